/*
 * Renders a server-driven title by turning the decoded params into FintechTitle arguments and
 * making one FintechTitle call at the end. The optional second level is resolved first: its
 * optional badge, then its position, then either plain text or a link. The link's click launches
 * the configured action on a coroutine tied to this composition. The background type chooses the
 * color set last.
 */
package com.quanerex.android.fuji.sdui.components.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeStyle
import com.quanerex.android.andes.components.textlink.AndesTextLinkColors
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.title.FintechTitle
import com.quanerex.android.fuji.fintechui.title.FintechTitleAppearance
import com.quanerex.android.fuji.fintechui.title.FintechTitleSecondLevel
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevelBadge
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevelColors
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevelContent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("title")
data class TitleComponent(
    override val id: String,
    override val params: TitleParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<TitleParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        val text = params.text
        val hierarchy = params.hierarchy.toFintechHierarchy()
        // A null secondLevel stays null, so FintechTitle gets no second level and no badge or
        // position is built.
        val secondLevel = params.secondLevel?.let { level ->
            val badge = level.badge?.let { titleBadge ->
                val color = titleBadge.color.toAndesBadgeColor()
                // A missing hierarchy falls back to loud.
                val badgeHierarchy = when (titleBadge.hierarchy) {
                    TitleBadgeHierarchy.LOUD -> AndesBadgeHierarchy.Loud
                    TitleBadgeHierarchy.QUIET -> AndesBadgeHierarchy.Quiet
                    null -> AndesBadgeHierarchy.Loud
                }
                // The badge style is always AndesBadgeStyle.default, and only hierarchy, color and
                // text come from the params.
                FintechTitleSecondLevel.Accessory.Badge(
                    TitleSecondLevelBadge(
                        AndesBadgeStyle.default,
                        badgeHierarchy,
                        color,
                        titleBadge.text
                    )
                )
            }
            // A missing position places the second level inline, next to the badge.
            val position = when (level.position) {
                TitleSecondLevelPosition.INLINE, null -> FintechTitleSecondLevel.Position.inline(badge)
                // Bottom takes no argument, so only the inline position passes the badge on, and a
                // badge sent with BOTTOM is not shown.
                TitleSecondLevelPosition.BOTTOM -> FintechTitleSecondLevel.Position.Bottom
            }
            // With no else branch, this when relies on covering every TitleSecondLevel subtype and
            // yields the second-level value directly.
            when (level) {
                is TitleSecondLevel.Text -> FintechTitleSecondLevel.Data(
                    content = TitleSecondLevelContent.Text(level.text),
                    position = position
                )
                is TitleSecondLevel.Link -> {
                    // rememberCoroutineScope cancels the launched action when this title leaves
                    // composition.
                    val scope = rememberCoroutineScope()
                    val handler = rememberActionExecutor(level.action)
                    // Keying on scope and handler keeps the same lambda across recompositions
                    // until either changes, and each click launches the action without blocking.
                    val onClick: () -> Unit = remember(scope, handler) {
                        { scope.launch { handler.execute() } }
                    }
                    FintechTitleSecondLevel.link(level.text, level.linkText, onClick, position)
                }
            }
        }
        // DEFAULT and a missing value both get the default appearance, and only ON_FILL swaps in
        // inverse colors.
        val colors = when (params.backgroundType) {
            TitleBackgroundType.DEFAULT -> FintechTitleAppearance.default()
            // Title text and second-level text use the inverse text color, and links use inverse
            // link colors.
            TitleBackgroundType.ON_FILL -> FintechTitleAppearance.Colors(
                AndesTheme.colors.text.inverse,
                TitleSecondLevelColors(AndesTheme.colors.text.inverse, AndesTextLinkColors.inverse)
            )
            null -> FintechTitleAppearance.default()
        }
        FintechTitle(text, hierarchy, modifier, secondLevel, colors)
    }

}
