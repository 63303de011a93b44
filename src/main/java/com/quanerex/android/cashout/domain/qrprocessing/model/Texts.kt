/*
 * Optional title, description and button label that the processing screens show for a state.
 */
package com.quanerex.android.cashout.domain.qrprocessing.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Texts(
    val title: String?,
    val description: String?,
    val buttonLabel: String?,
)
