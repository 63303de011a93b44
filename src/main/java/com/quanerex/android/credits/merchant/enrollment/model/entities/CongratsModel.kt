/*
 * Groups a congrats screen's content: a required header, an optional list of info cards for the
 * body, and a required list of button actions for the footer.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CongratsHeader
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@Model
data class CongratsModel(
        val header: CongratsHeader,
        val body: List<InfoCardModel>?,
        val footer: List<ButtonAction>
)
