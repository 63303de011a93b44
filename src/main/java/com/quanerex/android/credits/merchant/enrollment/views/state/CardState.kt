/*
 * Models three card kinds as a closed set, so a when over CardState can cover every case without
 * an else branch: a thumbnail card with mostly optional text, action and image, a styled text
 * card, and a real-estate card.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RealEstateComponent
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.Action

sealed class CardState {

    class ThumbnailCardState(
        val title: String?,
        val body: String,
        val caption: String?,
        val action: Action?,
        val thumbnail: AndesThumbnailModel?,
        val enabled: Boolean? = true
    ) : CardState()

    class TextCardState(val text: TextModel): CardState()

    class RealEstateCardState(val realEstate: RealEstateComponent) : CardState()
}
