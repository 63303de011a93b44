/*
 * Decides whether a local image file may be uploaded. It decodes the file to a Bitmap and requires
 * three checks to pass together: the decoded size in memory, the shortest side in pixels, and the
 * file extension. Any failure returns ERROR, including a file that cannot be decoded.
 */
package com.quanerex.android.profileengine.peui.common.validators;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.Locale;

public final class ImageValidator {

    /**
     * The limit is 1024*1024*10 = 10,485,760 bytes. It is compared against the decoded bitmap's
     * byte count, not the file's size on disk.
     */
    private static final int ONE_MEG = 1024 * 1024 * 10;
    private static final int MIN_SIZE_IN_PIXELS = 460;
    private static final String VALID_IMAGE_EXTENSIONS = ".jpg|.jpeg|.png";

    private static ValidationResultCode errorCode() {
        return ValidationResultCode.ERROR;
    }

    /**
     * Validador de imagenes a subir
     *
     * @param fileToValidate imagen a validar
     * @return codigo valido (OK) o invalido (error)
     */
    public static ValidationResultCode validate(final Uri fileToValidate) {
        String filePath = fileToValidate.getPath();
        Bitmap bitmap;
        try {
            // decodeFile returns null for an undecodable file, which falls through to ERROR below.
            // An IllegalArgumentException is also turned into ERROR.
            bitmap = BitmapFactory.decodeFile(filePath);
        } catch (IllegalArgumentException iae) {
            return errorCode();
        }

        if (filePath != null && bitmap != null) {
            // A path with no dot has no extension, so it is rejected before the size or dimension
            // checks.
            final int extensionStart = filePath.lastIndexOf('.');
            if (extensionStart < 0) {
                return errorCode();
            }
            final String extension =
                    filePath.substring(extensionStart).toLowerCase(Locale.getDefault());
            // Example: a 1000x800 bitmap at four bytes per pixel is 3,200,000 bytes, under the
            // limit, and its shortest side of 800 is above 460, so a .jpg of that size passes. A
            // shortest side of exactly 460 fails, because the comparison is strict.
            final boolean isSizeValid = bitmap.getByteCount() < ONE_MEG;
            // The lowercased extension, dot included, is looked up as a substring of the
            // pipe-joined list, so ".PNG" becomes ".png" and matches.
            final boolean isExtensionValid = VALID_IMAGE_EXTENSIONS.contains(extension);
            final int shortestSide = Math.min(bitmap.getWidth(), bitmap.getHeight());
            final boolean isDimensionValid = shortestSide > MIN_SIZE_IN_PIXELS;
            if (isSizeValid && isDimensionValid && isExtensionValid) {
                return ValidationResultCode.OK;
            }
        }
        return errorCode();
    }

    public enum ValidationResultCode {
        OK,
        ERROR;

        public boolean isValid() {
            return this == OK;
        }
    }
}
