package com.example.totomohiro.yzstudy.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewUtils {

    /**
     * Saves what view shows as a PNG at path and tells the media scanner, so it shows in the
     * gallery. A path under /sdcard/ goes to the device's external storage, which /sdcard names.
     */
    public static void saveView(Context context, View view, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = path.startsWith("/sdcard/")
                ? new File(Environment.getExternalStorageDirectory(), path.substring(8)) : new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
