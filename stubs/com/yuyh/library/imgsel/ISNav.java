// Stand-in for the com.yuyh imgsel library, written for this project: holds the thumbnail loader and
// opens the image selector (ISListActivity), whose picked paths come back to onActivityResult as
// the ArrayList<String> extra "result".
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

public class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    ImageLoader mImageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        mImageLoader = loader;
    }

    public void toListActivity(Activity activity, ISListConfig config, int requestCode) {
        Intent intent = new Intent(activity, ISListActivity.class)
                .putExtra(ISListActivity.EXTRA_MAX_NUM, config.maxNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
