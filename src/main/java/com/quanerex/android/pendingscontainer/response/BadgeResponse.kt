/*
 * Badge model for the pendings section, exposing text, text colour, type and hierarchy through
 * HierarchyText.
 */
package com.quanerex.android.pendingscontainer.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pendings.pendingsview.model.HierarchyText

/**
 * The values are private, so code outside this class reads them only through the getters below.
 */
@Model
internal data class BadgeResponse(
    private val text: String?,
    private val textColor: String?,
    private val type: String?,
    private val hierarchy: String?
) : HierarchyText {
    override fun getHierarchy(): String? {
        return hierarchy
    }

    override fun getText(): String? {
        return text
    }

    override fun getTextColor(): String? {
        return textColor
    }

    override fun getType(): String? {
        return type
    }
}
