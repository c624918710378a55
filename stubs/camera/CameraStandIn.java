// Stand-in for the device camera, written for this project: there is no camera here. A scanning
// screen opens it with a callback and releases it when it leaves the front; each frame shown to it
// (its luminance, one byte a pixel row by row, as in the Y plane of a camera preview frame) goes
// to that callback on the caller's thread.
package camera;

public class CameraStandIn {
    public interface FrameCallback {
        void onFrame(byte[] luminance, int width, int height);
    }

    private static FrameCallback sCallback;

    public static void open(FrameCallback callback) {
        sCallback = callback;
    }

    public static void release() {
        sCallback = null;
    }

    /** A frame the camera sees; it reaches the screen that has the camera open, if any. */
    public static void show(byte[] luminance, int width, int height) {
        if (sCallback != null) {
            sCallback.onFrame(luminance, width, height);
        }
    }
}
