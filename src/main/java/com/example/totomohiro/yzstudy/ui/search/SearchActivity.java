/*
 * Search screen that lets the user type or tap a query, sends it through SearchPresenter and shows
 * matching course items in a list. Past queries are kept as one comma-joined string in the
 * "search" preferences under "record". That string is parsed into records on start and written
 * back from sb in onDestroy. Suggested words come from getSearchWord and fill searchWords. Both
 * tag areas are rebuilt only through handler messages 1 and 2, which read records and searchWords
 * when handled, so those lists must be up to date before the message is sent.
 */
package com.example.totomohiro.yzstudy.ui.search;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.search.SearchListAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.entity.search.SearchWordBean;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView {

    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.returnBtn)
    TextView returnBtn;
    @BindView(R.id.deleteBtn)
    ImageView deleteBtn;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.id_flowlayout2)
    TagFlowLayout idFlowlayout2;
    @BindView(R.id.recyclerSearch)
    RecyclerView recyclerSearch;
    @BindView(R.id.recordsLayout)
    AutoLinearLayout recordsLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerSearchLayout)
    AutoLinearLayout recyclerSearchLayout;

    private SearchPresenter searchPresenter;
    private Dialog dialog;
    private SearchListAdapter searchListAdapter;
    /**
     * This is the same list SearchListAdapter holds, so results are swapped into it in place
     * rather than by assigning a new list.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    InputMethodManager manager;
    private List<String> records;
    private List<String> searchWords;
    private LayoutInflater mInflater;
    private HashSet<String> set;
    private SharedPreferences search;
    /**
     * Full history in stored form, each query followed by a comma, for example "java,android,". It
     * is not capped at ten; only records is.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * recordText and wordText hold only the last tag view inflated, since each getView call
     * overwrites them.
     */
    private TextView recordText;
    private TextView wordText;

    // 1 refreshes the search history tags, 2 refreshes the suggested search word tags
    public Handler handler = new Handler() {
        // sendEmptyMessageDelayed with delay 0 queues the message, so the rebuild runs after the
        // current callback returns, on the thread that created this Handler.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // A fresh TagAdapter is built on each message from whatever list records
                    // points to at that moment.
                    idFlowlayout.setAdapter(new TagAdapter<String>(records) {
                        @Override
                        public View getView(FlowLayout parent, int position, String word) {
                            recordText = (TextView) mInflater.inflate(R.layout.item_search_record, idFlowlayout, false);
                            recordText.setText(word);
                            return recordText;
                        }
                    });
                    break;
                case 2:
                    idFlowlayout2.setAdapter(new TagAdapter<String>(searchWords) {
                        @Override
                        public View getView(FlowLayout parent, int position, String word) {
                            wordText = (TextView) mInflater.inflate(R.layout.item_search_record, idFlowlayout2, false);
                            wordText.setText(word);
                            return wordText;
                        }
                    });
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void initData() {
        // History is one string under "record". It is null on first run, so parsing is skipped and
        // records keeps the empty list from initView.
        search = SP_Utils.getSp(this, "search");
        String record = search.getString("record", null);
        if (record != null) {
            sb = new StringBuffer(record);
            if (record != null) {
                // Example: "a,b,c," splits to ["a","b","c"], because split drops trailing empty
                // strings. Adding each at index 0 gives records [c,b,a], newest first. With twelve
                // pieces only indexes 2 to 11 pass the filter.
                String[] split = sb.toString().split(",");
                records = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    // Only the last ten stored pieces count, which are the latest appended.
                    // Empty pieces are skipped: after the delete button, "record" is "" and split
                    // gives one empty piece.
                    if (i >= split.length - 10 && !TextUtils.isEmpty(split[i])) {
                        records.add(0, split[i]);
                    }
                }
                handler.sendEmptyMessageDelayed(1, 0);
            }
        }
        // searchPresenter is created in initView, so initView must have run before this. The
        // request is made whether or not any history exists.
        searchPresenter.getSearchWord();
    }

    @Override
    protected void initView() {
        mInflater = LayoutInflater.from(this);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initData may replace records with a new list. The listeners read the field at event
        // time, so they always see the current list.
        records = new ArrayList<>();
        searchWords = new ArrayList<>();
        // setListener reads searchPresenter and dialog only when an event fires, so creating them
        // after it is fine.
        setListener();
        setAdapter();
        searchPresenter = new SearchPresenter(new SearchInteractor(), this);
        dialog = ProgressUtils.showMyProgress(this);
        // Only one tab is added, and nothing here reacts to tab selection.
        TabLayout.Tab tab = tabLayout.newTab().setText("课程内容");
        tabLayout.addTab(tab);
    }

    private void setAdapter() {
        searchListAdapter = new SearchListAdapter(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerSearch.setLayoutManager(layoutManager);
        recyclerSearch.setAdapter(searchListAdapter);
    }

    private void setListener() {
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on ACTION_DOWN alone runs one search per Enter press instead of two.
                // Returning false leaves the key event to the EditText as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(editSearch.getApplicationWindowToken(), 0);
                    }
                    // trim makes input of only spaces count as empty, which shows a toast instead
                    // of searching.
                    String word = editSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(word)) {
                        // The trailing comma is the separator initData splits on, so a query
                        // containing a comma comes back as several history entries after a
                        // restart. Repeated queries are stored and shown again, not merged.
                        sb.append(word + ",");
                        // Index 0 keeps newest first, the same order initData builds.
                        records.add(0, word);
                        handler.sendEmptyMessageDelayed(1, 0);
                        searchPresenter.search(word);
                        // The dialog stays up until onSearchSuccess or onSearchError dismisses it.
                        dialog.show();
                    } else {
                        ToastUtil.showMessage(SearchActivity.this, "请输入搜索内容");
                    }
                }
                return false;
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                // Tapping a history tag searches again but does not add the word to the history.
                editSearch.setText("");
                // position indexes records, the list the current adapter was built from, so the
                // two must stay in step.
                String word = records.get(position);
                editSearch.setText(word);
                setSelection(editSearch, word);
                searchPresenter.search(word);
                dialog.show();
                return true;
            }
        });
        idFlowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                editSearch.setText("");
                // position indexes searchWords, which onSearchWordSuccess fills.
                String word = searchWords.get(position);
                editSearch.setText(word);
                setSelection(editSearch, word);
                searchPresenter.search(word);
                dialog.show();
                return true;
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored and in-memory history are both cleared at once, so onDestroy writes back
                // an empty string unless new searches follow.
                sb.delete(0, sb.length());
                search.edit().putString("record", "").apply();
                // clear keeps the same list object that the listeners and the next adapter use.
                records.clear();
                handler.sendEmptyMessageDelayed(1, 0);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick(R.id.returnBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnBtn:
                finish();
                break;
        }
    }

    @Override
    public void onSearchSuccess(HomeListBean data) {
        dialog.dismiss();
        List<HomeListBean.DataBean.ContentBean> content = data.getData().getContent();
        listData.clear();
        listData.addAll(content);
        searchListAdapter.notifyDataSetChanged();
        // On an empty result the list is hidden and a toast is shown. recordsLayout keeps its
        // current visibility, so after an earlier hit the history stays hidden.
        if (content.size() > 0) {
            recyclerSearch.setVisibility(View.VISIBLE);
            recyclerSearchLayout.setVisibility(View.VISIBLE);
            recordsLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showMessage(this, "没有搜索到对应内容");
            recyclerSearch.setVisibility(View.GONE);
            recyclerSearchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchError(String msg) {
        dialog.dismiss();
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onSearchWordSuccess(SearchWordBean data) {
        List<SearchWordBean.DataBean> listDatas = data.getData();
        // Words are appended, not replaced; they are requested only once, from initData.
        for (int i = 0; i < listDatas.size(); i++) {
            String word = listDatas.get(i).getWord();
            searchWords.add(word);
        }
        handler.sendEmptyMessageDelayed(2, 0);
    }

    @Override
    public void onSearchWordError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the whole of sb, which may hold more than ten entries; initData shows only the
        // last ten.
        search.edit().putString("record", sb.toString()).apply();
    }

    /**
     * Puts the cursor after text, so text must be the text just set.
     */
    public void setSelection(EditText editText, String text) {
        editText.setSelection(text.length());
    }
}
