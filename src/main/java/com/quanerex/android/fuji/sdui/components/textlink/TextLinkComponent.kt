/*
 * Renders a server-described text link and turns its tap into an action run. Render remembers a
 * coroutine scope and an executor for params.onClick, and wraps them in a click lambda that
 * launches execute on that scope. It maps the nullable size and variant params onto Andes values,
 * using the Andes defaults when they are null, and places the params text inside the link.
 */
package com.quanerex.android.fuji.sdui.components.textlink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.q
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.textlink.AndesTextlinkBackgroundType
import com.quanerex.android.andes.components.textlink.AndesTextlinkSize
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * Server-driven `text_link` component rendered as an Andes text link.
 */
@FujiSDUIComponentType("text_link")
@Serializable
data class TextLinkComponent(
    override val id: String,
    override val params: TextLinkParams,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<TextLinkParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        val scope = rememberCoroutineScope()
        // The tap action is resolved into a handler that runs on the composition scope.
        val handler = rememberActionExecutor(params.onClick)
        // Keying remember on scope and handler keeps one lambda instance across recompositions
        // until either changes; each tap launches its own coroutine, so quick repeated taps can
        // overlap.
        val onClick: () -> Unit = remember(scope, handler) { { scope.launch { handler.execute() } } }

        // Enabled is the inverse of params.disabled, so a false disabled flag leaves the link
        // tappable.
        AndesTextlink(
            onClick = onClick,
            modifier = modifier,
            enabled = !params.disabled,
            size = when (params.size) {
                TextLinkSize.SMALL -> AndesTextlinkSize.small()
                TextLinkSize.MEDIUM -> AndesTextlinkSize.medium()
                TextLinkSize.LARGE -> AndesTextlinkSize.large()
                // A missing size maps to AndesTextlinkSize.Default, not to one of the three
                // explicit sizes.
                null -> AndesTextlinkSize.Default
            },
            iconPosition = params.iconPosition,
            variant = when (params.variant) {
                TextLinkBackgroundType.ACCENT -> AndesTextlinkBackgroundType.accent()
                TextLinkBackgroundType.ACCENT_LIGHT -> AndesTextlinkBackgroundType.accentLight()
                // A missing variant likewise falls back to AndesTextlinkBackgroundType.Default.
                null -> AndesTextlinkBackgroundType.Default
            },
        ) {
            AndesText(
                text = params.text,
                overflow = q.d,
                maxLines = params.style,
            )
        }
    }
}
