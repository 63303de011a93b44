/*
 * Bundles a text field with its validation rules and helper texts; all three are required, and
 * each must be serializable for the whole object to serialize.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.textfield.ISAndesTextField
import java.io.Serializable

@Model
data class ISOtherAmount(
    val andesTextField: ISAndesTextField,
    val otherAmountRules: ISOtherAmountRules,
    val otherAmountHelper: ISOtherAmountHelper,
) : Serializable
