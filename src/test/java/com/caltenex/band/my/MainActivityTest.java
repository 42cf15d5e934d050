/*
 * Checks that the package's launch intent resolves to MainActivity, that its tab bar shows three
 * tabs in a fixed order, and that ViewEvent posts on the default EventBus toggle that bar. The
 * assertions come straight after each post, so they rely on the subscriber having run before post
 * returns.
 */
package com.caltenex.band.my;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kd.ViewEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityWithTheHomeTabsWhoseBarFollowsViewEvents() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A change to the manifest's launcher entry fails here, before any UI check runs.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TabLayout tabBar = activity.findViewById(com.caltenex.band.squirrelhealth.R.id.tab_bar);
        assertEquals(View.VISIBLE, tabBar.getVisibility());
        assertEquals(3, tabBar.getTabCount());
        assertEquals("Word books", tabBar.getTabAt(0).getText().toString());
        assertEquals("Training", tabBar.getTabAt(1).getText().toString());
        assertEquals("Assessment", tabBar.getTabAt(2).getText().toString());

        // A false ViewEvent must give GONE rather than INVISIBLE, and a true one must restore
        // VISIBLE.
        EventBus.getDefault().post(new ViewEvent(false));
        assertEquals(View.GONE, tabBar.getVisibility());
        EventBus.getDefault().post(new ViewEvent(true));
        assertEquals(View.VISIBLE, tabBar.getVisibility());
    }
}
