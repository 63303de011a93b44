/*
 * Nullable title, subtitle, asset name and that asset's content description for a modal.
 */
package com.quanerex.android.instore.framework.model.ftu

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalContent(
    val title: String?,
    val subtitle: String?,
    val assetDrawable: String?,
    val assetContentDescription: String?
)
