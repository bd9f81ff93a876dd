/*
 * Checks that each home tile starts its page with the tile's index as the int extra "type", and
 * that one more tile opens a web address in a browser.
 */
package com.seltato.entrance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seltato.entrance.ui.activity.IntranceActivity;
import com.seltato.entrance.ui.activity.ListActivity;
import com.seltato.entrance.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the home page's tiles and rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void tilesOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The array order is the type each tile must send: indexes 0 to 5 open IntranceActivity,
        // and 6 to 10 open ListActivity.
        int[] ids = {R.id.iv_home_top, R.id.iv_home_libray, R.id.iv_home_tiyuguan, R.id.iv_home_sushe,
                R.id.iv_home_canting, R.id.iv_home_school, R.id.iv_home_shetuan, R.id.ll_home_ruxue,
                R.id.ll_home_jiaqi, R.id.ll_home_tongxun, R.id.ll_home_grb};
        for (int type = 0; type < ids.length; type++) {
            main.findViewById(ids[type]).performClick();
            // Each click starts one intent, which is read back and removed in order.
            Intent started = shadowOf(main).getNextStartedActivity();
            Class<?> page = type < 6 ? IntranceActivity.class : ListActivity.class;
            assertEquals(page.getName(), started.getComponent().getClassName());
            assertEquals(type, started.getIntExtra("type", -1));
        }
        main.findViewById(R.id.iv_main_jiaowuchu).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Only the scheme is checked, not the full address.
        assertEquals("http", browser.getData().getScheme());
    }
}
