package com.quanerex.android.transfers_components.core.repository

import com.quanerex.android.transfers_components.core.api.TransferInitApi

/**
 * With no overrides here, SuggestionsRemoteSource must declare no abstract members.
 */
internal class SuggestionsRepositoryImpl(
    private val api: TransferInitApi
) : SuggestionsRemoteSource
