/*
 * Data for one session row: a title, a subtitle, an optional feedback icon name and an action, all
 * nullable. @Keep stops shrinking from removing it.
 */
package com.quanerex.android.da_management.homediagonal.components.session

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi

@Keep
@Model
class PixHomeTransferSessionUI(
    val title: String?,
    val subtitle: String?,
    val iconFeedback: String? = null,
    val action: ActionUi?
)
