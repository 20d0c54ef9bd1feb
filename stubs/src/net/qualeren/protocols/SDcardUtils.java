/*
 * Stand-in for the SharePlus SDK library's net.qualeren.protocols.SDcardUtils (the SDK jar is not
 * linked here): a real directory under external storage.
 */
package net.qualeren.protocols;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class SDcardUtils {

    static final String TAG = SDcardUtils.class.getName();

    /**
     * The directory sourcePath under external storage (a leading '/' is relative to it too), made
     * when missing, as an absolute path.
     */
    public static String getRealDirPath(Context context, String sourcePath) {
        File dir = new File(Environment.getExternalStorageDirectory(), sourcePath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot make " + dir);
        }
        return dir.getAbsolutePath();
    }
}
