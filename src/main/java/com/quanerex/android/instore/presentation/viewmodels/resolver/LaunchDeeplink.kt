package com.quanerex.android.instore.presentation.viewmodels.resolver

import com.quanerex.android.instore.dtos.StoreResponse

/**
 * Resolver result carrying a non-null store response, unlike ExecuteMobileAction's nullable one.
 */
data class LaunchDeeplink(val storeResponse: StoreResponse) : ResolverResult
