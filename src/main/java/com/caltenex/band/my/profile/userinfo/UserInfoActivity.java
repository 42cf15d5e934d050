/*
 * Shows the activity_user_info layout, which supplies all of the screen's content.
 */
package com.caltenex.band.my.profile.userinfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.squirrelhealth.R;

/**
 * The user-info screen that AccountActivity opens after a sign-in on the app's first open.
 */
public class UserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before setContentView so the AppCompat window setup happens first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
    }
}
