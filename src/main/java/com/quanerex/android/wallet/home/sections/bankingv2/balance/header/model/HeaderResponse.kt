/*
 * Groups the optional parts of a balance header: pill, plain and labelled title and subtitle,
 * tooltip, chevron, button and right icon.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Chevron
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.model.Tooltip
import com.quanerex.android.wallet.home.api.common.pill.model.Pill

/**
 * Every property defaults to null, so any subset may be given; the tooltip type is the imported
 * common Tooltip, not this package's Tooltip, while button uses this package's Button.
 */
@Model
data class HeaderResponse(
    val pill: Pill? = null,
    val subtitle: String? = null,
    val subtitleLabel: HomeAndesText? = null,
    val title: String? = null,
    val titleLabel: HomeAndesText? = null,
    val tooltip: Tooltip? = null,
    val chevron: Chevron? = null,
    val button: Button? = null,
    val iconRight: String? = null
)
