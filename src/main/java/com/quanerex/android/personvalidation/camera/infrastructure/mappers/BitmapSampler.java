package com.quanerex.android.personvalidation.camera.infrastructure.mappers;

import android.graphics.BitmapFactory;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

public final class BitmapSampler {

    /**
     * Get the proper sample size for bitmap loading/processing
     *
     * @param targetWidth  desired width
     * @param targetHeight desired height
     * @param bytes        image bytes
     * @return calculated sample size or -1 if error occurs
     */
    public static int getSampleSize(int targetWidth, int targetHeight, byte[] bytes) {
        int sampleSize;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            sampleSize = 1;
            // Only outWidth and outHeight are filled in; no pixel memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            int largestSide;
            if (options.outWidth > options.outHeight) {
                largestSide = options.outWidth;
            } else {
                largestSide = options.outHeight;
            }

            // Smallest power of two (up to 32) that brings the largest side within targetWidth
            int rowIncrement = 1;
            // Example: side 4000 and targetWidth 1000 test 4000, 2000, then 1000, so sampleSize is
            // 4. If no step up to 32 fits, it stays 1.
            while (rowIncrement <= 32) {
                if (largestSide / rowIncrement <= targetWidth) {
                    sampleSize = rowIncrement;
                    break;
                }

                rowIncrement = rowIncrement * 2;
            }
            // Halves once when the sampled side falls below targetHeight, so 1 becomes 0.
            if (largestSide / sampleSize < targetHeight) sampleSize = sampleSize / 2;
            return sampleSize;
        } catch (Throwable e) {
            AppMonitoring.a.getClass();
            AppMonitoring.getErrorTracking().addCustomError(new Throwable("Error in getting sample size", e));
            sampleSize = -1;
        }
        return sampleSize;
    }
}
