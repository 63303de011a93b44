/*
 * One entry of ComponentsDomain.forms: a level number, a title and its tag strings.
 */
package com.quanerex.android.cash_rails.rating.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FormDomain(
    val lvl: Int,
    val title: String,
    val tags: List<String>
)
