/*
 * Settings for a progress bar: color strings become track and fill drawables, and withAutoPlay
 * starts animating once the view is built. Duration times the whole run, or each indeterminate
 * phase.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import java.io.Serializable

@Model
data class ProgressBarBasicModel(
    val duration: Long,
    val type: ProgressBarType,
    val trackTintColor: String,
    val progressTintColor: String,
    val withAutoPlay: Boolean,
    override val modifiers: List<String> = emptyList()
) : ComponentModel, Serializable
