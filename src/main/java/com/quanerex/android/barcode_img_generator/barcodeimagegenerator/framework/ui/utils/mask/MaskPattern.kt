package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask

/**
 * Define a pattern for the mask.
 */
class MaskPattern(
    val maskPattern: String
) : MaskFormatter
