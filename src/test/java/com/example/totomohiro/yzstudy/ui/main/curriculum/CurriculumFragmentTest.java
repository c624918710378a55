/*
 * Drives the practice flow from the main window end to end against a stubbed backend. The third
 * tab of the tab host starts PracticeActivity, which is then built from that same intent so it
 * gets the same extras. The test answers the first question wrongly and checks that exactly one
 * page shows the hint with the correct answer. It then switches that page to the right option and
 * expects the hint gone. Backend.settle follows each step that may send a request or post work, so
 * replies land before the next assertion.
 */
package com.example.totomohiro.yzstudy.ui.main.curriculum;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;
import com.example.totomohiro.yzstudy.ui.practice.PracticeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurriculumFragmentTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void theQuestionBankTabOpensPracticeWhereAWrongAnswerIsMarked() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(2).performClick();
        Backend.settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), intent.getComponent().getClassName());

        PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        ViewPager pager = practice.findViewById(R.id.pager);
        assertEquals(10, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertEquals(View.GONE, page.findViewById(R.id.correctAnswer).getVisibility());
        page.findViewById(R.id.btn2).performClick();
        Backend.settle();
        assertEquals(1, marked(pager));
        // Only visible hints are checked, so pages that were not answered are skipped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView hint = pager.getChildAt(i).findViewById(R.id.correctAnswer);
            if (hint.getVisibility() == View.VISIBLE) assertEquals("回答错误，正确答案：A", hint.getText().toString());
        }

        // Changing to the right answer (A) takes the mark away.
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager's child order need not follow page positions, so the page whose second
            // option is checked is searched for rather than assumed to be child 0.
            if (((RadioButton) pager.getChildAt(i).findViewById(R.id.btn2)).isChecked()) {
                pager.getChildAt(i).findViewById(R.id.btn1).performClick();
                break;
            }
        }
        Backend.settle();
        assertEquals(0, marked(pager));
    }

    /**
     * Counts attached pages whose answer hint is visible; pages the pager has not created yet are
     * not children, so only pages near the current one are counted.
     */
    private static int marked(ViewPager pager) {
        int marked = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            marked += pager.getChildAt(i).findViewById(R.id.correctAnswer).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return marked;
    }
}
