/*
 * Holds one BitmapSampler, created with each ImageProcessor, in the mapper field.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.image;

import com.quanerex.android.personvalidation.camera.infrastructure.mappers.BitmapSampler;

public final class ImageProcessor {

    public final BitmapSampler mapper = new BitmapSampler();
}
