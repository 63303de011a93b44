/*
 * Marker model whose TYPE names the combo virtual skeleton brick.
 */
package com.quanerex.android.debit_credit_cards_eng.flows.combovirtual.combovirtualskeleton.model

import java.io.Serializable

class ComboVirtualSkeletonData : Serializable {
    companion object {
        const val TYPE = "cards_combo_virtual_skeleton"
    }
}
