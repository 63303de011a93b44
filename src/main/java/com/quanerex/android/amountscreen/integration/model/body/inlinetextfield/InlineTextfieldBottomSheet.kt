package com.quanerex.android.amountscreen.integration.model.body.inlinetextfield

/**
 * The integrator's config of the inline reason sheet is the screen model's sheet.
 */
typealias InlineTextfieldBottomSheet =
    com.quanerex.android.amountscreen.model.body.inlinetextfield.InlineTextfieldBottomSheet
