/*
 * Holds a snackbar error's display message together with its causing exception and extra string
 * key-value data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import java.util.HashMap

data class SnackBarUxError(
    val message: String,
    val exception: Exception,
    val extraData: HashMap<String, String>
)
