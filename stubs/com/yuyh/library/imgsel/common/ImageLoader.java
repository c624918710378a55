// Stand-in for the com.yuyh imgsel library, written for this project: loads a picture file into a
// thumbnail of the image selector.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
