package com.quanerex.android.ccapsdui.model

import com.quanerex.android.ccapsdui.model.badgeIcon.BadgeIcon
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.card.Card
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.model.stack.Stack
import com.quanerex.android.ccapsdui.model.text.Text
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.ccapsdui.model.thumbnail.ThumbnailMultiple

/**
 * Represents the server-driven UI component types.
 *
 * @property typeName The name of the component as defined in the response from the server.
 * @property classType The class type of the component.
 */
enum class SDUIComponentType(val typeName: String, val classType: Class<out Any>) {

    /**
     * typeName must match the component name sent by the server exactly. classType is the model
     * class for that name. Each typeName here equals its enum constant's name.
     */
    BADGE_ICON("BADGE_ICON", BadgeIcon::class.java),
    BUTTON("BUTTON", Button::class.java),
    CARD("CARD", Card::class.java),
    FOOTER("FOOTER", Footer::class.java),
    STACK("STACK", Stack::class.java),
    TEXT("TEXT", Text::class.java),
    THUMBNAIL("THUMBNAIL", Thumbnail::class.java),
    THUMBNAIL_MULTIPLE("THUMBNAIL_MULTIPLE", ThumbnailMultiple::class.java)
}
