/*
 * Static checks only; none of them requests a permission. hasScanPermissions picks the permission
 * set by SDK level and runs it through hasSelfPermissions.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Checks of runtime permissions and of their results.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when there is at least one result and every one of them is granted.
     */
    public static boolean verifyPermissions(int... grantResults) {
        // A request that was interrupted can deliver an empty array, so an empty array counts as
        // not granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // Stops at the first missing permission. With no permissions passed, the loop never runs
        // and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the app may scan for bands: the Bluetooth scan and connect permissions from
     * Android 12 on, the fine location permission before.
     */
    public static boolean hasScanPermissions(Context context) {
        // Example: on Android 11 only fine location is checked. On Android 12 only the two
        // Bluetooth permissions are checked, whether location is held or not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return hasSelfPermissions(context, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        }
        return hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * True when the system asks for a rationale for any of the permissions.
     */
    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
        // Returns at the first permission for which the Fragment reports that a rationale is
        // needed. It returns false when no permissions are passed.
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
