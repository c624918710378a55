/*
 * Customizes the library's ArrowRefreshHeader by inflating its own header layout into itself,
 * bottom-aligned and collapsed to zero height, with the arrow image hidden. The constructor also
 * builds a second, separate ArrowRefreshHeader, whose only shown use is receiving refreshComplete.
 * setArrowImageView and setState are overridden with empty bodies.
 */
package com.example.totomohiro.yzstudy.view.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;

public class MyArrowRefreshHeader extends ArrowRefreshHeader {
    private final ArrowRefreshHeader mRefreshHeader;
    private ImageView mArrowImageView;
    private Context context;

    public MyArrowRefreshHeader(Context context) {
        super(context);
        this.context = context;
        mRefreshHeader = new ArrowRefreshHeader(getContext());
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the layout's root parameters are dropped; the width and
        // height come from the parameters passed to addView below.
        LinearLayout listview_header = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.listview_header, null);
        LinearLayout listViewRefreshTime = listview_header.findViewById(R.id.header_refresh_time_container);

        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerParams.setMargins(0, 0, 0, 0);
        setLayoutParams(headerParams);

        setPadding(0, 0, 0, 0);
        // Header starts collapsed (zero height) and is expanded while pulling
        addView(listview_header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        setGravity(Gravity.BOTTOM);
        TextView mRefreshTimeTextView = findViewById(R.id.refresh_status_textview);
        ImageView arrow = findViewById(R.id.listview_header_arrow);
        arrow.setVisibility(GONE);


        // WRAP_CONTENT is passed as both measure specs, and the result is stored in the inherited
        // mMeasuredHeight field.
        measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMeasuredHeight = getMeasuredHeight();
    }

    @Override
    public void refreshComplete() {
        // Completion resets this header, the one the list shows, and is also forwarded to the
        // separate ArrowRefreshHeader built in the constructor.
        super.refreshComplete();
        if (mRefreshHeader != null) {
            mRefreshHeader.refreshComplete();
        }
    }

    @Override
    public void setArrowImageView(int resid) {
    }

    /**
     * The empty body means state changes sent to this header never reach the base-class
     * implementation.
     */
    @Override
    public void setState(int state) {
    }
}
