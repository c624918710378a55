/*
 * Covers the notice list and its details screen. List rows show the publisher and an unread
 * marker, and a tap marks the notice read and opens its details. There the attached file opens
 * through a view intent. A left swipe slides a row open to reveal its delete button, and deleting
 * reloads the list, where an empty reload shows the empty layout. A failure code toasts the
 * server's message.
 */
package com.example.totomohiro.yzstudy.ui.message.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.message.details.MessageDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    private static final String LIST = "/cert-biz/notice/mylist";
    /**
     * Empty success reply, used for the reload after a delete.
     */
    private static final String EMPTY = "{\"code\":1000,\"data\":{\"content\":[]}}";
    @Rule
    public Backend backend = new Backend();

    private static MessageListActivity open() {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void listsOpensMarksReadAndARowSlidesOpenToDelete() throws Exception {
        backend.reply(LIST, "{\"code\":1000,\"data\":{\"content\":[{\"noticeId\":7,\"title\":\"开学通知\",\"content\":\"<p>报到</p>\","
                + "\"files\":\"http://files.example/a.pdf\",\"creatorName\":\"王老师\",\"createTime\":1567339200000}]}}")
                .reply("/cert-biz/notice/read", "{\"code\":1000}").reply("/cert-biz/notice/delete", "{\"code\":1000}");
        MessageListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerMessage);
        View row = list.getChildAt(0);
        assertEquals("发布人: 王老师", text(row, R.id.messageContent));
        assertEquals(View.VISIBLE, row.findViewById(R.id.isReadImg).getVisibility());

        // The read request carries the notice id in its query string, and the details screen is
        // built from the intent the tap started.
        row.findViewById(R.id.item).performClick();
        Backend.settle();
        assertEquals("noticeId=7", backend.last("/cert-biz/notice/read").query);
        Intent details = shadowOf(activity).getNextStartedActivity();
        MessageDetailsActivity message = Robolectric.buildActivity(MessageDetailsActivity.class, details).setup().get();
        assertEquals("开学通知", text(message.getWindow().getDecorView(), R.id.titleText));
        assertEquals("2019-09-01", text(message.getWindow().getDecorView(), R.id.timeText));
        message.findViewById(R.id.filesBtn).performClick();
        assertEquals("http://files.example/a.pdf", shadowOf(message).getNextStartedActivity().getDataString());

        View delete = row.findViewById(R.id.txt_delete);
        // The drag starts 10 px inside the list's right edge, at the row's mid height.
        float x = list.getWidth() - 10, y = row.getHeight() / 2f;
        // Six events are sent: a down, four moves and an up. They are 10 ms apart, and each lies a
        // quarter of the delete button's width further left, so the finger travels 5/4 of that
        // width. With a 200 px button it ends 250 px left of the start.
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, x - i * delete.getWidth() / 4f, y, 0));
        }
        // The row scrolls exactly the delete width, though the drag was longer.
        assertEquals(delete.getWidth(), row.getScrollX());
        // The reply is swapped before the delete, so the reload after it finds no notices.
        backend.reply(LIST, EMPTY);
        delete.performClick();
        Backend.settle();
        assertEquals("{\"noticeId\":7}", backend.last("/cert-biz/notice/delete").body);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nullLayout).getVisibility());
    }

    @Test
    public void aFailureCodeShowsTheServersMessageAndAMessageWithoutFileHidesItsButton() throws Exception {
        backend.reply(LIST, "{\"code\":3001,\"message\":\"登录已失效\"}");
        open();
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        // Built without an intent, so there is no file link and the files button is hidden.
        MessageDetailsActivity plain = Robolectric.buildActivity(MessageDetailsActivity.class).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.filesBtn).getVisibility());
    }
}
