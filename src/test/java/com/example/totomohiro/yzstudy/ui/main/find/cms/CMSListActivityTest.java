/*
 * Checks that CMSListActivity asks the CMS list for the category given by its flag extra, titles
 * itself by that flag and fills its list. On a failure code it leaves the list empty and toasts
 * the server's message. open builds the activity with the flag and settles pending requests, so
 * the list is filled when it returns.
 */
package com.example.totomohiro.yzstudy.ui.main.find.cms;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CMSListActivityTest {
    @Rule
    public Backend backend = new Backend();

    static CMSListActivity open(String flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMSListActivity.class).putExtra("flag", flag);
        CMSListActivity activity = Robolectric.buildActivity(CMSListActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void listsTheCategoryOfItsFlagOrShowsTheServersMessage() throws Exception {
        backend.reply("/cert-biz/cms/list", "{\"code\":1000,\"data\":{\"content\":["
                + "{\"title\":\"校园风采\",\"createTime\":1767225600000},{\"title\":\"学员分享\"}]}}");
        CMSListActivity videos = open("2");
        // The flag is sent unchanged as cmsCategory in the JSON request body; flag 2 is titled
        // 精彩视频 and flag 1 新闻资讯.
        assertEquals("2", new JSONObject(backend.last("/cert-biz/cms/list").body).getString("cmsCategory"));
        assertEquals("精彩视频", ((TextView) videos.findViewById(R.id.titlePublic)).getText().toString());
        RecyclerView list = videos.findViewById(R.id.recyclerCms);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("学员分享", ((TextView) list.getChildAt(1).findViewById(R.id.newsTitle)).getText().toString());

        // Code 3001 is read as a failure: the list gets no items, only the message toast.
        backend.reply("/cert-biz/cms/list", "{\"code\":3001,\"message\":\"暂无内容\"}");
        CMSListActivity news = open("1");
        assertEquals("新闻资讯", ((TextView) news.findViewById(R.id.titlePublic)).getText().toString());
        assertEquals(0, ((RecyclerView) news.findViewById(R.id.recyclerCms)).getAdapter().getItemCount());
        assertEquals("暂无内容", ShadowToast.getTextOfLatestToast());
    }
}
