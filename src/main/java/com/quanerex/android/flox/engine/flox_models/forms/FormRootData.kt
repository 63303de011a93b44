/*
 * Serializable model carrying an optional form id, null by default.
 */
package com.quanerex.android.flox.engine.flox_models.forms

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FormRootData(
    val formId: String? = null
) : Serializable
