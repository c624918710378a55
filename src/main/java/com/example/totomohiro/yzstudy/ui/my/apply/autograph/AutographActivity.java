/*
 * Lets the student sign two pads and uploads both signatures before returning their addresses to
 * the caller. Save checks that both pads hold a stroke, shows the progress dialog and starts
 * upload at index 0. Each successful upload stores its address and starts the next one, so the
 * requests run one after the other. A failure dismisses the dialog and shows a message, and the
 * next save starts again from the first pad. SignView records touch strokes in a Path and renders
 * them onto a white bitmap, which becomes the PNG that is uploaded.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.autograph;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Signature pad of the student declaration: the Chinese and the English name are signed by hand,
 * uploaded as pictures, and handed back with result code 200 as the extra "nameImg", the two
 * addresses joined by a comma (Chinese first).
 */
public class AutographActivity extends BaseActivity implements View.OnClickListener {
    private SignView[] signViews;
    /**
     * Addresses returned by the upload, indexed like the pad they came from.
     */
    private String[] urls = new String[2];
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_autograph;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titlePublic)).setText("签字");
        // Index 0 is the Chinese name and index 1 the English one, the order the result string
        // keeps.
        signViews = new SignView[]{findViewById(R.id.signName), findViewById(R.id.signNameEn)};
        for (int id : new int[]{R.id.returnPublic, R.id.clearBtn, R.id.saveBtn}) {
            findViewById(id).setOnClickListener(this);
        }
        dialog = ProgressUtils.showMyProgress(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.clearBtn:
                for (SignView signView : signViews) {
                    signView.clear();
                }
                break;
            case R.id.saveBtn:
                // A pad counts as signed only after a finger has moved on it; a tap alone leaves
                // it empty.
                if (signViews[0].isEmpty() || signViews[1].isEmpty()) {
                    ToastUtil.showMessage(this, "请签署中文和英文姓名");
                } else {
                    dialog.show();
                    upload(0);
                }
                break;
        }
    }

    /**
     * Uploads the signature at index and then the next; after the last it returns both addresses.
     */
    private void upload(final int index) {
        if (index == signViews.length) {
            dialog.dismiss();
            // With two pads the extra is urls[0] + "," + urls[1].
            setResult(200, new Intent().putExtra("nameImg", urls[0] + "," + urls[1]));
            finish();
            return;
        }
        // Each pad writes its own cache file, autograph0.png or autograph1.png, which is replaced
        // on every save.
        File file = new File(getCacheDir(), "autograph" + index + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            signViews[index].toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write ends the chain before any request is made for this pad.
            failed();
            return;
        }
        HttpFactory.createOK().upload("https://service.cert.upload.example/cert-file/upload", null, file, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // Only the success code stores the address and moves on; any other code ends the
                // chain, like a transport error does.
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    urls[index] = bean.getData();
                    upload(index + 1);
                } else {
                    failed();
                }
            }

            @Override
            public void onError(int code, String message) {
                failed();
            }

            @Override
            public void onFail(String message) {
                failed();
            }
        });
    }

    private void failed() {
        dialog.dismiss();
        ToastUtil.showMessage(this, getString(R.string.upImgError));
    }

    /**
     * A pad that draws the strokes of a finger in black on white.
     */
    public static class SignView extends View {
        /**
         * One Path holds every stroke since the last clear; each touch-down starts a new sub-path
         * within it.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean empty = true;

        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true for every event keeps the move events of the gesture coming to this
            // view.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
                // Only a move marks the pad as signed.
                empty = false;
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The white fill makes the saved PNG opaque around the strokes instead of transparent.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
        }

        boolean isEmpty() {
            return empty;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        Bitmap toBitmap() {
            // Width and height are at least 1 because creating a bitmap of size 0 throws, as it
            // would before the pad has been laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            // draw runs onDraw into the bitmap, so the picture matches what the pad shows.
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
