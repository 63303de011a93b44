/*
 * Shares a downloaded bitmap with other apps. The image is written as a PNG under the app's
 * external pictures directory, exposed through a FileProvider URI and attached to an ACTION_SEND
 * chooser. The command passes itself to its ImageDownloader as the ImageCallback, and both
 * callback methods report the outcome through the supplied ResultCallback. The file name comes
 * from the request data, and names that resolve outside the pictures directory are rejected.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.commands;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitComponentStrings;
import com.quanerex.android.mlwebkit.webkitcomponent.commands.utils.ImageStorageHelper;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Allows exporting an image to other apps.
 */
public class ShareImageCommand implements ImageCallback {

    public final ImageStorageHelper fileHelper;

    public final RequestActionData data;

    public final ResultCallback callback;

    public final ImageDownloader downloader;

    public ShareImageCommand(final ResultCallback callback, final RequestActionData data) {
        this.data = data;
        this.callback = callback;
        fileHelper = new ImageStorageHelper();
        // The downloader receives this command as its ImageCallback, so a finished download
        // arrives in onImageReady and a failed one in onError.
        downloader = new ImageDownloader(this);
    }

    @Override
    public final void onError() {
        // A failure is reported as a null result with "error" as the second argument.
        callback.onResult(null, "error");
    }

    @Override
    public final void onImageReady(final Bitmap image, final Context context) {
        Uri fileUri = null;
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        String filename = data.getFilename();
        // The request may leave the name unset, so a fixed default name is used.
        if (filename == null) {
            filename = "QR_Code.jpg";
        }

        if (image != null) {
            try {
                final File picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                final File myTempFile = new File(picturesDirectory, filename);
                // Canonical paths resolve ".." segments, so a name such as "../other.png" that
                // lands outside the pictures directory goes to the IOException handler.
                if (!isInsideDirectory(picturesDirectory, myTempFile)) {
                    throw new IOException("Invalid file name: " + filename);
                }
                // The stream is kept on the helper so that closeAndRecycle in the finally block
                // can close it together with the bitmap.
                fileHelper.outputStream = new FileOutputStream(myTempFile);
                image.compress(Bitmap.CompressFormat.PNG, 90, fileHelper.outputStream);
                // The authority is the package name plus ".provider", so it must match a provider
                // declared for the app.
                fileUri = FileProvider.getUriForFile(context, myTempFile, context.getPackageName() + ".provider");
            } catch (IOException e) {
                CrashReporter.report(new TrackableException("There was an error sharing the image: ", e));
            } finally {
                // This runs after both a successful write and an IOException.
                fileHelper.closeAndRecycle(image);
            }
        }
        // fallbacks to normal share dialog if anything fails
        context.startActivity(Intent.createChooser(intent.putExtra(Intent.EXTRA_STREAM, fileUri), context.getResources().getText(WebkitComponentStrings.webkit_component_sent_to)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Success is reported once the chooser is started, whether or not the file was written.
        callback.onResult("success", null);
    }

    private static boolean isInsideDirectory(final File directory, final File file) throws IOException {
        // A null directory falls back to the canonical path of the current working directory. The
        // added separator makes the check exact: with base "/a/Pictures/", "/a/PicturesX/f" does
        // not match.
        String basePath = (directory == null ? new File("") : directory).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }
}
