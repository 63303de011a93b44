/*
 * Pairs a list of MaskRule entries with an enabled flag, and is declared as a MaskListener.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask

class MaskRuleSet(
    val maskRules: List<MaskRule>,
    val enabled: Boolean
) : MaskListener {

    companion object {
        const val DEFAULT_MODE = 0
    }
}
