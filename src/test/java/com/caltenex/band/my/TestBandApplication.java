/*
 * Runs the app's own onCreate first, then creates Picasso's provider under the package name plus
 * ".com.squareup.picasso".
 */
package com.caltenex.band.my;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * The app under Robolectric (robolectric.properties names it): Android creates the manifest's
 * content providers at start, Robolectric only on first use, so Picasso's provider is created here.
 */
public class TestBandApplication extends BandApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class, getPackageName() + ".com.squareup.picasso");
    }
}
