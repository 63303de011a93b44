package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import com.quanerex.android.commons.core.model.SiteId

/**
 * Data model with the content elements that will be shown on a feedback screen.
 *
 * @property siteId                     Site in which the user is operating.
 * @property hasPrintProductsAvailable  Flag that determines if there is a product available to print the feedback screen.
 * @property hasProductsInCart          Flag that determines if the cart has products.
 * @property amountContent              Amount information shown in the screen.
 */
internal data class FeedbackScreenContent(
    val siteId: SiteId,
    val type: FeedbackScreenContentType,
    val hasPrintProductsAvailable: Boolean,
    val hasProductsInCart: Boolean,
    val amountContent: FeedbackScreenAmount,
    val installmentsContent: FeedbackScreenInstallmentsContent? = null,
    val dccCongrats: Boolean = false,
    val voucherAcquirer: String? = null,
    val shouldShowDecimals: Boolean
)
