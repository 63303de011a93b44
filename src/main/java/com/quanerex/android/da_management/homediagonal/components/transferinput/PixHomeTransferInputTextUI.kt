/*
 * Data for a titled input row: a title, a placeholder and an action whose type icon is shown
 * beside the title. All fields are nullable.
 */
package com.quanerex.android.da_management.homediagonal.components.transferinput

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi

@Keep
@Model
class PixHomeTransferInputTextUI(
    val title: String?,
    val placeholder: String?,
    val action: ActionUi?
)
