/*
 * Describes a button by its label, hierarchy and action, and implements java.io.Serializable so
 * instances can be passed as serialized objects.
 */
package com.quanerex.android.instore.domain.models.bedriven.button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.domain.models.bedriven.action.ISAction
import java.io.Serializable

/**
 * All three properties are nullable and default to null, so any subset of them may be given.
 */
@Model
data class ISAndesButton(
    val label: String? = null,
    val hierarchy: ISAndesButtonHierarchy? = null,
    val action: ISAction? = null
) : Serializable
