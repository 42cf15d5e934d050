/*
 * Decides, separately for the audio permission and the storage permission group, whether to report
 * a grant, show a rationale first, or open the system request. Each request method checks in that
 * order, so a permission already held never triggers a dialog. The rationale path passes the
 * activity a callback whose proceed sends the same request, with the same request code, as the
 * direct path. The callbacks hold the activity only weakly, so a rationale left open does not keep
 * a destroyed activity in memory.
 */
package com.caltenex.band.my.device.localmusic;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionCallback;
import permission.PermissionUtils;

final class LocalMusicPermissions {

    private static final String[] AUDIO_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_AUDIO
    };
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Reports an immediate grant, or shows a rationale whose callback requests later, or requests
     * at once with request code 17; both request paths use code 17, so the result arrives under
     * one code whichever path ran.
     */
    static void requestAudioPermission(LocalMusicMainActivity activity) {
        if (PermissionUtils.hasPermissions(activity, AUDIO_PERMISSIONS)) {
            activity.onAudioPermissionGranted();
        } else if (PermissionUtils.shouldShowRationale(activity, AUDIO_PERMISSIONS)) {
            activity.showAudioPermissionRationale(new AudioPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS,
                    17);
        }
    }

    /**
     * Same three-way flow for the two storage permissions, using request code 18 on both the
     * direct and the callback path.
     */
    static void requestStoragePermission(LocalMusicMainActivity activity) {
        if (PermissionUtils.hasPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRationale(activity, STORAGE_PERMISSIONS)) {
            activity.showStoragePermissionRationale(new StoragePermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS,
                    18);
        }
    }

    /**
     * Created only for the audio rationale; proceed runs after the user accepts it.
     */
    private static final class AudioPermissionCallback implements PermissionCallback {

        private final WeakReference<LocalMusicMainActivity> activityRef;

        @Override
        public void proceed() {
            LocalMusicMainActivity activity = activityRef.get();
            // The weak reference yields null once the activity has been collected, and then no
            // request is sent.
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS,
                    17);
        }

        private AudioPermissionCallback(LocalMusicMainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }

    private static final class StoragePermissionCallback implements PermissionCallback {

        private final WeakReference<LocalMusicMainActivity> activityRef;

        @Override
        public void proceed() {
            LocalMusicMainActivity activity = activityRef.get();
            // Same guard as the audio callback: with no live activity there is nothing to request
            // against.
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS,
                    18);
        }

        private StoragePermissionCallback(LocalMusicMainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }
}
