package com.quanerex.android.modal.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Describe buttons available at the Modal
 *
 * @property title button text
 * @property link button url
 * @property actionId button action id
 */
@Model
data class MerchengineModalResponseButton(
    val title: String? = null,
    val link: String? = null,
    val actionId: String? = null,
)
