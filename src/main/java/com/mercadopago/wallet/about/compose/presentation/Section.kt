/*
 * Pairs a string resource id for a title with a deeplink string.
 */
package com.mercadopago.wallet.about.compose.presentation

import androidx.annotation.StringRes

data class Section(@StringRes val title: Int, val deeplink: String)
