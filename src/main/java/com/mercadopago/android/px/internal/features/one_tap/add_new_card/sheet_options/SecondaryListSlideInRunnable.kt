/*
 * Switches the bottom sheet to its secondary list. It sets listType, moves the flagged view off by
 * its own width, swaps in the title and options, and then animates the view back to 0 over 300 ms.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options

class SecondaryListSlideInRunnable(val fragment: NewPaymentMethodBottomSheetFragment) : Runnable {

    override fun run() {
        fragment.listType = NewPaymentMethodBottomSheetFragment.ListType.SECONDARY
        fragment.binding.flagged.translationX = fragment.binding.flagged.width.toFloat()

        // Uses secondaryTitle when present and falls back to title; the result is null when
        // bottomSheetModel is null.
        val optionsTitle =
            fragment.bottomSheetModel?.displayInfo?.secondaryTitle ?: fragment.bottomSheetModel?.displayInfo?.title

        fragment.updateTitle(optionsTitle)
        fragment.updateOptionList()
        fragment.binding.flagged.animate().translationX(0f).setDuration(300).start()
    }
}
