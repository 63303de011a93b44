/*
 * Serializable footer action holding its texts, amount and background color. It can be built
 * directly from a CustomActionResponse by copying each field.
 */
package com.quanerex.android.instore_ui_components.core.footer.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.footer.response.CustomActionResponse
import com.quanerex.android.instore_ui_components.core.footer.response.Text

@Model
data class CustomAction(
    val primaryText: Text,
    val secondaryText: Text,
    var accessoryText: Text?,
    val amount: Amount,
    val backgroundColor: String
) {
    /**
     * Copies fields one to one; only accessoryText may be null.
     */
    constructor(response: CustomActionResponse) : this(
        primaryText = response.primaryText,
        secondaryText = response.secondaryText,
        accessoryText = response.accessoryText,
        amount = response.amount,
        backgroundColor = response.backgroundColor
    )
}
