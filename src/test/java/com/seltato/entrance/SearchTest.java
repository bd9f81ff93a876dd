/*
 * Exercises the Search tab of the main screen. Each test turns the pager to page 1, types a
 * keyword, clicks the search button and reads the list adapter that is left behind. Each row is a
 * map whose "title" holds one matching line. Toasts report an empty keyword or a keyword with no
 * hits.
 */
package com.seltato.entrance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.seltato.entrance.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job 14: the Search tab finds the lines of the app's documents that hold a keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** The tabs, turned to the given page. */
    static Activity tab(int page) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(page);
        return main;
    }

    /**
     * Returns the adapter after the click, so callers see the results of this search rather than
     * an earlier one.
     */
    static ListAdapter search(Activity main, String keyword) {
        ((EditText) main.findViewById(R.id.et_search_gjz)).setText(keyword);
        main.findViewById(R.id.tv_search_do).performClick();
        return ((ListView) main.findViewById(R.id.lv_search)).getAdapter();
    }

    static String row(ListAdapter rows, int position) {
        // Each result item is a Map, and only its "title" entry is compared.
        return ((Map<?, ?>) rows.getItem(position)).get("title").toString();
    }

    @Test
    public void keywordListsTheLinesThatHoldIt() {
        ListAdapter rows = search(tab(1), "补考");
        assertEquals(2, rows.getCount());
        assertEquals("因违纪被取消成绩的课程不得参加补考，须重修。", row(rows, 0));
        assertEquals("受到学业警告的学生应在下学期参加补考或重修，并与辅导员签订学习计划。", row(rows, 1));
    }

    @Test
    public void emptyKeywordAsksForOne() {
        ListAdapter rows = search(tab(1), "");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getCount());
    }

    @Test
    public void keywordFoundNowhereEmptiesTheList() {
        Activity main = tab(1);
        // This first search finds lines and fills the list. The miss that follows then proves the
        // old rows are cleared rather than left in place.
        search(main, "熄灯");
        ListAdapter rows = search(main, "火星");
        assertEquals("没有找到相关内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getCount());
    }
}
