/*
 * Checks that the map page is declared in the manifest, loads the map site as it opens, and keeps
 * the settings that site needs.
 */
package com.seltato.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.seltato.entrance.ui.activity.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: the map page is registered and loads the map site. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @Test
    public void mapPageLoadsTheMapSite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
        // resolveActivity gives null when no manifest entry matches, so this fails if the page is
        // not registered.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        Activity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        WebView web = (WebView) map.findViewById(R.id.map_wv);
        // This is the last URL handed to loadUrl.
        assertEquals("http://map.baidu.com/", shadowOf(web).getLastLoadedUrl());
        // the site needs scripts, and its own links and redirects stay in this page
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
    }
}
