/*
 * Tests logging in against an id and password stored before each test. The login button's text
 * colour shows whether both fields are filled. A match opens the tab page and closes login, and
 * each kind of wrong input gives its own toast without starting anything.
 */
package com.seltato.entrance;

import static com.seltato.entrance.RegesTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import com.seltato.entrance.Jutil.Writesaved;
import com.seltato.entrance.ui.activity.LoginActivity;
import com.seltato.entrance.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 9: logging in with the stored account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static final int[] FIELDS = {R.id.et_login_id, R.id.et_login_password};

    @Before
    public void registered() {
        // These go to the same named preferences file the login page reads.
        Writesaved.write(RuntimeEnvironment.getApplication(), "id", "201501001");
        Writesaved.write(RuntimeEnvironment.getApplication(), "password", "secret");
    }

    @Test
    public void storedAccountOpensTheTabs() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button button = (Button) login.findViewById(R.id.bt_login_login);
        int ziti = login.getResources().getColor(R.color.ziti);
        int baise = login.getResources().getColor(R.color.baise);
        // With an empty password the text stays ziti; filling both fields turns it baise, while
        // the background stays ziti.
        fill(login, FIELDS, "201501001", "");
        assertEquals(ziti, button.getCurrentTextColor());
        fill(login, FIELDS, "201501001", "secret");
        assertEquals(baise, button.getCurrentTextColor());
        assertEquals(ziti, ((ColorDrawable) button.getBackground()).getColor());
        button.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongInputGivesItsMessage() {
        // The third value is the expected toast. An unknown id and a password that differs only in
        // case get different messages, so the password check is case-sensitive.
        String[][] cases = {{"", "secret", "账号或密码不能为空"}, {"201501001", "", "账号或密码不能为空"},
                {"201501002", "secret", "该用户不存在"}, {"201501001", "Secret", "密码错误"}};
        for (String[] c : cases) {
            // A fresh page for each case keeps fields and started intents from carrying over.
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            fill(login, FIELDS, c);
            login.findViewById(R.id.bt_login_login).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }
}
