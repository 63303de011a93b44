package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable

// Content of the footer's continue button; it captures nothing, so a single instance is shared.
internal val `signatureFooterReadyLambda`: @Composable p.() -> Unit = {
    SignatureFooterButtonContent()
}
