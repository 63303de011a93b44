/*
 * Shared file helpers for the image commands: callers store their open FileOutputStream in
 * outputStream, then closeAndRecycle closes it and frees the bitmap.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.commands.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitComponentStrings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helps managing and closing streams and files.
 */
public class ImageStorageHelper {

    public FileOutputStream outputStream = null;

    /**
     * A close failure is only logged, and recycle always runs afterwards, so image must not be
     * null.
     */
    public final void closeAndRecycle(final Bitmap image) {
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (final IOException e) {
            Log.debug(getClass().getName());
        }
        image.recycle();
    }

    public final File getAlbumDirectory(final Context context) {
        final File albumDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(WebkitComponentStrings.webkit_component_image_gallery_pictures_album_name));
        // If the directory cannot be created it is still returned, and writing into it then fails
        // in the caller.
        if (!albumDirectory.exists() && !albumDirectory.mkdirs()) {
            Log.debug(getClass().getName());
        }
        return albumDirectory;
    }
}
