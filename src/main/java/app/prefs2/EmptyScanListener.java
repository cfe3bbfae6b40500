/*
 * Media-scanner completion listener whose onScanCompleted ignores the path and URI it is given.
 */
package app.prefs2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public EmptyScanListener() {
    }

    @Override
    public final void onScanCompleted(String s, Uri uri) {
    }
}
