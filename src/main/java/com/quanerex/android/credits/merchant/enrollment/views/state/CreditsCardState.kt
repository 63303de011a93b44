/*
 * Sealed set of three card variants, link, text and real estate, each wrapping the models its
 * layout needs.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RealEstateComponent
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.Action

sealed class CreditsCardState {
    /**
     * Only body is required; withPadding defaults to true yet may be passed as null.
     */
    class DrawCardLink(
        val title: String?,
        val body: String,
        val link: String?,
        val action: Action?,
        val icon: AndesThumbnailModel?,
        val withPadding: Boolean? = true
    ) : CreditsCardState()

    class DrawCardText(val text: TextModel) : CreditsCardState()

    class DrawRealEstate(val realEstate: RealEstateComponent) : CreditsCardState()
}
