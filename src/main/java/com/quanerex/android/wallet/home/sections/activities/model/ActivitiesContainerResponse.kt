/*
 * Serializable section payload grouping a header, a footer, a shown count that defaults to 0, and
 * result rows.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActivitiesContainerResponse(
    val header: HeaderResponse?,
    val footer: FooterResponse?,
    val shownQty: Int = 0,
    val results: List<Results>?
)
