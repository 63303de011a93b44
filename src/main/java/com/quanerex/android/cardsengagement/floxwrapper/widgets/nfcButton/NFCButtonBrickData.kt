/*
 * Holds a button's state as a serializable model and merges later changes into it through update.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton

import android.view.View
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class NFCButtonBrickData(
    var text: String? = null,
    var hierarchy: String? = null,
    var size: String? = null,
    var enabled: Boolean = true,
    var onClick: FloxEvent<*>? = null,
    var loading: Boolean = false,
    var onClickListener: View.OnClickListener? = null,
    var margins: Margins? = null
) : Serializable, Updatable<NFCButtonBrickData> {

    companion object {
        const val TYPE = "cards_nfc_button"
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setOnClick(onClickListener: View.OnClickListener): NFCButtonBrickData {
        this.onClickListener = onClickListener
        return this
    }

    /**
     * Text, hierarchy, size and onClick change only when the override's value is non-null.
     * Enabled, loading and margins are always copied, so a null margins clears them.
     * onClickListener is never touched, and a null override changes nothing. For example, text
     * "Pay" with an override of text null and enabled false keeps "Pay" and sets enabled to false.
     */
    override fun update(override: NFCButtonBrickData?) {
        override?.let {
            it.text?.let { text = it }
            it.hierarchy?.let { hierarchy = it }
            it.size?.let { size = it }
            enabled = it.enabled
            it.onClick?.let { onClick = it }
            loading = it.loading
            margins = it.margins
        }
    }
}
