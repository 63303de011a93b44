/*
 * Groups help and complaint deep links as lists of DeepLinkResource code and href pairs.
 */
package com.quanerex.android.login.api.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SupportDeeplinkResource (
    val help: List<DeepLinkResource>,
    val complaint: List<DeepLinkResource>
)
