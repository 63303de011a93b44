/*
 * Immutable holder of a required type and label Widget plus an optional target, kept
 * Java-serializable.
 */
package com.quanerex.android.search.input.model.dynamicBackendWidgets

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class ModalAction(
    val type: String,
    val label: Widget,
    val target: String? = null
) : Serializable
