/*
 * Serializable progress bar settings, which toModel maps into a ProgressBarBasicModel in
 * constructor order.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarType
import java.io.Serializable

@Model
data class ProgressBarDTO(
    val duration: Long,
    val type: String,
    val trackTintColor: String,
    val progressTintColor: String,
    val withAutoPlay: Boolean,
    val modifiers: List<String>? = null
) :
    Serializable {

    /**
     * type is upper-cased before the enum lookup, so "abc" is looked up as "ABC". valueOf throws
     * IllegalArgumentException when no ProgressBarType matches, and null modifiers become an empty
     * list.
     */
    fun toModel() = ProgressBarBasicModel(
        duration,
        ProgressBarType.valueOf(type.uppercase()),
        trackTintColor,
        progressTintColor,
        withAutoPlay,
        modifiers ?: emptyList()
    )
}
