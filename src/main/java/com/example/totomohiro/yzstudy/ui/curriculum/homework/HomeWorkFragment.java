/*
 * Lists the course's homework and handles one answer form at a time. Tapping a row calls select,
 * which records that homework, clears the form and, if it was answered already, fetches the saved
 * answer to refill the text and server image paths. Images picked in the gallery are kept as local
 * files in newFiles until submit. Submit then uploads them, adds the returned paths to answerPaths
 * and calls handIn. handIn adds a new answer or updates the existing one, depending on the answer
 * state. On success the form is hidden and the list is reloaded.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.homework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.homework.AnswerDetailBean;
import com.example.totomohiro.yzstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.image.ShowImageActivity;
import com.example.totomohiro.yzstudy.ui.image.ShowImgActivity;
import com.example.totomohiro.yzstudy.ui.main.homework.HomeworkInteractor;
import com.example.totomohiro.yzstudy.ui.main.homework.HomeworkPersenter;
import com.example.totomohiro.yzstudy.ui.main.homework.HomeworkView;
import com.example.totomohiro.yzstudy.ui.main.homework.insert.InsertHomeworkInteractor;
import com.example.totomohiro.yzstudy.ui.main.homework.insert.InsertHomeworkPersenter;
import com.example.totomohiro.yzstudy.ui.main.homework.insert.InsertHomeworkView;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.yuyh.library.imgsel.ISListActivity;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The homework tab of CurriculumDetailsActivity. It lists the course's homework; a tap opens the
 * answer form for it (filled with the answer already handed in, if any). Handing in uploads the
 * newly picked images first, then sends the text with every image path.
 */
public class HomeWorkFragment extends BaseFragment implements HomeworkView, InsertHomeworkView {
    /**
     * This request code lets onActivityResult pick out the image picker's result from any other.
     */
    private static final int SELECT_IMAGE = 100;

    private LinearLayout homeworkList;
    private TextView nullText;
    private LinearLayout answerLayout;
    private TextView answerTitle;
    private EditText answerEdit;
    private LinearLayout answerImages;
    private HomeworkPersenter homeworkPersenter;
    private InsertHomeworkPersenter insertHomeworkPersenter;
    /** The homework being answered. */
    private HomeWorkListBean.DataBean.ContentBean homework;
    /** Paths of the answer's images stored on the server. */
    private final List<String> answerPaths = new ArrayList<>();
    /** Images picked since, uploaded when the answer is handed in. */
    private final List<File> newFiles = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_homework;
    }

    @Override
    protected void initView(View view) {
        homeworkList = view.findViewById(R.id.homeworkList);
        nullText = view.findViewById(R.id.nullText);
        answerLayout = view.findViewById(R.id.answerLayout);
        answerTitle = view.findViewById(R.id.answerTitle);
        answerEdit = view.findViewById(R.id.answerEdit);
        answerImages = view.findViewById(R.id.answerImages);
        homeworkPersenter = new HomeworkPersenter(new HomeworkInteractor(), this);
        insertHomeworkPersenter = new InsertHomeworkPersenter(new InsertHomeworkInteractor(), this);
        // Sets the picker's global image loader to Glide so that its thumbnails can be drawn. This
        // runs every time the view is built.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        view.findViewById(R.id.addImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), ISListActivity.class), SELECT_IMAGE);
            }
        });
        view.findViewById(R.id.submitBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so an answer made only of spaces counts as empty and is
                // refused.
                if (TextUtils.isEmpty(answerEdit.getText().toString().trim())) {
                    ToastUtil.showMessage(getActivity(), getString(R.string.homework_answer_hint));
                } else if (newFiles.isEmpty()) {
                    // With no images waiting, answerPaths already holds every image, including
                    // ones saved earlier, and the answer can be sent at once.
                    handIn();
                } else {
                    // The upload gets its own list, so clearing newFiles later leaves it
                    // unchanged. The answer is sent only after upImgSuccess.
                    insertHomeworkPersenter.upImage(new ArrayList<>(newFiles));
                }
            }
        });
    }

    @Override
    protected void initData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Asks for page 1 with a page size of 1000, so only the first 1000 homework items of
            // the course are listed.
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", "1000");
            jsonObject.put("courseId", CurriculumDetailsActivity.courseId);
            homeworkPersenter.getHomeWorkList(getActivity(), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /** Adds a thumbnail of the image to the layout; a tap shows it in ShowImgActivity. */
    private void addImage(LinearLayout layout, final String url, final boolean pager) {
        // The parent is passed for layout params but not attached; the view is added to the layout
        // at the end of this method.
        ImageView imageView = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.item_homework_image, layout, false);
        ShowImageUtils.showImageView(getActivity(), url, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Homework images (pager true) open in ShowImageActivity and answer images in
                // ShowImgActivity, each with the URL in the "url" extra.
                IntentUtil.showIntent(getActivity(), pager ? ShowImageActivity.class : ShowImgActivity.class,
                        new String[]{"url"}, new String[]{url});
            }
        });
        layout.addView(imageView);
    }

    private void select(HomeWorkListBean.DataBean.ContentBean bean) {
        homework = bean;
        answerLayout.setVisibility(View.VISIBLE);
        answerTitle.setText(bean.getHomeworkTitle());
        // Clears the form's text, images, paths and waiting files, so nothing from the homework
        // chosen before is carried into this answer.
        answerEdit.setText("");
        answerImages.removeAllViews();
        answerPaths.clear();
        newFiles.clear();
        // An answer state of 1 means an answer was already handed in. It is fetched by
        // homeworkAnswerId and filled in by getAnswerSuccess.
        if (bean.getAnswerState() == 1) {
            try {
                insertHomeworkPersenter.getAnswer(bean.getHomeworkAnswerId() + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** Sends the answer: a new one, or the handed-in one changed. */
    private void handIn() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("homeworkId", homework.getHomeworkId());
            jsonObject.put("answerContent", answerEdit.getText().toString().trim());
            // Paths are joined with commas; for example a.jpg and b.jpg give "a.jpg,b.jpg", and no
            // images give an empty string.
            jsonObject.put("answerImg", TextUtils.join(",", answerPaths));
            // An answered homework updates its existing answer, found by its id; otherwise a new
            // answer is added.
            if (homework.getAnswerState() == 1) {
                jsonObject.put("homeworkAnswerId", homework.getHomeworkAnswerId());
                insertHomeworkPersenter.updataHomework(jsonObject);
            } else {
                insertHomeworkPersenter.insertHomework(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker that carries data is used. Each path in its "result"
        // list becomes a waiting file and a thumbnail loaded from the local path.
        if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            for (String path : data.getStringArrayListExtra("result")) {
                newFiles.add(new File(path));
                addImage(answerImages, path, false);
            }
        }
    }

    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        // The old rows are removed first, so reloading after a hand-in does not show each row
        // twice.
        homeworkList.removeAllViews();
        nullText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        for (final HomeWorkListBean.DataBean.ContentBean bean : list) {
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_homework, homeworkList, false);
            ((TextView) item.findViewById(R.id.homeworkTitle)).setText(bean.getHomeworkTitle());
            ((TextView) item.findViewById(R.id.homeworkContent)).setText(bean.getHomeworkContent());
            ((TextView) item.findViewById(R.id.answerState)).setText(bean.getAnswerState() == 1
                    ? R.string.homework_answered : R.string.homework_not_answered);
            // The homework's images are comma-separated server paths. Each one is prefixed with
            // Urls.IPIMG and opens in the paged viewer.
            if (!TextUtils.isEmpty(bean.getHomeworkImg())) {
                for (String path : bean.getHomeworkImg().split(",")) {
                    addImage((LinearLayout) item.findViewById(R.id.homeworkImages), Urls.IPIMG + path, true);
                }
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's own bean is captured by this listener, so each row opens its own
                    // homework.
                    select(bean);
                }
            });
            homeworkList.addView(item);
        }
    }

    @Override
    public void onGetHomeWorkError(String error) {
        ToastUtil.showMessage(getActivity(), error);
    }

    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {

    }

    @Override
    public void getAnswerSuccess(AnswerDetailBean bean) {
        // The saved text replaces the form's text. Each stored path is kept without the prefix in
        // answerPaths, so sending again keeps the saved images, while the thumbnail uses the full
        // Urls.IPIMG URL.
        answerEdit.setText(bean.getData().getAnswerContent());
        if (!TextUtils.isEmpty(bean.getData().getAnswerImg())) {
            for (String path : bean.getData().getAnswerImg().split(",")) {
                answerPaths.add(path);
                addImage(answerImages, Urls.IPIMG + path, false);
            }
        }
    }

    @Override
    public void getAnswerError(String errorMessage) {
        ToastUtil.showMessage(getActivity(), errorMessage);
    }

    @Override
    public void upImgSuccess(List<String> data) {
        // New server paths are added after the saved ones. newFiles is cleared so that these
        // images are not uploaded a second time.
        answerPaths.addAll(data);
        newFiles.clear();
        handIn();
    }

    @Override
    public void upImgError(String errorMessage) {
        // After a failed upload newFiles is kept, so the next submit tries the upload again.
        ToastUtil.showMessage(getActivity(), errorMessage);
    }

    /** The update of an answer also ends here, through updataSuccess. */
    @Override
    public void insertSuccess(String message) {
        ToastUtil.showMessage(getActivity(), message);
        // The form is hidden and the list reloaded, so the row's answered label shows the new
        // state.
        answerLayout.setVisibility(View.GONE);
        initData();
    }

    @Override
    public void insertError(String errorMessage) {
        ToastUtil.showMessage(getActivity(), errorMessage);
    }

    @Override
    public void updataSuccess(String message) {
        // A successful update is handled the same way as a successful new answer.
        insertSuccess(message);
    }

    @Override
    public void updataError(String errorMessage) {
        // Failed updates show the same toast as failed new answers.
        insertError(errorMessage);
    }
}
