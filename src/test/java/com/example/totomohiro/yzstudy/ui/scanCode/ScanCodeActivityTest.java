/*
 * Robolectric test of the scanning screen, which receives camera frames through CameraStandIn. A
 * QR code holding a web address opens the web screen with that address and closes the scanner; any
 * other text is shown as a toast. showCode builds each frame from a real QR encoding, so the
 * screen's decoder has to read it.
 */
package com.example.totomohiro.yzstudy.ui.scanCode;

import android.content.Intent;

import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import camera.CameraStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    /** The camera sees the code of text, black on white, one byte of light a pixel. */
    private static void showCode(String text) throws Exception {
        // Pixel i sits at column i % 200 and row i / 200, so the array runs row by row; for
        // example i = 201 is column 1 of row 1. A set module becomes 0 (black) and every other
        // pixel 255 (white).
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] frame = new byte[200 * 200];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) (matrix.get(i % 200, i / 200) ? 0 : 255);
        }
        CameraStandIn.show(frame, 200, 200);
    }

    @Test
    public void aReadAddressOpensInTheWebScreenAndOtherTextIsShown() throws Exception {
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        // An all-zero frame is entirely black and holds no code, so the screen must stay open.
        CameraStandIn.show(new byte[200 * 200], 200, 200);
        assertFalse(scan.isFinishing());
        showCode("https://cert.study.example/course?id=7");
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://cert.study.example/course?id=7", web.getStringExtra("url"));
        assertTrue(scan.isFinishing());

        // A fresh scanner is built because the first one has finished, and the next frame must
        // reach the new screen.
        Robolectric.buildActivity(ScanCodeActivity.class).setup();
        showCode("CLASS-2019-01");
        assertEquals("CLASS-2019-01", ShadowToast.getTextOfLatestToast());
    }
}
