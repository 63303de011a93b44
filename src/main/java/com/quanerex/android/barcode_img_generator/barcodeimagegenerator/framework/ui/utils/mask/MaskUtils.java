package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask;

/**
 * Exposes one shared, eagerly created instance of an otherwise empty class.
 */
public final class MaskUtils {

    public static final MaskUtils instance = new MaskUtils();

    private MaskUtils() {
    }
}
