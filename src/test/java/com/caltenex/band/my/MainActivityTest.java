package com.caltenex.band.my;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;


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
    public void launcherStartsMainActivityWhoseTabBarFollowsViewEvents() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        View tabBar = activity.findViewById(com.caltenex.band.squirrelhealth.R.id.tab_bar);
        assertEquals(View.VISIBLE, tabBar.getVisibility());

        EventBus.getDefault().post(new ViewEvent(false));
        assertEquals(View.GONE, tabBar.getVisibility());
        EventBus.getDefault().post(new ViewEvent(true));
        assertEquals(View.VISIBLE, tabBar.getVisibility());
    }
}
