/*
 * Describes a modal for the card list: text, an image, optional button URLs and buttons, and a
 * count.
 */
package com.quanerex.android.melicards.cardlist.core.domain.model

import com.quanerex.android.draftandesui.model.PrimaryButton
import com.quanerex.android.draftandesui.model.SecondaryButton

/**
 * Each button and each URL is nullable on its own, so callers must handle any of them being
 * absent.
 */
data class ModalModel(
        val title: String,
        val description: String,
        val image: String,
        val urlPrimaryButton: String?,
        val urlSecondaryButton: String?,
        val primaryButton: PrimaryButton?,
        val secondaryButton: SecondaryButton?,
        val count: Int)
