/*
 * Bundles the floating map buttons with two snackbar message strings.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.map.domain.model.initconfig.ButtonDomain

data class FloatComponentDomain(
    val searchButton: ButtonDomain,
    val currentLocationButton: ButtonDomain,
    val viewBrandsButton: ButtonDomain?,
    val emptyMessageSnackBar: String,
    val noInternetMessageSnackBar: String
)
