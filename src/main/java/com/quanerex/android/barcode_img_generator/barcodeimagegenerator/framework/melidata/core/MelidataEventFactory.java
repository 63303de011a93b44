package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core;

/**
 * Declares an interface that has no methods or constants.
 */
public interface MelidataEventFactory {
}
