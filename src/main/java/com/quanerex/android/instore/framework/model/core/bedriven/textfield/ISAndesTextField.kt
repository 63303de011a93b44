package com.quanerex.android.instore.framework.model.core.bedriven.textfield

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Text field component.
 * A text field lets you capture text input from users.
 */
@Model
data class ISAndesTextField(
    val label: String?,
    val helper: String?,
    val placeholder: String?,
    val state: String?,
    val prefix: String?,
    val text: String?

) : Serializable
