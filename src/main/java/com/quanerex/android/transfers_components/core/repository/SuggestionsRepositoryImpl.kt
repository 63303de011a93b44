/*
 * Holds a TransferInitApi as a SuggestionsRemoteSource and declares no members of its own.
 */
package com.quanerex.android.transfers_components.core.repository

import com.quanerex.android.transfers_components.core.api.TransferInitApi

class SuggestionsRepositoryImpl(
    private val api: TransferInitApi
) : SuggestionsRemoteSource
