/*
 * Tests the Me tab, page 2 of the main pager. Logged out, it shows a panel leading to login and
 * registration and answers profile or avatar changes with toasts. Logged in, it shows the stored
 * profile, and it reads the login state again when the page resumes. The avatar flow goes from a
 * picker dialog to the camera, then to a crop, stores the file's URI under "photo" and shows the
 * image round. logIn and started are shared with other tests.
 */
package com.seltato.entrance;

import static com.seltato.entrance.IntranceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.seltato.entrance.Jutil.Readsaved;
import com.seltato.entrance.Jutil.Writesaved;
import com.seltato.entrance.ui.activity.ChangeinfoActivity;
import com.seltato.entrance.ui.activity.LoginActivity;
import com.seltato.entrance.ui.activity.MainActivity;
import com.seltato.entrance.ui.activity.RegesActivity;
import com.seltato.entrance.ui.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 10 and 12: the Me tab, logged out and logged in, and changing the avatar. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Writes a full profile; emptying only the id later is enough to bring the logged-out panel
     * back.
     */
    static void logIn() {
        String[][] profile = {{"id", "201501001"}, {"name", "张明"}, {"school", "信息与控制学院"},
                {"grade", "2015"}, {"class", "3"}, {"year", "2019"}, {"zhuanye", "软件工程"}, {"sex", "女"}};
        for (String[] kv : profile) {
            Writesaved.write(RuntimeEnvironment.getApplication(), kv[0], kv[1]);
        }
    }

    static ActivityController<MainActivity> meTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.vp_main)).setCurrentItem(2);
        return controller;
    }

    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call removes the intent it returns, so the next call sees the next one; it gives
        // null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutOffersLoginAndRegistration() {
        Activity main = meTab().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_me_weidenglu).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_me_name).getVisibility());
        main.findViewById(R.id.tv_me_login).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
        main.findViewById(R.id.tv_me_reges).performClick();
        assertEquals(RegesActivity.class.getName(), started(main));
        main.findViewById(R.id.ll_me_changeinfo).performClick();
        assertEquals("请登陆/注册账户后再修改信息", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.iv_me_touxiang).performClick();
        assertEquals("请登陆/注册账户后再修改头像", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));
    }

    @Test
    public void loggingOutElsewhereShowsTheLoggedOutPanelAgain() {
        logIn();
        ActivityController<MainActivity> controller = meTab();
        Activity main = controller.get();
        // The id is emptied while the page is open. Cycling through stop and restart then shows
        // that the panel is chosen again on resume, not only on create.
        Writesaved.write(main, "id", "");
        controller.pause().stop().restart().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_me_weidenglu).getVisibility());
        main.findViewById(R.id.ll_me_changeinfo).performClick();
        assertEquals("请登陆/注册账户后再修改信息", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));
    }

    @Test
    public void loggedInShowsTheProfile() {
        logIn();
        Activity main = meTab().get();
        assertEquals(View.GONE, main.findViewById(R.id.ll_me_weidenglu).getVisibility());
        assertEquals("张明", text(main, R.id.tv_me_name));
        assertEquals("信息与控制学院", text(main, R.id.tv_me_shcool));
        assertEquals("201501001", text(main, R.id.tv_me_xuehao));
        // The class line joins the stored grade and class with fixed text around them.
        assertEquals("2015级3班", text(main, R.id.tv_me_class));
        assertEquals("2019", text(main, R.id.tv_me_year));
        assertEquals("软件工程", text(main, R.id.tv_me_zhuanye));
        Drawable sex = ((ImageView) main.findViewById(R.id.iv_me_sex)).getDrawable();
        // The stored sex selects the female icon resource.
        assertEquals(R.drawable.me_ic_female, shadowOf(sex).getCreatedFromResId());
        main.findViewById(R.id.ll_me_changeinfo).performClick();
        assertEquals(ChangeinfoActivity.class.getName(), started(main));
    }

    @Test
    public void cameraPhotoIsCroppedStoredAndShownRound() {
        logIn();
        ActivityController<MainActivity> controller = meTab();
        MainActivity main = controller.get();
        ImageView avatar = (ImageView) main.findViewById(R.id.iv_me_touxiang);
        Drawable before = avatar.getDrawable();

        avatar.performClick();
        // The camera button in the avatar dialog starts the capture.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_photo_paizhao).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is told to write its photo to fileUri.
        assertEquals(MeFragment.fileUri, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // An empty result intent is enough, because the photo is expected at fileUri.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        // The crop works on that same file and must return the image in the result's "data" extra.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(MeFragment.fileUri, crop.intent.getData());
        assertTrue(crop.intent.getBooleanExtra("return-data", false));
        // The folder is made first so that the cropped image can be written into its file.
        new File(MeFragment.filePath).mkdirs();
        Bitmap cropped = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertTrue(new File(MeFragment.fileUri.getPath()).length() > 0);
        assertEquals(MeFragment.fileUri.toString(), Readsaved.read(main, "photo"));

        // The restart makes the page load the avatar again from what was stored.
        controller.pause().stop().restart().resume();
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertNotSame(before, avatar.getDrawable());
        // The centre square of the 60 by 40 crop has left 10, top 0 and size 40, so the round
        // image is 40 by 40.
        assertEquals(40, shown.getWidth());
        assertEquals(40, shown.getHeight());
    }
}
