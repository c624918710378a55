/*
 * Builds and removes the app's loading dialog. showMyProgress only creates it, so the caller must
 * call show() and later pass the same dialog to dismissMyProgress.
 */
package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;

public class ProgressUtils {

    public static Dialog showMyProgress(final Activity context) {
        final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_DayNight_Dialog);
        dialog.setContentView(R.layout.progress_mylayout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txt = dialog.findViewById(R.id.id_tv_loadingmsg);
        txt.setText("加载中");
        // Touches outside do not cancel it, but the dialog can still be cancelled with the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void dismissMyProgress(final Activity context, Dialog dialog) {
        // The listener is set before dismiss, so it runs for this dismissal: it restores full
        // alpha and adds FLAG_DIM_BEHIND to the activity window. It replaces any dismiss listener
        // set earlier.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        dialog.dismiss();


    }
}
