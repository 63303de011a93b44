package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask;

/**
 * Hides the sensitive parts of a tracked value.
 */
public interface MaskListener {

    String mask(String input);
}
