/*
 * Holds the networking adapter that the repository uses to keep its lazily built service between
 * calls.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.data.source

import com.quanerex.android.accountrelationships.trustedthirdparty.third.networking.TTPValidationNetworkingAdapter

internal class TTPValidationDataSource(
    val adapter: TTPValidationNetworkingAdapter = TTPValidationNetworkingAdapter()
)
