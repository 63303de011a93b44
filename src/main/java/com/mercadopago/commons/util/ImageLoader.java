/*
 * Decodes a bitmap from a file path or a content Uri in two passes. The first, bounds-only pass
 * picks a sample size against the requested maximum size, and the second, full decode is rotated
 * by the EXIF orientation. When no path is given and the Uri has a scheme, uri.getPath() becomes
 * the path, so a Uri is read through a file descriptor only if that yields null. A lazily created
 * singleton is cleared when the first full decode from a path throws.
 */
package com.mercadopago.commons.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;

import timber.log.Timber;

import java.io.FileDescriptor;

public class ImageLoader {

    private static ImageLoader Instance = null;
    private LruCache memCache;

    /**
     * Returns null when the descriptor cannot be opened. The max sizes are target bounds, and
     * useMaxScale picks the larger width or height ratio, which shrinks the image more.
     */
    public static Bitmap loadBitmap(Context context, String path, Uri uri, float maxWidth, float maxHeight, boolean useMaxScale) {
        FileDescriptor fileDescriptor = null;
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // First pass only reads the image bounds
        bmOptions.inJustDecodeBounds = true;
        // Both branches take uri.getPath(); the non-file branch only adds a catch around it.
        if (path == null && uri != null && uri.getScheme() != null) {
            if (uri.getScheme().contains("file")) {
                path = uri.getPath();
            } else {
                try {
                    path = uri.getPath();
                } catch (Throwable e) {
                    Timber.e(e, "Error on ImageLoader");
                }
            }
        }
        ParcelFileDescriptor parcelFD = null;
        if (path != null) {
            BitmapFactory.decodeFile(path, bmOptions);
        } else if (uri != null) {
            try {
                parcelFD = context.getContentResolver().openFileDescriptor(uri, "r");
                fileDescriptor = parcelFD.getFileDescriptor();
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, bmOptions);
            } catch (Throwable e) {
                Timber.e(e, "Error on ImageLoader");
                // The descriptor must be closed here because this early return skips the finally
                // block further down.
                if (parcelFD != null) {
                    try {
                        parcelFD.close();
                    } catch (Throwable e2) {
                        Timber.e("tmessages", e2);
                    }
                }
                return null;
            }
        }
        float photoW = bmOptions.outWidth;
        float photoH = bmOptions.outHeight;
        // For a 4000x3000 image and bounds of 1000x1000, the ratios are 4 and 3. useMaxScale gives
        // a sample size of 4, otherwise 3, and the decoder rounds a non-power-of-two sample size
        // down.
        float scaleFactor = useMaxScale ? Math.max(photoW / maxWidth, photoH / maxHeight) : Math.min(photoW / maxWidth, photoH / maxHeight);
        // Keeps the sample size at 1 or more for images already smaller than the bounds, so they
        // are decoded at full size.
        if (scaleFactor < 1) {
            scaleFactor = 1;
        }
        bmOptions.inJustDecodeBounds = false;
        // The cast drops the fraction, so a factor of 2.7 becomes a sample size of 2.
        bmOptions.inSampleSize = (int) scaleFactor;
        String fileLocation = null;
        if (path != null) {
            fileLocation = path;
        } else if (uri != null) {
            // For a Uri, the EXIF reader gets uri.getPath() as a file name. If that throws, the
            // error is only logged and the matrix stays null.
            fileLocation = uri.getPath();
        }
        // Rotation taken from the EXIF orientation tag
        Matrix mMatrix = null;
        if (fileLocation != null) {
            try {
                ExifInterface exif = new ExifInterface(fileLocation);
                // A missing tag defaults to 1, which leaves the matrix as identity; orientations
                // other than the three rotations also apply no rotation.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                mMatrix = new Matrix();
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        mMatrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        mMatrix.postRotate(180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        mMatrix.postRotate(270);
                        break;
                }
            } catch (Throwable e) {
                Timber.e(e, "Error on ImageLoader");
            }
        }

        Bitmap b = null;
        if (path != null) {
            try {
                b = BitmapFactory.decodeFile(path, bmOptions);
                if (b != null) {
                    b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), mMatrix, true);
                }
            } catch (Throwable e) {
                Timber.e(e, "Error on ImageLoader");
                // On any throwable, including running out of memory, the cache is cleared and the
                // work is retried once. b is non-null here only if the rotation step failed, and
                // then only the rotation is retried.
                ImageLoader.getInstance().clearMemory();
                try {
                    if (b == null) {
                        b = BitmapFactory.decodeFile(path, bmOptions);
                    }
                    if (b == null) {
                        return b;
                    }
                    b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), mMatrix, true);
                } catch (Throwable e2) {
                    Timber.e("tmessages", e2);
                }
            }
        } else if (uri != null) {
            try {
                // Reuses the descriptor opened for the bounds pass; the finally block closes it
                // whether decoding succeeds or not.
                b = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, bmOptions);
                if (b != null) {
                    b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), mMatrix, true);
                }
            } catch (Throwable e) {
                Timber.e(e, "Error on ImageLoader");
            } finally {
                if (parcelFD != null) {
                    try {
                        parcelFD.close();
                    } catch (Throwable e) {
                        Timber.e(e, "Error on ImageLoader");
                    }
                }
            }
        }
        return b;
    }

    /**
     * Does nothing while memCache is null.
     */
    public void clearMemory() {
        if (memCache != null) {
            memCache.evictAll();
        }
    }

    /**
     * The lock is taken only while Instance is still null, and the field is checked again inside
     * it before a new object is created.
     */
    public static ImageLoader getInstance() {
        ImageLoader localInstance = Instance;
        if (localInstance == null) {
            synchronized (ImageLoader.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new ImageLoader();
                }
            }
        }
        return localInstance;
    }

}
