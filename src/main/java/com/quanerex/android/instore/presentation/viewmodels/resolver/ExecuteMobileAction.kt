/*
 * Resolver result holding a store response that may be null.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver

import com.quanerex.android.instore.dtos.StoreResponse

data class ExecuteMobileAction(val storeResponse: StoreResponse?) : ResolverResult
