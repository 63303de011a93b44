/*
 * Pairs one sensitive data type with the mask meant for it.
 */
package com.quanerex.android.instore.commons.mask

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.pii.SensitiveDataType

/**
 * As a data class, two rules are equal when both fields match.
 */
internal data class MaskRule(
    val sensitiveDataType: SensitiveDataType,
    val mask: Mask
)
