/*
 * Tests the list pages for types 6 to 10, each with its title and row count, and the phone book's
 * call flow. An entry with one number asks to confirm and then dials it. An entry with two numbers
 * first offers both, and the choice opens a confirm dialog for the picked number.
 */
package com.seltato.entrance;

import static com.seltato.entrance.IntranceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seltato.entrance.ui.activity.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: the lists, and the phone book's call dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {

    static Activity list(int type) {
        return Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    /** The phone book's entry list of one group. */
    static ListView group(Activity book, int position) {
        ListView groups = (ListView) book.findViewById(R.id.lv_list);
        // The group row is built straight from the adapter with no recycled view, and its nested
        // list holds that group's entries.
        View row = groups.getAdapter().getView(position, null, groups);
        return (ListView) row.findViewById(R.id.lv_tongxun);
    }

    /**
     * Reads from the latest dialog, so after a choice it finds the confirm dialog's views.
     */
    static TextView call(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (TextView) dialog.findViewById(id);
    }

    @Test
    public void listsShowTheirTitleAndRows() {
        String[] titles = {"社团", "入学须知", "假日安排", "校园通讯", "光荣榜"};
        int[] rows = {15, 12, 4, 6, 6};
        // titles and rows are indexed by type minus 6, so type 6 uses entry 0.
        for (int type = 6; type <= 10; type++) {
            Activity page = list(type);
            assertEquals(titles[type - 6], text(page, R.id.tv_list_title));
            ListView lv = (ListView) page.findViewById(R.id.lv_list);
            assertEquals(rows[type - 6], lv.getAdapter().getCount());
        }
    }

    @Test
    public void oneNumberEntryDialsOnConfirm() {
        Activity book = list(9);
        group(book, 0).performItemClick(null, 0, 0);
        assertEquals("58250623", call(R.id.tv_call_num1).getText().toString());
        // A one-number entry hides the second number.
        assertEquals(View.GONE, call(R.id.tv_call_num2).getVisibility());
        call(R.id.tv_call_yes).performClick();
        assertEquals("tel:58250623", shadowOf(book).getNextStartedActivity().getData().toString());
    }

    @Test
    public void twoNumberEntryLetsTheUserPickOne() {
        Activity book = list(9);
        group(book, 0).performItemClick(null, 6, 0);
        assertEquals("58250636", call(R.id.tv_call_num1).getText().toString());
        // With two numbers, the yes button is hidden, so the user must pick one.
        assertEquals(View.GONE, call(R.id.tv_call_yes).getVisibility());
        Dialog choice = ShadowDialog.getLatestDialog();
        call(R.id.tv_call_num1).performClick();
        // Picking closes the choice dialog, and a confirm dialog opens showing the picked number.
        assertFalse(choice.isShowing());
        assertEquals("58250636", call(R.id.tv_call_num1).getText().toString());
        call(R.id.tv_call_yes).performClick();
        // Dialing uses a tel: URI built from the number.
        assertEquals("tel:58250636", shadowOf(book).getNextStartedActivity().getData().toString());
    }
}
