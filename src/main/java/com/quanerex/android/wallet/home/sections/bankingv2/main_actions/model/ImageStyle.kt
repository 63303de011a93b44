package com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model

import com.quanerex.android.commons.serialization.annotations.Model

/** Main actions image style. */
@Model
data class ImageStyle(
    /** Image background color. */
    val backgroundColor: String?,
    /** Image background color pressed. */
    val backgroundColorPressed: String?,
    /** Image text color. */
    val textColor: String?
)
