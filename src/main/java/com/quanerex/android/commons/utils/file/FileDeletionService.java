/*
 * Deletes one file per incoming intent on the IntentService worker thread, taking its path from
 * the FILE_PATH extra and URL-decoding it as UTF-8. A successful delete is logged at debug level.
 * A missing extra, a missing file, a refused delete or a decode failure each go to the error log
 * instead.
 */
package com.quanerex.android.commons.utils.file;

import android.app.IntentService;
import android.content.Intent;

import com.quanerex.android.commons.utils.logging.Log;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class FileDeletionService extends IntentService {

    /**
     * The key to extract the intent extra from.
     */
    public static final String FILE_PATH = "FILE_PATH";

    /**
     * Creates a Deletion service.
     */
    public FileDeletionService() {
        super("FileDeletionService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        String filePath = intent.getStringExtra(FILE_PATH);

        if (filePath != null) {
            try {
                // Paths arrive URL-encoded, so a%20b.txt decodes to "a b.txt"; a plus sign also
                // decodes to a space.
                File f = new File(URLDecoder.decode(filePath, "UTF-8"));

                if (f.exists()) {
                    if (f.delete()) {
                        // The path is logged as received, before decoding.
                        Object[] args = {filePath};
                        if (Log.isLoggable(Log.LogLevel.DEBUG)) {
                            Log.logTag(this);
                            Log.format("File deleted: %s", args);
                        }
                    } else {
                        Log.errorWithFormat(this, "Can't delete file: file exists but cannot be deleted: %s", filePath);
                    }
                } else {
                    Log.errorWithFormat(this, "Can't delete file: file is missing?: %s", filePath);
                }
            } catch (UnsupportedEncodingException e) {
                Log.errorWithFormat(this, "Can't delete file: %s", e.getMessage());
            }
        } else {
            // A null extra passes only the service as the tag, with no message text.
            Log.errorWithTag(this);
        }
    }
}
