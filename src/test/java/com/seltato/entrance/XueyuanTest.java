/*
 * Opens a college page by passing its index as the "xueyuan" int extra, then checks its title, its
 * two lists and what its clicks start. To follow a click to the detail screen, the test takes the
 * intent the college page started and builds the detail screen from it. The detail screen
 * therefore gets exactly the extras the college page sent. It shows a heading for either the
 * college or a major, a name and a text, and its back control finishes it.
 */
package com.seltato.entrance;

import static com.seltato.entrance.IntranceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seltato.entrance.ui.activity.XueyuanActivity;
import com.seltato.entrance.ui.activity.XueyuaninfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6: a college's page, and the detail page of the college or of one of its majors. */
@RunWith(RobolectricTestRunner.class)
public class XueyuanTest {

    static Activity college(int index) {
        return Robolectric.buildActivity(XueyuanActivity.class, new Intent().putExtra("xueyuan", index)).setup().get();
    }

    /** Opens the detail page that the college page started last. */
    static Activity detail(Activity college) {
        // Checking the target class first makes a wrong or missing navigation fail here rather
        // than inside buildActivity.
        Intent started = shadowOf(college).getNextStartedActivity();
        assertEquals(XueyuaninfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(XueyuaninfoActivity.class, started).setup().get();
    }

    @Test
    public void collegePageListsMajorsAndExperts() {
        Activity page = college(4);
        assertEquals("能源与水利学院", text(page, R.id.tv_xueyuan_infotitle));
        ListView majors = (ListView) page.findViewById(R.id.lv_xueyuan_zhuanye);
        ListView experts = (ListView) page.findViewById(R.id.lv_xueyuan_shizi);
        // Adapter counts give the rows the data holds, while the child counts below give the rows
        // actually laid out.
        assertEquals(6, majors.getAdapter().getCount());
        assertEquals(2, experts.getAdapter().getCount());
        // both lists stand whole in the page's one scroll
        assertEquals(6, majors.getChildCount());
        assertEquals(2, experts.getChildCount());
        ImageView portrait = (ImageView) experts.getChildAt(0).findViewById(R.id.iv_shizi_touxiang);
        Bitmap round = ((BitmapDrawable) portrait.getDrawable()).getBitmap();
        // Equal width and height show that the portrait bitmap handed to the view is square.
        assertEquals(round.getWidth(), round.getHeight());
        assertEquals("唐振东", ((TextView) experts.getChildAt(1).findViewById(R.id.tv_shizi_name)).getText().toString());

        page.findViewById(R.id.iv_xueyuan_dingwei).performClick();
        // Robolectric has no other apps installed by default, so the locate click takes the branch
        // that asks for a map app.
        assertEquals("请安装百度地图APP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheCollegesOwnPage() {
        Activity page = college(0);
        page.findViewById(R.id.iv_xueyuan_more).performClick();
        Activity info = detail(page);
        assertEquals("学院介绍", text(info, R.id.tv_xueyuaninfo_title));
        assertEquals("经济与管理学院", text(info, R.id.tv_xueyuaninfo_infotitle));
        assertTrue(text(info, R.id.tv_xueyuaninfo_info).startsWith("学院开设经济管理类"));
        info.findViewById(R.id.ll_xueyuaninfo_back).performClick();
        // isFinishing turns true once finish() has been called, which is how the back control is
        // checked.
        assertTrue(info.isFinishing());
    }

    @Test
    public void aMajorRowOpensThatMajorsPage() {
        Activity page = college(2);
        ListView majors = (ListView) page.findViewById(R.id.lv_xueyuan_zhuanye);
        // Position 1 is the second row. No view is passed and the row id is 0.
        majors.performItemClick(null, 1, 0);
        Activity info = detail(page);
        assertEquals("专业介绍", text(info, R.id.tv_xueyuaninfo_title));
        assertEquals("软件工程专业", text(info, R.id.tv_xueyuaninfo_infotitle));
        assertTrue(text(info, R.id.tv_xueyuaninfo_info).startsWith("学习软件开发"));
    }

    @Test
    public void theEmptyMajorRowHasNoText() {
        Activity page = college(1);
        ListView majors = (ListView) page.findViewById(R.id.lv_xueyuan_zhuanye);
        // count - 1 picks the last row. For this college that row carries no major name, so the
        // detail page shows an empty title and placeholder text.
        majors.performItemClick(null, majors.getAdapter().getCount() - 1, 0);
        Activity info = detail(page);
        assertEquals("", text(info, R.id.tv_xueyuaninfo_infotitle));
        assertEquals("暂无介绍", text(info, R.id.tv_xueyuaninfo_info));
    }
}
