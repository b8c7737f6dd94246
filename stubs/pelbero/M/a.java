// Stand-in for the app's permission helper: g asks whether to show the rationale for a permission
// and d requests permissions, both passed on to the Activity.
package pelbero.M;

import android.app.Activity;

public class a {
    public static boolean g(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
