/*
 * Robolectric test of the search screen. It covers the history kept under key record of preference
 * file search as a comma-terminated list, the suggested words from wordList, course searches
 * posted to mycourse/list, failures and clearing the history. Backend.settle follows each action
 * that sends a request, so replies are handled before views are read.
 */
package com.example.totomohiro.yzstudy.ui.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Joins the texts of the flow layout's children, each followed by a comma. For example, tags
     * Java and SQL give "Java,SQL,", and an empty layout gives "".
     */
    static String tags(SearchActivity activity, int id) {
        ViewGroup flow = activity.findViewById(id);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            texts.append(((TextView) flow.getChildAt(i)).getText()).append(',');
        }
        return texts.toString();
    }

    static void search(SearchActivity activity, String word) {
        EditText edit = activity.findViewById(R.id.editSearch);
        edit.setText(word);
        // Only the ACTION_DOWN of Enter is dispatched; the screen is expected to search on that
        // alone.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Backend.settle();
    }

    @Test
    public void keepsAndClearsHistoryShowsSuggestedWordsAndResultsOrTheFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("search", Context.MODE_PRIVATE).edit().putString("record", "Java,数据库,").commit();
        backend.reply("/cert-biz/searchWord/wordList", "{\"code\":1000,\"data\":[{\"word\":\"Python\"},{\"word\":\"会计\"}]}")
                .reply("/cert-biz/mycourse/list", "{\"code\":1000,\"data\":{\"content\":[{\"courseId\":5,\"courseName\":\"Java 程序设计\","
                        + "\"courseSource\":0,\"begin_enable\":1,\"progressData\":{\"total_count\":10}}]}}");
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        Backend.settle();
        // The history is stored oldest first and shown newest first, so "Java,数据库," appears as 数据库
        // then Java.
        assertEquals("数据库,Java,", tags(activity, R.id.id_flowlayout));
        assertEquals("Python,会计,", tags(activity, R.id.id_flowlayout2));

        // An empty word only shows a toast; the history checked below gains no empty entry.
        search(activity, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(activity, "Java");
        // The typed word goes out as the courseName field of the request body.
        assertEquals("Java", new JSONObject(backend.last("/cert-biz/mycourse/list").body).getString("courseName"));
        // A repeated word is appended again, not moved. Stored "Java,数据库," plus Java becomes
        // "Java,数据库,Java,", shown reversed as the same string.
        assertEquals("Java,数据库,Java,", tags(activity, R.id.id_flowlayout));
        // A successful search hides the history area; the failed search further down leaves it
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.recordsLayout).getVisibility());
        RecyclerView results = activity.findViewById(R.id.recyclerSearch);
        View row = results.getChildAt(0);
        assertEquals("Java 程序设计", ((TextView) row.findViewById(R.id.describe)).getText().toString());
        row.performClick();
        assertEquals(CurriculumDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((ViewGroup) activity.findViewById(R.id.id_flowlayout2)).getChildAt(0).performClick();
        Backend.settle();
        // Tapping a suggested tag runs a search with that tag's text.
        assertEquals("Python", new JSONObject(backend.last("/cert-biz/mycourse/list").body).getString("courseName"));

        controller.pause().stop().destroy();
        // The saved list holds only the typed search: Python, reached by tapping a suggestion, is
        // absent. The value is read after the screen has been destroyed.
        assertEquals("Java,数据库,Java,", context.getSharedPreferences("search", Context.MODE_PRIVATE).getString("record", ""));

        // A non-1000 answer should make the next search show the server's message.
        backend.reply("/cert-biz/mycourse/list", "{\"code\":2001,\"message\":\"查询失败\"}");
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Backend.settle();
        activity.findViewById(R.id.deleteBtn).performClick();
        Backend.settle();
        assertEquals("", tags(activity, R.id.id_flowlayout));
        // After clearing, the stored value is an empty string rather than missing, which the null
        // default would reveal.
        assertEquals("", context.getSharedPreferences("search", Context.MODE_PRIVATE).getString("record", null));
        search(activity, "会计");
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recordsLayout).getVisibility());

        // Past ten searches the history shows the ten newest.
        context.getSharedPreferences("search", Context.MODE_PRIVATE).edit().putString("record", "1,2,3,4,5,6,7,8,9,10,11,").commit();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Backend.settle();
        // Of eleven stored entries the oldest, 1, is dropped, and 11 down to 2 are shown.
        assertEquals("11,10,9,8,7,6,5,4,3,2,", tags(activity, R.id.id_flowlayout));
    }
}
