/*
 * Downloads an image and writes it into a public picture album: the constructor wires an
 * ImageDownloader back to this object, so once requester.download is called the outcome lands in
 * onError or onImageReady, and both paths report to the ResultCallback.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.commands;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.mlwebkit.webkitcomponent.commands.utils.ImageStorageHelper;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Saves a bitmap image into storage.
 */
public class SaveImageCommand implements ImageCallback, ImageSaveMarker {

    public final ImageDownloader requester;

    public final ResultCallback callback;

    public final RequestActionData requestData;

    public SaveImageCommand(final RequestActionData requestData, final ResultCallback callback) {
        this.requestData = requestData;
        this.requester = new ImageDownloader(this);
        this.callback = callback;
    }

    @Override
    public final void onError() {
        // A failed or rejected download is reported as (null, "error").
        callback.onResult(null, "error");
    }

    @Override
    public final void onImageReady(final Bitmap image, final Context context) {
        final ImageStorageHelper storageHelper = new ImageStorageHelper();
        try {
            final File albumDirectory = storageHelper.getAlbumDirectory(context);
            // The random UUID prefix keeps names from colliding, and createTempFile adds its own
            // digits before the .jpg suffix.
            final String myuuid = UUID.randomUUID().toString();
            final File imageFile = File.createTempFile(myuuid, ".jpg", albumDirectory);
            storageHelper.outputStream = new FileOutputStream(imageFile);
            image.compress(Bitmap.CompressFormat.JPEG, 80, storageHelper.outputStream);
            // Registers the new file with the media scanner so gallery apps can list it.
            MediaScannerConnection.scanFile(context, new String[] { imageFile.toString() }, null, null);
        } catch (IOException | IllegalArgumentException e) {
            CrashReporter.report(new TrackableException("There was an error saving image in storage: ", e));
        } finally {
            // Runs on both paths so the stream is closed and the bitmap freed even when writing
            // throws.
            storageHelper.closeAndRecycle(image);
        }

        // Reached after the catch as well, because exceptions there are only sent to
        // CrashReporter.
        callback.onResult("success", null);
    }
}
