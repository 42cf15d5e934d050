/*
 * Drives the runtime permission flow for three groups used by the notification screen: answering
 * calls, call handling and SMS. Each request method does one of three things. It reports the grant
 * at once, or it has the activity show a rationale with a callback that requests again, or it asks
 * the system directly. The system's answer must be forwarded by the activity to
 * onRequestPermissionsResult. That method maps it by request code to the granted, denied or
 * never-ask-again handler. Each group's code must match across its request method, its callback
 * and the switch.
 */
package com.caltenex.band.my.device.pushmessage;

import androidx.core.app.ActivityCompat;

import permission.PermissionCallback;
import permission.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * 通知权限辅助类
 */
final class NotificationPermissions {
    private static final String[] ANSWER_CALL_PERMISSIONS = {"android.permission.ANSWER_PHONE_CALLS"};
    /**
     * A group counts as granted only when every string in it is held; READ_CONTACTS appears in
     * both the call and SMS groups, so granting one group already covers part of the other.
     */
    private static final String[] CALL_PERMISSIONS = {"android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE",
            "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"};
    private static final String[] SMS_PERMISSIONS = {"android.permission.READ_SMS", "android.permission.READ_CONTACTS"};

    // Request codes: 3 = answer call, 4 = call, 5 = SMS
    static void requestAnswerCallPermission(BandNotificationActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, ANSWER_CALL_PERMISSIONS)) {
            activity.onAnswerCallPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, ANSWER_CALL_PERMISSIONS)) {
            activity.showAnswerCallPermissionRationale(new AnswerCallPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, ANSWER_CALL_PERMISSIONS, 3);
        }
    }

    static void requestCallPermissions(BandNotificationActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CALL_PERMISSIONS)) {
            activity.onCallPermissionsGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PERMISSIONS)) {
            activity.showCallPermissionsRationale(new CallPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, CALL_PERMISSIONS, 4);
        }
    }

    static void requestSmsPermissions(BandNotificationActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, SMS_PERMISSIONS)) {
            activity.onSmsPermissionsGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, SMS_PERMISSIONS)) {
            activity.showSmsPermissionsRationale(new SmsPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, SMS_PERMISSIONS, 5);
        }
    }

    /**
     * Codes other than 3, 4 and 5 fall into the empty default case, so the activity can forward
     * every permission result here.
     */
    static void onRequestPermissionsResult(BandNotificationActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onAnswerCallPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, ANSWER_CALL_PERMISSIONS)) {
                    activity.onAnswerCallPermissionNeverAskAgain();
                } else {
                    activity.onAnswerCallPermissionDenied();
                }
                break;
            case 4:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onCallPermissionsGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PERMISSIONS)) {
                    activity.onCallPermissionsNeverAskAgain();
                } else {
                    activity.onCallPermissionsDenied();
                }
                break;
            case 5:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onSmsPermissionsGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, SMS_PERMISSIONS)) {
                    activity.onSmsPermissionsNeverAskAgain();
                } else {
                    activity.onSmsPermissionsDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class SmsPermissionCallback implements PermissionCallback {
        /**
         * Held weakly so a rationale dialog left open does not keep a finished activity alive;
         * proceed then does nothing.
         */
        private final WeakReference<BandNotificationActivity> activityRef;

        private SmsPermissionCallback(BandNotificationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            BandNotificationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Requests again with code 5 so the answer is handled by the SMS branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity,
                    SMS_PERMISSIONS,
                    5);
        }

    }

    private static final class CallPermissionCallback implements PermissionCallback {
        private final WeakReference<BandNotificationActivity> activityRef;

        private CallPermissionCallback(BandNotificationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            BandNotificationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Code 4 routes the answer to the call branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity,
                    CALL_PERMISSIONS,
                    4);
        }
    }

    private static final class AnswerCallPermissionCallback implements PermissionCallback {
        private final WeakReference<BandNotificationActivity> activityRef;

        private AnswerCallPermissionCallback(BandNotificationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            BandNotificationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Code 3 ties this request back to the answer-call branch.
            ActivityCompat.requestPermissions(activity,
                    ANSWER_CALL_PERMISSIONS,
                    3);
        }
    }

}
