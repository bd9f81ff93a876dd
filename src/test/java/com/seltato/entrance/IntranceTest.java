/*
 * Tests the topic page for a given type: its title and text, the "more" button and the raw-text
 * reader. "More" either opens a picker dialog or locates the place. Locating toasts when the map
 * app is missing, and otherwise starts that app with an address, travel mode and region as query
 * parameters. The helpers are shared with other tests: text reads a TextView, pick clicks a row of
 * the latest picker, and rows counts its rows.
 */
package com.seltato.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.seltato.entrance.ui.activity.IntranceActivity;
import com.seltato.entrance.ui.activity.XueyuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** Jobs 3 and 4: a campus topic, its "more" button, and locating on the map. */
@RunWith(RobolectricTestRunner.class)
public class IntranceTest {

    static Activity topic(int type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(IntranceActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a row of the picker dialog shown last. */
    static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.lv_xuanze);
        // The item listener receives a null row view, so it must act on the position alone.
        list.performItemClick(null, position, 0);
    }

    static int rows() {
        return ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_xuanze)).getAdapter().getCount();
    }

    @Test
    public void topicShowsItsTextAndMoreOpensPickers() {
        Activity library = topic(1);
        assertEquals("图书馆", text(library, R.id.tv_intrance_title));
        assertEquals("图书馆简介", text(library, R.id.tv_intrance_infotitle));
        assertTrue(text(library, R.id.tv_intrance_info).contains("借阅"));
        library.findViewById(R.id.iv_intrance_more).performClick();
        // The library picker has two rows, and row 1 locates.
        assertEquals(2, rows());
        pick(1);
        assertEquals("请安装百度地图APP", ShadowToast.getTextOfLatestToast());

        Activity dorms = topic(3);
        assertTrue(text(dorms, R.id.tv_intrance_info).contains("熄灯"));
        dorms.findViewById(R.id.iv_intrance_more).performClick();
        // For the dorms, row 0 opens a second picker of 13 rows, which rows reads as the latest
        // dialog.
        pick(0);
        assertEquals(13, rows());

        Activity colleges = topic(5);
        assertTrue(text(colleges, R.id.tv_intrance_info).startsWith("经济与管理学院："));
        colleges.findViewById(R.id.iv_intrance_more).performClick();
        // The picked position, 2, is passed on unchanged as the "xueyuan" extra.
        pick(2);
        Intent college = shadowOf(colleges).getNextStartedActivity();
        assertEquals(XueyuanActivity.class.getName(), college.getComponent().getClassName());
        assertEquals(2, college.getIntExtra("xueyuan", -1));
    }

    @Test
    public void locateStartsTheMapAppOnlyWhereItIsInstalled() {
        // Type 0 has no picker, so "more" locates at once.
        Activity school = topic(0);
        school.findViewById(R.id.iv_intrance_more).performClick();
        assertEquals("请安装百度地图APP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(school).getNextStartedActivity());

        PackageInfo mapApp = new PackageInfo();
        mapApp.packageName = "com.baidu.BaiduMap";
        // Registering a package under the map app's name is enough for the page to treat the app
        // as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mapApp);
        school.findViewById(R.id.iv_intrance_more).performClick();
        Intent map = shadowOf(school).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        // The expected address keeps its trailing space exactly.
        assertEquals("抚顺市开发区沈抚新城滨河路东段1号 ", map.getData().getQueryParameter("address"));
        assertEquals("driving", map.getData().getQueryParameter("mode"));
        assertEquals("抚顺", map.getData().getQueryParameter("region"));

        Activity college = Robolectric.buildActivity(XueyuanActivity.class,
                new Intent().putExtra("xueyuan", 2)).setup().get();
        college.findViewById(R.id.iv_xueyuan_dingwei).performClick();
        map = shadowOf(college).getNextStartedActivity();
        assertEquals("抚顺市沈阳工学院信息与控制学院 ", map.getData().getQueryParameter("address"));
        assertEquals("抚顺", map.getData().getQueryParameter("region"));
    }

    @Test
    public void rawTextsAreReadAsGbkLineByLine() throws Exception {
        // The bytes are GBK, so the reader must decode GBK. Every line, the last included, comes
        // back followed by a newline, and empty input gives an empty string.
        byte[] gbk = "第一行\n第二行".getBytes("GBK");
        assertEquals("第一行\n第二行\n", IntranceActivity.getString(new ByteArrayInputStream(gbk)));
        assertEquals("", IntranceActivity.getString(new ByteArrayInputStream(new byte[0])));
    }
}
