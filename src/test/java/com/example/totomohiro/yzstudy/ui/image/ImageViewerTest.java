package com.example.totomohiro.yzstudy.ui.image;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    private static final String URL = "http://api.study.example/cert-file/download?fileUrl=hw/1.png";

    /** The address Glide was asked to load into the view (its request is the view's tag). */
    private static Object loaded(ImageView view) throws Exception {
        Field model = view.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(view.getTag());
    }

    @Test
    public void eachViewerShowsTheImageItIsGiven() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class).putExtra("url", URL);
        ShowImageActivity pages = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ViewPager pager = pages.findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        PhotoFragment page = (PhotoFragment) pages.getSupportFragmentManager().getFragments().get(0);
        assertEquals(URL, page.getArguments().getString("url"));
        assertEquals(URL, loaded(page.mPhotoView));
        assertEquals("1/1", ((TextView) pages.findViewById(R.id.tv_num)).getText().toString());

        intent = new Intent(RuntimeEnvironment.getApplication(), ShowImgActivity.class).putExtra("url", URL);
        ShowImgActivity single = Robolectric.buildActivity(ShowImgActivity.class, intent).setup().get();
        assertEquals(URL, loaded((ImageView) single.findViewById(R.id.showImage)));
    }
}
