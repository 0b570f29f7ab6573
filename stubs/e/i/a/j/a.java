package e.i.a.j;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Stand-in for the gallery helper of a library that the registry does not serve: has the media
 * scanner add a saved file to the gallery.
 */
public final class a {
    public static void n(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
