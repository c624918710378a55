// Stand-in for the com.yuyh imgsel library, written for this project: a grid of the device's
// pictures (from MediaStore); the picked file paths are returned as the "result" extra.
package com.yuyh.library.imgsel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ISListActivity extends Activity {
    static final String EXTRA_MAX_NUM = "maxNum";
    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private final ArrayList<String> mPaths = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxNum;
    private Button mDoneBtn;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDoneBtn = new Button(this);
        mDoneBtn.setVisibility(mMaxNum > 1 ? View.VISIBLE : View.GONE);
        mDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        root.addView(mDoneBtn);
        updateDoneBtn();
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public Object getItem(int position) {
                return mPaths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    image = new ImageView(ISListActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                }
                String path = mPaths.get(position);
                ISNav.getInstance().mImageLoader.displayImage(ISListActivity.this, path, image);
                // Picked pictures are dimmed.
                image.setAlpha(mSelected.contains(path) ? 0.4f : 1f);
                return image;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mPaths.get(position);
                if (mSelected.remove(path)) {
                    view.setAlpha(1f);
                } else if (mSelected.size() < mMaxNum) {
                    mSelected.add(path);
                    view.setAlpha(0.4f);
                }
                // Here a maxNum of 1 or less is enough for single selection, where the first tap
                // returns at once; the library chooses single or multiple selection by its own
                // multiSelect setting instead.
                if (mMaxNum <= 1 && !mSelected.isEmpty()) {
                    finishWithResult();
                }
                updateDoneBtn();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{PERMISSION}, 1);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            finish();
        }
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mPaths.add(cursor.getString(0));
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateDoneBtn() {
        mDoneBtn.setText("确定(" + mSelected.size() + "/" + mMaxNum + ")");
    }

    /** Returns the picked paths; with none picked the caller gets RESULT_CANCELED. */
    private void finishWithResult() {
        if (!mSelected.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", mSelected));
        }
        finish();
    }
}
