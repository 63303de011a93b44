package com.quanerex.android.internal.provider.tensor.blurryValidation;

import androidx.annotation.Keep;

/**
 * Simple POJO class for blurry validation result domain.
 */
@Keep
public final class BlurryValidationResult {

    /**
     * Defaults to false until set. Keep stops shrinking from removing or renaming the class.
     */
    public boolean blurry;

}
