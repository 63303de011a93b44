/*
 * Pairs a sensitive data type with the MaskFormatter to apply to it, as a data class compared by
 * value.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.pii.SensitiveDataType

data class MaskRule (
    val sensitiveDataType: SensitiveDataType,
    val mask: MaskFormatter
)
