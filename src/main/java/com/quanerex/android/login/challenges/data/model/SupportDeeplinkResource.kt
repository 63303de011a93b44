/*
 * Model that groups help and complaint deep links, each as a list of code/href entries.
 */
package com.quanerex.android.login.challenges.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SupportDeeplinkResource(
    val help: List<DeepLinkResource>,
    val complaint: List<DeepLinkResource>,
)
