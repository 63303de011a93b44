/*
 * Holds the main body of the cross-selling screen: an optional title, description, carousel and
 * button list, each of which may be absent.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

@Model
data class CrossellingContentModel(
    val title: TextModel?,
    val description: TextModel?,
    val carousel: CrossellingCarouselModel?,
    val buttons: List<ButtonModel>?
)
