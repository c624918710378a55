/*
 * Shows a swipeable intro of full-screen images and leads to MainActivity. initView reads a
 * "FIRST" flag in the "setting" preferences: on the first run it clears the flag and stays; on
 * later runs it opens MainActivity and closes itself. initData builds one ImageView per image,
 * hands them to OpenPagerAdapter, and shows the open button only on the last page. The button
 * opens MainActivity and finishes this activity.
 */
package com.example.totomohiro.yzstudy.ui.open;

import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.open.OpenPagerAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;

import java.util.ArrayList;
import java.util.List;

public class FirstOpenActivity extends BaseActivity {
    @BindView(R.id.pagerFirst)
    ViewPager pagerFirst;
    @BindView(R.id.openBtn)
    ImageButton openBtn;
    /**
     * Page order follows this array, and its length sets how many pages the pager shows.
     */
    private int[] imageIds = {R.mipmap.open1, R.mipmap.open2, R.mipmap.open3};
    private List<ImageView> list;
    /**
     * Reassigned on each loop pass, so after initData it refers to the last page's view only.
     */
    private ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_open;
    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        // One full-screen page per entry in imageIds, in array order.
        for (int i = 0; i < imageIds.length; i++) {
            imageView = new ImageView(this);
            imageView.setImageResource(imageIds[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each page carries its own drawable resource id as its tag.
            imageView.setTag(imageIds[i]);
            list.add(imageView);
        }
        // The list is handed over already filled; it is not changed after this point.
        pagerFirst.setAdapter(new OpenPagerAdapter(list, this));
        pagerFirst.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last page while imageIds has three entries. Adding or removing
                // images needs this index changed too, or the button shows on the wrong page or
                // never.
                if (position == 2) {
                    openBtn.setVisibility(View.VISIBLE);
                } else {
                    openBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initView() {
        // LimitsOfAuthorityActivity reads and clears this same "FIRST" key, so whichever of the
        // two runs first on a fresh install uses up the flag.
        SharedPreferences sp = SP_Utils.getSp(this, "setting");
        Boolean first = sp.getBoolean("FIRST", true);
        if (first) {
            // commit() writes synchronously, so the cleared flag is on disk before this screen
            // goes on.
            sp.edit().putBoolean("FIRST", false).commit();
        } else {
            IntentUtil.showIntent(this, MainActivity.class,
                    null, null);
            finish();
        }
    }

    @OnClick(R.id.openBtn)
    public void onViewClicked() {
        IntentUtil.showIntent(this, MainActivity.class,
                null, null);
        finish();
    }
}
