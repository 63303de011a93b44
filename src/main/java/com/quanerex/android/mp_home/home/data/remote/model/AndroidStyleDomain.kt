/*
 * Carries an optional MarginsResponse; null means no margins were sent.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AndroidStyleDomain(
    val margins: MarginsResponse?,
)
