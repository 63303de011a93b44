/*
 * Restyles the shared input bottom sheet when it is built: it changes the title's style and
 * colour, sets top margins on the marker, title and input, and sets top and bottom margins on the
 * button group.
 */
package com.mercadopago.android.multiplayer.dollarmep.widgets

import android.content.Context
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.mercadopago.android.multiplayer.commons.DimenResources
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.BottomSheetListener
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.InputBottomSheet

class DollarMepBottomSheet(context: Context, listener: BottomSheetListener) : InputBottomSheet(context, listener) {

    /**
     * Runs after InputBottomSheet's constructor, so the inherited binding is available and these
     * values replace the base layout's.
     */
    init {
        binding.bsTitle.setStyle(AndesTextViewStyle.h.b)
        binding.bsTitle.setTextColor(AndesTextViewColor.h.b)
        binding.bottomSheetMarker.setMarginsOptional(
            top = DimenResources.multiplayer_commons_dimen_10
        )
        binding.bsTitle.setMarginsOptional(top = DimenResources.multiplayer_commons_dimen_16)
        binding.bsInputText.setMarginsOptional(top = DimenResources.multiplayer_commons_dimen_28)
        binding.bsButtonGroup.setMarginsOptional(
            top = DimenResources.multiplayer_commons_dimen_16,
            bottom = DimenResources.multiplayer_commons_dimen_24
        )
    }
}
