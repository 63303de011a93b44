/*
 * Button model for the pendings section, exposing text, colours and a link through
 * ColoredLinkText.
 */
package com.quanerex.android.pendingscontainer.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pendings.pendingsview.model.ColoredLinkText

/**
 * The fields are var, yet nothing in this class reassigns them; as a data class, equality and
 * hashing cover all five.
 */
@Model
internal data class ButtonResponse(
    private var text: String?,
    private var textColor: String?,
    private var backgroundColor: String?,
    private var backgroundColorPressed: String?,
    private var link: String?
) : ColoredLinkText {
    override fun getBackgroundColor(): String? {
        return backgroundColor
    }

    override fun getBackgroundColorPressed(): String? {
        return backgroundColorPressed
    }

    override fun getLink(): String? {
        return link
    }

    override fun getText(): String? {
        return text
    }

    override fun getTextColor(): String? {
        return textColor
    }
}
