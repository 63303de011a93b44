/*
 * Groups an icon, a label and a FeatureFormatResponse into a pill. It is a plain class, so unlike
 * the sibling data classes it compares by identity.
 */
package com.quanerex.android.discovery.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.pill.model.PillInterface

@Model
class PillResponse(
    private val icon: String,
    private val label: String,
    private val format: FeatureFormatResponse
) : PillInterface {

    /**
     * Returns the nested FeatureFormatResponse itself, so a caller holding a PillResponse gets the
     * concrete format type.
     */
    override fun getFormat(): FeatureFormatResponse = format

    override fun getIcon(): String = icon

    override fun getLabel(): String = label
}
