/*
 * Renders a server-driven rotation pill by choosing between two composables. Render maps params
 * with RotationPillMapper, then calls isAccessibilityPillEnabled, which needs both l4.d() and the
 * is_accessibility_pill_enabled feature flag to be true. The accessible variant is used only when
 * that check passes, the model has more than one item and removeIcon is true. Every other case
 * gets RotationPillContent with the model's colors and optional content description.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.pill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.internal.mlkit_vision_common.l4
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.composition.ToolkitCompositionLocals
import com.quanerex.android.mp_home.sections.creditcard.data.RotationPillResponseAndes
import com.quanerex.android.mp_home.sections.creditcard.mapper.RotationPillMapper
import com.quanerex.android.mp_home.ui.container.model.PillItemsContainer

@FujiSDUIComponentType("rotation_pill_andes")
internal class RotationPillSDUIComponentAndes(
    override val id: String,
    override val params: RotationPillResponseAndes,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<RotationPillResponseAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        val model = RotationPillMapper.map(params)
        val isAccessibilityEnabled = isAccessibilityPillEnabled()
        // A null removeIcon counts as false.
        val removeIcon = model.removeIcon == true
        val shouldAnimate = isAccessibilityEnabled && model.items.size > 1
        // Example: flag on, three items and removeIcon null give shouldAnimate true but removeIcon
        // false, so the standard content is shown.
        if (shouldAnimate.not() || removeIcon.not()) {
            // The semantics block is remembered per model and sets a content description only when
            // the model has one; mergeDescendants = false keeps the children's semantics separate.
            RotationPillContent(
                pillsData = PillItemsContainer(model.items),
                modifier = modifier.semantics(
                    mergeDescendants = false,
                    properties = remember<SemanticsPropertyReceiver.() -> Unit>(model) {
                        { model.contentDescription?.let { contentDescription = it } }
                    },
                ),
                pillHeight = model.height,
                pillStyle = model.style,
                backgroundColor = model.colors.backgroundColorLight,
                backgroundColorOnLightTheme = model.colors.backgroundColorDark,
                fontSize = model.fontSize,
            )
        } else {
            // The accessible variant gets the raw item list and no colors or semantics.
            RotationPillAccessibleContent(
                pillsData = model.items,
                modifier = modifier,
                pillHeight = model.height,
                pillStyle = model.style,
                fontSize = model.fontSize,
            )
        }
    }

    @Composable
    private fun isAccessibilityPillEnabled(): Boolean {
        val isAccessibilityActive = l4.d()
        // The checker is read from a composition local, so this must run inside composition.
        val isEnabled = ToolkitCompositionLocals.LocalFeatureFlagChecker.current("is_accessibility_pill_enabled")
        return isAccessibilityActive && isEnabled
    }
}
