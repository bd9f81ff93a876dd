/*
 * Drives the two registration screens in Robolectric. Step one collects school details and, when
 * they are valid, starts step two with them in its intent. Step two collects personal details,
 * stores the whole profile and opens the main tabs. The failure tests check each validation toast
 * and that no next screen starts. step2() builds the second screen from hand-made extras, so its
 * checks run without going through step one.
 */
package com.seltato.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.seltato.entrance.Jutil.Readsaved;
import com.seltato.entrance.ui.activity.MainActivity;
import com.seltato.entrance.ui.activity.RegesActivity;
import com.seltato.entrance.ui.activity.RegesinfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 8: registering in two steps, and each step's checks. */
@RunWith(RobolectricTestRunner.class)
public class RegesTest {

    /**
     * Field ids are listed in the same order as the values passed to fill, so value i lands in
     * STEP1[i].
     */
    static final int[] STEP1 = {R.id.et_reges_id, R.id.et_reges_class, R.id.et_reges_grade,
            R.id.et_reges_school, R.id.et_reges_zhuanye, R.id.et_reges_year};
    static final int[] STEP2 = {R.id.et_regesinfo_name, R.id.et_regesinfo_phone, R.id.et_regesinfo_password};

    /**
     * Sets each listed field to the value at the same index. Values past ids.length are ignored,
     * which lets the case tables carry the expected toast as their last element. Fewer values than
     * ids would throw.
     */
    static void fill(Activity activity, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
    }

    /**
     * The extras use the same keys the stored profile is later read by, matching what step one
     * passes on.
     */
    static Activity step2() {
        Intent intent = new Intent().putExtra("id", "201501001").putExtra("class", "3")
                .putExtra("grade", "2015").putExtra("year", "2019").putExtra("school", "信息与控制学院")
                .putExtra("zhuanye", "软件工程");
        return Robolectric.buildActivity(RegesinfoActivity.class, intent).setup().get();
    }

    @Test
    public void registerStoresTheProfileAndOpensTheTabs() {
        Activity first = Robolectric.buildActivity(RegesActivity.class).setup().get();
        fill(first, STEP1, "201501001", "3", "2015", "信息与控制学院", "软件工程", "2019");
        first.findViewById(R.id.bt_reges_ok).performClick();
        // getNextStartedActivity hands back the intent step one started. That intent is reused
        // below, so step two sees the real extras.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(RegesinfoActivity.class.getName(), next.getComponent().getClassName());

        Activity second = Robolectric.buildActivity(RegesinfoActivity.class, next).setup().get();
        fill(second, STEP2, "张明", "13800000000", "secret");
        // Picking this option decides the sex value that is checked in the table below.
        second.findViewById(R.id.tv_regesinfo_fmale).performClick();
        second.findViewById(R.id.bt_regesinfo_ok).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        String[][] stored = {{"id", "201501001"}, {"class", "3"}, {"grade", "2015"}, {"year", "2019"},
                {"school", "信息与控制学院"}, {"zhuanye", "软件工程"}, {"sex", "女"}, {"name", "张明"},
                {"phone", "13800000000"}, {"password", "secret"}};
        // The key is the assertion message, so a failure names the field that was stored wrongly.
        for (String[] kv : stored) {
            assertEquals(kv[0], kv[1], Readsaved.read(second, kv[0]));
        }
    }

    @Test
    public void firstStepChecksEachField() {
        String[][] cases = {
                {"20150100", "3", "2015", "信息与控制学院", "软件工程", "2019", "学号至少为9位"},
                {"201501001", "3", "2015", "信息2学院", "软件工程", "2019", "院系名称不能包含数字"},
                {"201501001", "3", "2015", "信息与控制学院", "软件.工程", "2019", "专业名称不能包含数字"},
                {"201501001", "", "2015", "信息与控制学院", "软件工程", "2019", "请填写全部注册信息"},
        };
        for (String[] c : cases) {
            Activity first = Robolectric.buildActivity(RegesActivity.class).setup().get();
            // Each row has seven entries: fill uses the first six, and c[6] is the toast the click
            // should show.
            fill(first, STEP1, c);
            first.findViewById(R.id.bt_reges_ok).performClick();
            assertEquals(c[6], ShadowToast.getTextOfLatestToast());
            // Null means the click started no activity, so a failed check keeps the user on step
            // one.
            assertNull(shadowOf(first).getNextStartedActivity());
        }
    }

    @Test
    public void secondStepChecksEachFieldAndStoresNothing() {
        String[][] cases = {
                {"张3", "13800000000", "secret", "姓名不能包含数字"},
                {"张明", "1380000000", "secret", "请输入正确的11位手机号码"},
                {"张明", "13800000000", "", "请完善个人信息"},
        };
        for (String[] c : cases) {
            Activity second = step2();
            fill(second, STEP2, c);
            second.findViewById(R.id.bt_regesinfo_ok).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(second).getNextStartedActivity());
            // An empty id shows the failed submit stored nothing, even though the extras carried
            // an id.
            assertEquals("", Readsaved.read(second, "id"));
        }
    }
}
