/*
 * Builds remote profile-picture URLs that carry the current access token, and manages one local
 * picture file per key. getPictureFile reuses a path saved in FilePathStore while that file still
 * exists; otherwise generatePictureFile names a new file in the album directory and saves its path
 * under the same key. Other helpers copy streams into files, turn files into FileProvider content
 * URIs, and write bitmaps as temporary cache files. The AuthenticationManager singleton supplies
 * the token and the user id, so URL and file-name results depend on its state at call time.
 */
package com.mercadopago.commons.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.e.b.v;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.util.FilePathStore;
import com.mercadopago.sdk.util.StringUtils;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PictureUtils {

    /**
     * Size in bytes of each read in copyStream(InputStream, OutputStream).
     */
    private final static int BUFFER_STREAM = 1024;
    private final static String ACCESS_TOKEN_QUERY = "?access_token=";
    /**
     * Evaluated once when the class loads and lower-cased as a whole; getUriForFile passes it as
     * the FileProvider authority, so it has to match the provider declared for the app or
     * FileProvider rejects it.
     */
    private final static String AUTHORITY_PROVIDER_PATH =
        "com.mercadopago.fileprovider.".concat(AppConfig.e()).toLowerCase();

    /**
     * The token is appended unencoded as the only query parameter, and the path gains a beta/
     * segment whenever AppConfig.f() returns true.
     */
    public static String getUserPicturePath() {
        return "https://api.shop.example/mpmobile/" +
                (AppConfig.f() ? "beta/" : "") +
                "profile_picture/me?access_token=" +
                AuthenticationManager.getInstance().getAccessToken();
    }

    /**
     * Same URL shape as the no-argument overload, with the given id in place of me; a null id is
     * concatenated as the text null.
     */
    public static String getUserPicturePath(Long userId) {
        return "https://api.shop.example/mpmobile/" +
                (AppConfig.f() ? "beta/" : "") +
                "profile_picture/" + userId +
                ACCESS_TOKEN_QUERY +
                AuthenticationManager.getInstance().getAccessToken();
    }

    public static String addPathToken(String path) {
        String pathResult;

        if (TextUtils.isEmpty(path)) {
            pathResult = null;
        } else if (path.contains(ACCESS_TOKEN_QUERY)) {
            pathResult = path;
        } else {
            pathResult = path + ACCESS_TOKEN_QUERY +
                    AuthenticationManager.getInstance().getAccessToken();
        }

        return pathResult;
    }

    /**
     * The caller's runtime class simple name is the key, so each Context subclass keeps its own
     * stored path.
     */
    public static File getPictureFile(Context context) throws IOException {
        return getPictureFile(context, context.getClass().getSimpleName());
    }

    public static File getPictureFile(Context context, String key) throws IOException {
        String picturePath = FilePathStore.getPath(context, key);
        // A saved path is reused only if the file still exists on disk; otherwise a new file is
        // named and its path overwrites the stale entry under the same key.
        if (!TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
            return new File(picturePath);
        }
        return generatePictureFile(context, key);
    }

    /**
     * Stores only the URI's path component, which getPictureFile later turns back into a File; a
     * null URI leaves any earlier entry in place.
     */
    public static void setPicturePath(Uri uri, String key, Context context) {
        if(uri != null) {
            FilePathStore.savePath(context, key, uri.getPath());
        }
    }

    /**
     * The two-stream overload already closes both streams, so these closes run a second time after
     * it returns; an exception during the copy skips them.
     */
    public static void copyStream(Context context, Uri srcUri, File destFile) throws IOException {
        InputStream is = context.getContentResolver().openInputStream(srcUri);
        OutputStream os = new FileOutputStream(destFile);
        copyStream(is, os);
        os.close();
        is.close();
    }

    public static void invalidatePicture(Uri imageUri, Context context) {
        v.a(context).b(imageUri);
    }

    /**
     * Only names the file and does not create it on disk. The name depends only on the user id, so
     * user 42 gets IMG_42.jpg for every key. When getAlbumDir returns null, new File(null, name)
     * yields the bare relative name.
     */
    private static File generatePictureFile(Context context, String key) throws IOException {
        File albumDir = getAlbumDir(context);
        File imageFile = new File(albumDir, "IMG_" + AuthenticationManager.getInstance().getUserId() + ".jpg");
        PictureUtils.setPicturePath(Uri.fromFile(imageFile), key, context);
        return imageFile;
    }

    /**
     * Returns null when external storage is not mounted, or when the directory can neither be
     * created nor found. mkdirs also returns false for a directory that already exists, so the
     * exists check separates that case from a real failure.
     */
    public static File getAlbumDir(Context context) {
        File storageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            storageDir = getAlbumStorageDir(getAlbumName(context), context);
            if (! storageDir.mkdirs()) {
                if (! storageDir.exists()){
                    return null;
                }
            }
        }
        return storageDir;
    }

    private static String getAlbumName(Context context) {
        return context.getPackageName();
    }

    private static File getAlbumStorageDir(String albumName, Context context) {
        // The album lives in the app-specific external files directory, in a subfolder named after
        // the package.
        return new File(context.getExternalFilesDir(null), albumName);
    }

    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        int read;
        byte[] buffer = new byte[BUFFER_STREAM];
        
        // read returns -1 at end of stream, and the loop also stops on a 0 return; each pass
        // writes only the bytes actually read.
        while((read = is.read(buffer)) > 0) {
            os.write(buffer,0,read);
        }
        
        // Both streams are closed here, so callers cannot use them after this method returns.
        is.close();
        os.close();
    }

    public static String getFileExtension(File file) {
        String type = null;
        if(file != null) {
            String fileName = file.getName();
            // i > 0 rules out names without a dot and names whose only dot is the first character:
            // "photo.tar.gz" gives "gz", ".hidden" gives null and "photo." gives an empty string.
            int i = fileName.lastIndexOf('.');
            if(i > 0) {
                type = fileName.substring(i+1);
            }
        }
        return type;
    }

    public static Uri getUriForFile(Context context, File file) {
        Uri uri = null;
        if(context != null && file != null) {
            // FileProvider throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority.
            uri = FileProvider.getUriForFile(context, AUTHORITY_PROVIDER_PATH, file);
        }
        return uri;
    }

    public static File compressBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat compressFormat,
            String newName) {
        File compressImage = null;
        if(context != null && bitmap != null) {
            // The suffix comes from the enum constant's name, so CompressFormat.PNG gives ".png".
            String sufix = "." + compressFormat.name().toLowerCase();
            // Fall back to a timestamp when no name is given
            if(!StringUtils.isNotEmpty(newName)) {
                newName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            }
            try {
                // createTempFile inserts generated characters between prefix and suffix, so
                // repeated names do not collide. It needs a prefix of at least three characters,
                // which the timestamp fallback satisfies. Quality 100 is the maximum, and lossless
                // formats such as PNG ignore it.
                compressImage = File.createTempFile(newName, sufix, context.getCacheDir());
                FileOutputStream fos = new FileOutputStream(compressImage);
                bitmap.compress(compressFormat, 100, fos);
                fos.flush();
                fos.close();
            }
            catch (Exception ex) {
                // Any exception is only logged. The method then returns the File already created
                // by createTempFile, or null if that call itself failed.
                String message = "Exception compressing bitmap as " + sufix;
                Timber.e(message, ex);
            }
        }
        return compressImage;
    }
}
