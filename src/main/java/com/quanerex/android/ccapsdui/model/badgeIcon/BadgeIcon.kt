package com.quanerex.android.ccapsdui.model.badgeIcon

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.ccapsdui.common.SDUIComponent
import com.quanerex.android.ccapsdui.model.SDUIComponentType
import com.quanerex.android.ccapsdui.model.TYPE_KEY
import kotlinx.parcelize.Parcelize

/**
 * An Andes badge icon of the given [type].
 */
@Parcelize
data class BadgeIcon(
    val type: AndesBadgeIconType
) : SDUIComponent {

    override fun render(
        context: Context,
        result: (View?) -> Unit,
        onTrackAction: (Result<Map<String, Any>>) -> Unit
    ) {
        result(AndesBadgeIconPill(context, type))
    }

    override val trackingData: Map<String, Any>
        get() = mapOf(TYPE_KEY to SDUIComponentType.BADGE_ICON.typeName, "icon_type" to type.name)
}
