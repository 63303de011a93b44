/*
 * Holds a title's text, an optional hierarchy string and an optional subtitle. The hierarchy is
 * converted to FujiTitleHierarchy ignoring case, with PAGE_TITLE for null or unknown values.
 * Update copies each field from an incoming model in place, so anything holding this instance sees
 * the new values without the instance being replaced.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import java.io.Serializable

/**
 * Represent tittle component with hierarchy and subtitle.
 */
@Model
data class FujiTitleModel(
    var text: String,
    var hierarchy: String? = null,
    var secondLevel: FujiTitleSubtitleModel? = null,
    override var modifiers: List<String>? = null
) : ComponentModel2, Serializable, Updatable<FujiTitleModel> {
    /**
     * Transforms [hierarchy] in [FujiTitleHierarchy] type.
     *
     * @return instance of [FujiTitleHierarchy]
     */
    fun getTitleHierarchy(): FujiTitleHierarchy = when (hierarchy?.uppercase()) {
        "SECTION_TITLE" -> FujiTitleHierarchy.SECTION_TITLE
        "SUBTITLE" -> FujiTitleHierarchy.SUBTITLE
        "SECONDARY_TITLE" -> FujiTitleHierarchy.SECONDARY_TITLE
        else -> FujiTitleHierarchy.PAGE_TITLE
    }

    /**
     * Each field is overwritten even with null. An update whose hierarchy is null resets the title
     * to PAGE_TITLE, and one whose secondLevel is null drops the subtitle.
     */
    override fun update(updateDTO: FujiTitleModel) {
        text = updateDTO.text
        hierarchy = updateDTO.hierarchy
        secondLevel = updateDTO.secondLevel
        modifiers = updateDTO.modifiers
    }
}
