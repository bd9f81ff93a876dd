/*
 * Tests the profile editing page against a profile stored before each test. Back opens a save
 * question. Yes checks the fields, stores them and closes the page, while no closes without
 * storing. A bad field leaves the page open with a toast and the stored profile unchanged. Logging
 * out from this page opens login.
 */
package com.seltato.entrance;

import static com.seltato.entrance.IntranceTest.pick;
import static com.seltato.entrance.IntranceTest.text;
import static com.seltato.entrance.MeTest.started;
import static com.seltato.entrance.RegesTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seltato.entrance.Jutil.Readsaved;
import com.seltato.entrance.ui.activity.ChangeinfoActivity;
import com.seltato.entrance.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: changing the stored profile. */
@RunWith(RobolectricTestRunner.class)
public class ChangeinfoTest {

    /**
     * This order must match the values passed to fill and the keys checked after saving.
     */
    static final int[] FIELDS = {R.id.et_changeinfo_name, R.id.et_changeinfo_school, R.id.et_changeinfo_grade,
            R.id.et_changeinfo_class, R.id.et_changeinfo_zhuanye, R.id.et_changeinfo_year};

    private Activity page;

    @Before
    public void loggedIn() {
        // The profile is stored before the page is built, because the page shows it as soon as it
        // opens.
        MeTest.logIn();
        page = Robolectric.buildActivity(ChangeinfoActivity.class).setup().get();
    }

    /** Back, then the answer to "save?". */
    private void back(int answer) {
        page.findViewById(R.id.ll_changinfo_back).performClick();
        // The latest dialog is the save question that the back click just opened.
        ShadowDialog.getLatestDialog().findViewById(answer).performClick();
    }

    @Test
    public void editsAreStoredOnYes() {
        assertEquals("201501001", text(page, R.id.tv_changeinfo_id));
        assertEquals("张明", text(page, R.id.et_changeinfo_name));
        assertEquals("女", text(page, R.id.et_changeinfo_sex));
        // Picking a sex from the picker stores it at once, before any save answer.
        page.findViewById(R.id.et_changeinfo_sex).performClick();
        pick(0);
        assertEquals("男", Readsaved.read(page, "sex"));
        fill(page, FIELDS, "李华", "机械与运载学院", "2016", "2", "车辆工程", "2020");
        back(R.id.tv_popchangeinfo_yes);
        assertTrue(page.isFinishing());
        String[] stored = {"李华", "机械与运载学院", "2016", "2", "车辆工程", "2020"};
        String[] keys = {"name", "school", "grade", "class", "zhuanye", "year"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(stored[i], Readsaved.read(page, keys[i]));
        }
    }

    @Test
    public void noLeavesWithoutSaving() {
        fill(page, FIELDS, "李华", "机械与运载学院", "2016", "2", "车辆工程", "2020");
        back(R.id.tv_popchangeinfo_no);
        assertTrue(page.isFinishing());
        assertEquals("张明", Readsaved.read(page, "name"));
    }

    @Test
    public void yesChecksTheFieldsFirst() {
        // The seventh value of each case is the expected toast. The major case holds a dot, not a
        // digit, and still gets its message, so that check rejects more than digits. The last case
        // leaves the year empty.
        String[][] cases = {
                {"李2", "机械与运载学院", "2016", "2", "车辆工程", "2020", "姓名不能包含数字"},
                {"李华", "机械1学院", "2016", "2", "车辆工程", "2020", "院系名称不能包含数字"},
                {"李华", "机械与运载学院", "2016", "2", "车辆.工程", "2020", "专业名称不能包含数字"},
                {"李华", "机械与运载学院", "2016", "2", "车辆工程", "", "请填写完整的信息"},
        };
        for (String[] c : cases) {
            // The same page is reused; fill overwrites all six fields each round.
            fill(page, FIELDS, c);
            back(R.id.tv_popchangeinfo_yes);
            assertEquals(c[6], ShadowToast.getTextOfLatestToast());
            assertFalse(page.isFinishing());
            // After every rejected save, the stored name is still the one written by logIn.
            assertEquals("张明", Readsaved.read(page, "name"));
        }
    }

    @Test
    public void quitOpensLogin() {
        page.findViewById(R.id.tv_changeinfo_quite).performClick();
        assertEquals(LoginActivity.class.getName(), started(page));
        assertTrue(page.isFinishing());
    }
}
