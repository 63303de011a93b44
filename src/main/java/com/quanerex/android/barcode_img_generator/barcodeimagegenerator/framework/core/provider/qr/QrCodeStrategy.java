/*
 * Declares an interface with no methods or constants.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.provider.qr;

public interface QrCodeStrategy {
}
