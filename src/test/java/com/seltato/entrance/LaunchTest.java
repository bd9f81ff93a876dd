/*
 * Starts the app through the launcher entry declared in the manifest and checks the tab page. It
 * covers the texts on screen, tab switching with its icon alpha, the bottom bar hiding while the
 * keyboard shrinks the window, and the first Back press. A second test checks that losing only the
 * system bars' height keeps the bottom bar. The visible texts are also printed for whoever reads
 * the test output.
 */
package com.seltato.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltato.entrance.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a launcher does and prints what its first screen shows (job 1, the tabs).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheTabs() throws Exception {
        // Asking the package manager for the launch intent makes the test follow whatever activity
        // the manifest declares, not a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seltato.entrance");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        // Runs tasks posted to the main thread during setup, so the page is checked in its settled
        // state.
        ShadowLooper.idleMainLooper();

        List<String> texts = new ArrayList<>();
        shownTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("First screen (" + start.getSimpleName() + ") shows: " + texts);
        assertTrue(texts.contains("图书馆"));
        assertTrue(texts.contains("首页"));

        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_main);
        ImageView home = (ImageView) activity.findViewById(R.id.iv_main_home);
        ImageView search = (ImageView) activity.findViewById(R.id.iv_main_search);
        ImageView me = (ImageView) activity.findViewById(R.id.iv_main_me);
        // Tab icons have alpha 80 when unselected and 255 when selected; the search icon starts
        // unselected.
        assertEquals(80, search.getImageAlpha());
        activity.findViewById(R.id.rl_main_search).performClick();
        settle(pager);
        // Search is page 1 of the pager and Me is page 2.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(80, home.getImageAlpha());
        assertEquals(255, search.getImageAlpha());
        activity.findViewById(R.id.rl_main_me).performClick();
        settle(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(255, me.getImageAlpha());
        assertEquals(80, search.getImageAlpha());

        // the soft keyboard takes part of the window: the bottom bar hides, and comes back with it
        View main = activity.findViewById(R.id.ll_main_mainview);
        View bottom = activity.findViewById(R.id.ll_main_bottom);
        // The root view keeps its height while the main view loses 300 pixels, as a keyboard would
        // take. The bottom bar reacts only once a global layout is dispatched.
        main.layout(0, 0, main.getWidth(), main.getRootView().getHeight() - 300);
        main.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, bottom.getVisibility());
        main.layout(0, 0, main.getWidth(), main.getRootView().getHeight());
        main.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // the first Back only warns; a second one within 2 s would end the process
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "xxxhdpi")
    public void systemBarsAloneKeepTheBottomBar() {
        // At density 4, the 288 pixels of bars are close to the first test's 300-pixel keyboard,
        // yet the page must not treat them as a keyboard.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View main = activity.findViewById(R.id.ll_main_mainview);
        // a 24dp status bar and a 48dp navigation bar take 288 pixels at this density
        main.layout(0, 0, main.getWidth(), main.getRootView().getHeight() - 288);
        main.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_main_bottom).getVisibility());
    }

    /** Lets the page's scroll run to its end, as the frames a screen draws would. */
    private static void settle(ViewPager pager) {
        // Nothing is drawn here, so computeScroll is called by hand before the current item is
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll();
        pager.computeScroll();
    }

    private static void shownTexts(View view, List<String> texts) {
        // Views that are hidden or wholly off screen, such as pager pages not shown, are skipped
        // together with all their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
