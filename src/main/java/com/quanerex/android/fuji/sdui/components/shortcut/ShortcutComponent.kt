/*
 * Renders a server-driven shortcut. The serializable component holds an id, shortcut params and
 * common params, and Render maps those params onto an AndesShortcut, passing the notification
 * badge, the label and the caption as composable slots.
 */
package com.quanerex.android.fuji.sdui.components.shortcut

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_face.e4
import com.quanerex.android.andes.components.shortcut.AndesShortcut
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.fuji.sdui.components.badge.pill.BadgePillComponent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("shortcut")
@Serializable
data class ShortcutComponent(
    override val id: String,
    override val params: ShortcutParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ShortcutParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // The badge id comes from the component id, so id "home" gives "home-notification" and the
        // badge never shares its shortcut's id.
        val notificationSemanticLabel = "${id}-notification"
        // The badge and label slots stay null when their params are absent, and clicking is
        // disabled whenever staticText is true.
        AndesShortcut(
            // Turns the configured action into a click handler.
            onClick = e4.e(params.onClick, null),
            content = { ShortcutContent(id, params.icon) },
            modifier = modifier,
            badge = params.notification?.let { notificationParams ->
                {
                    // The badge is a nested component rendered with default common params and a
                    // plain Modifier, so the shortcut's modifier does not reach it.
                    BadgePillComponent(
                        id = notificationSemanticLabel,
                        params = notificationParams,
                        commonParams = FujiCommonParams()
                    ).Render(Modifier)
                }
            },
            size = andesShortcutSize(params.size),
            isClickable = !params.staticText,
            label = params.label?.let { { ShortcutText(it) } },
            caption = {
                AndesText(text = params.caption)
            }
        )
    }
}
