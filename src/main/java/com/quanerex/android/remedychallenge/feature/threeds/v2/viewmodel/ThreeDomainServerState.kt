/*
 * Immutable state with an optional title and description, both null by default.
 */
package com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel

import com.quanerex.android.ccapcommons.util.LazyString

data class ThreeDomainServerState(
    val title: LazyString? = null,
    val description: LazyString? = null
)
