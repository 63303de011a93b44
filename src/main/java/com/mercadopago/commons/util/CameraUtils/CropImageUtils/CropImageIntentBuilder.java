/*
 * Builds an Intent for CropImageActivity through chained setters that each return the builder.
 * getIntent copies the collected values into extras under the public key constants. Output quality
 * starts at 90, while the maximum sizes, save Uri and source image start as null.
 */
package com.mercadopago.commons.util.CameraUtils.CropImageUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mercadopago.commons.activities.camera.CropImageActivity;

public class CropImageIntentBuilder {

    public static final String MAX_RESIZE_X = "max_resize_x";
    public static final String MAX_RESIZE_Y = "max_resize_y";

    public static final String FREE_FORM = "freeform";
    public static final String OUTPUT = "output";
    public static final String OUTPUT_QUALITY = "output_quality";

    private Integer mMaxResizeX;
    private Integer mMaxResizeY;
    private Uri mSaveUri;
    private int mOutputQuality;
    private Uri mSourceImage;

    public CropImageIntentBuilder()
    {
        mOutputQuality = 90;
    }

    public Intent getIntent(Context context)
    {
        Intent intent = new Intent(context, CropImageActivity.class);
        // The maximum sizes are boxed Integers, so unset ones go in as null extras rather than 0.
        intent.putExtra(MAX_RESIZE_X, mMaxResizeX);
        intent.putExtra(MAX_RESIZE_Y, mMaxResizeY);
        intent.putExtra(OUTPUT, mSaveUri);
        intent.putExtra(OUTPUT_QUALITY, mOutputQuality);
        // The source image goes into the intent data, not an extra, and only when it was set.
        if (mSourceImage != null)
            intent.setData(mSourceImage);
        return intent;
    }

    public CropImageIntentBuilder setOutputQuality(int outputQuality)
    {
        mOutputQuality = outputQuality;
        return this;
    }

    public CropImageIntentBuilder setMaxResizeX(Integer maxResizeX)
    {
        mMaxResizeX = maxResizeX;
        return this;
    }

    public CropImageIntentBuilder setMaxResizeY(Integer maxResizeY)
    {
        mMaxResizeY = maxResizeY;
        return this;
    }

    public CropImageIntentBuilder setSourceImage(Uri sourceImage) {
        mSourceImage = sourceImage;
        return this;
    }

    public CropImageIntentBuilder setSaveUri(Uri saveUri) {
        mSaveUri = saveUri;
        return this;
    }
}
