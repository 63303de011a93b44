package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask;

/**
 * Declares an interface that has no methods or constants.
 */
public interface MaskFormatter {
}
