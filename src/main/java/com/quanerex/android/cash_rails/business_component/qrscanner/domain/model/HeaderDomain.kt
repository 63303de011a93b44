/*
 * Models the scanner header as an optional title plus optional help; both may be null.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class HeaderDomain(
    val title: String?,
    val help: HelpDomain?
)
