package com.quanerex.android.internal.provider.tensor.blurryValidation;

/**
 * Helper for blurry validation functionalities.
 */
@SuppressWarnings({ "PMD.GodClass", "PMD.ExcessiveClassLength" })
public final class BlurryValidationHelper {
}
