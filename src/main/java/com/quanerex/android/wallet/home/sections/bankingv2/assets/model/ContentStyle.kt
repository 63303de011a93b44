/*
 * Background and text colour strings; unlike the other models here, it declares no no-arg
 * constructor.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentStyle(
    val backgroundColor: String?,
    val textColor: String?
)
