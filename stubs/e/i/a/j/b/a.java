package e.i.a.j.b;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the permission helper of a library that the registry does not serve: b() when every
 * permission is granted, else the permissions are requested and a() is called.
 */
public final class a {
    public interface a_2 {
        void a();

        void b();
    }

    public static void a(Activity activity, String title, a_2 callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1);
                callback.a();
                return;
            }
        }
        callback.b();
    }
}
