/*
 * Holds a snackbar's text with the Andes snackbar type that styles it, in a class marked @Model
 * for serialization.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TokenSnackbar(
    val text: String,
    val style: AndesSnackbarType
)
