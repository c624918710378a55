/*
 * Builds one multiple-choice page per PracticeListBean for a ViewPager. Each page restores the
 * stored answer letter A to D as a checked radio button, shows the correct answer only when that
 * stored answer is marked wrong, and reports each new choice to the registered OnSelectListener
 * with the page position and letter. Because getItemPosition always returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page from the current bean data, which is how updated
 * answers reach the screen.
 */
package com.example.totomohiro.yzstudy.adapter.practice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.practice.PracticeListBean;

import java.util.List;

public class PracticeBannerAdapter extends PagerAdapter {

    private Context context;
    private OnSelectListener mOnSelectListener;
    private List<PracticeListBean> listData;

    public PracticeBannerAdapter(Context context, List<PracticeListBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(int position, String answer);
    }


    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-create pages on every data change instead
        // of keeping views built from older bean data.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_practice, null);
        RadioButton btn1 = view.findViewById(R.id.btn1);
        RadioButton btn2 = view.findViewById(R.id.btn2);
        RadioButton btn3 = view.findViewById(R.id.btn3);
        RadioButton btn4 = view.findViewById(R.id.btn4);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        TextView correctAnswer = view.findViewById(R.id.correctAnswer);
        PracticeListBean entity = listData.get(position);
        String content = entity.getContent();
        String correctAnswerText = entity.getCorrectAnswer();
        String correctUser = entity.getCorrectUser();
        // A stored answer other than A, B, C or D leaves all four buttons unchecked.
        if (!TextUtils.isEmpty(correctUser)) {
            if (correctUser.equals("A")) {
                btn1.setChecked(true);
            } else if (correctUser.equals("B")) {
                btn2.setChecked(true);
            } else if (correctUser.equals("C")) {
                btn3.setChecked(true);
            } else if (correctUser.equals("D")) {
                btn4.setChecked(true);
            }
        }
        // The explanation line appears only for an answered question whose bean is not marked
        // right; an unanswered question always hides it.
        if (!TextUtils.isEmpty(correctUser)) {
            boolean isRight = entity.isRight();
            if (isRight) {
                correctAnswer.setVisibility(View.GONE);
            } else {
                correctAnswer.setVisibility(View.VISIBLE);
                // For a correct answer text of "B" the line reads the me_wrong string followed by
                // "，正确答案：B".
                correctAnswer.setText(context.getString(R.string.me_wrong) + "，正确答案：" + correctAnswerText);
            }
        } else {
            correctAnswer.setVisibility(View.GONE);
        }
        // The listener is attached after the stored answer has been checked, so restoring the
        // selection does not report it back as a new choice; the callback is invoked without a
        // null check, so setOnSelectListener must be called before pages can be tapped.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A checkedId that matches none of the four buttons, such as -1 after the group is
                // cleared, produces no callback.
                switch (checkedId) {
                    case R.id.btn1:
                        mOnSelectListener.itemClickListener(position, "A");
                        break;
                    case R.id.btn2:
                        mOnSelectListener.itemClickListener(position, "B");
                        break;
                    case R.id.btn3:
                        mOnSelectListener.itemClickListener(position, "C");
                        break;
                    case R.id.btn4:
                        mOnSelectListener.itemClickListener(position, "D");
                        break;
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
