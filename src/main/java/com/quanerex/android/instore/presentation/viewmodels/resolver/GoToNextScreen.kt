/*
 * Effect emitted after a successful resolve, carrying the non-null store response.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver

import com.quanerex.android.instore.dtos.StoreResponse

data class GoToNextScreen(val storeResponse: StoreResponse) : ResolverResult
