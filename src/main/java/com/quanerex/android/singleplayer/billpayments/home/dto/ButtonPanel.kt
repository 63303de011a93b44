/*
 * Serializable panel data: a list of home button items, an optional view-more button and an
 * optional title.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import java.io.Serializable

/**
 * Button panel dto
 */

@Model
data class ButtonPanel(
        val buttons : ArrayList<HomeButtonsItems>,
        val viewMoreButton: Button?,
        val title: String?) : Serializable {
    /**
     * A pinned version id means Java deserialization does not fall back to a recomputed default
     * id.
     */
    companion object {
        private const val serialVersionUID = 87333303790350307
    }
}
