/*
 * Holds a mutable, serializable set of nullable header settings (colors, visibility flags,
 * alignment, paddings, text and ellipsis) and merges partial updates into the same instance in
 * place. Callers keep one instance and pass later partial copies to update, so earlier values
 * survive unless a newer value is given.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet

import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so a no-argument instance has nothing set
 * and any subset can be supplied.
 */
data class NFCBottomSheetBrickHeaderData(
    var align: String? = null,
    var backButtonColor: String? = null,
    var backButtonIsVisible: Boolean? = null,
    var closeButtonColor: String? = null,
    var closeButtonIsVisible: Boolean? = null,
    var closeButtonOutsideIsVisible: Boolean? = null,
    var dragIndicatorColor: String? = null,
    var dragIndicatorIsVisible: Boolean? = null,
    var ellipsis: Boolean? = null,
    var headerBackgroundColor: String? = null,
    var paddingEnd: Int? = null,
    var paddingStart: Int? = null,
    var text: String? = null,
    var textColor: String? = null
) : Serializable, Updatable<NFCBottomSheetBrickHeaderData> {

    // Only non-null values of the incoming data replace the current ones.
    override fun update(data: NFCBottomSheetBrickHeaderData?) {
        // A null argument changes nothing, and no field can be cleared back to null through
        // update. Example: current text "A", incoming text null and textColor "red" leaves text
        // "A" and sets textColor "red".
        data?.align?.let { this.align = it }
        data?.backButtonColor?.let { this.backButtonColor = it }
        data?.backButtonIsVisible?.let { this.backButtonIsVisible = it }
        data?.closeButtonColor?.let { this.closeButtonColor = it }
        data?.closeButtonIsVisible?.let { this.closeButtonIsVisible = it }
        data?.closeButtonOutsideIsVisible?.let { this.closeButtonOutsideIsVisible = it }
        data?.dragIndicatorColor?.let { this.dragIndicatorColor = it }
        data?.dragIndicatorIsVisible?.let { this.dragIndicatorIsVisible = it }
        data?.ellipsis?.let { this.ellipsis = it }
        data?.text?.let { this.text = it }
        data?.textColor?.let { this.textColor = it }
        data?.headerBackgroundColor?.let { this.headerBackgroundColor = it }
        data?.paddingEnd?.let { this.paddingEnd = it }
        data?.paddingStart?.let { this.paddingStart = it }
    }
}
