/*
 * Renders the server-driven "expandable_text" component by turning its nullable response params
 * into a fully resolved ExpandableTextState and handing that to ExpandableTextContent. Each
 * missing value gets a default: empty text, theme typography and color, a two-line limit and
 * Spanish expand and collapse labels. The component keeps no state of its own, so these values are
 * worked out again on every call to Render.
 */
package com.quanerex.android.mp_home.sections.extracomponents.expandabletext.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.util.getAndesTextStyle
import com.quanerex.android.mp.toolkit.util.toColor
import com.quanerex.android.mp_home.sections.extracomponents.expandabletext.data.ExpandableTextResponse
import com.quanerex.android.mp_home.sections.extracomponents.expandabletext.domain.ExpandableTextState

@FujiSDUIComponentType("expandable_text")
class ExpandableTextSDUIComponent(
    override val id: String,
    override val params: ExpandableTextResponse,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<ExpandableTextResponse> {

    @Composable
    override fun Render(modifier: Modifier) {
        val text = params.text.orEmpty()
        // The theme's body medium regular style is passed as the default to getAndesTextStyle.
        val fontStyle = getAndesTextStyle(params.style, AndesTheme.typography.body.medium.regular)
        val textColor = params.color.toColor(AndesTheme.colors.text.primary)

        // Non-positive or missing limits fall back to two lines
        val rawLineLimit = params.lineLimit
        // For example, a lineLimit of 0 or -3 becomes 2, while 5 stays 5.
        val lineLimit = if (rawLineLimit != null && rawLineLimit > 0) rawLineLimit else 2
        // Blank labels such as "  " count as missing and are replaced by the defaults.
        val expandLabel = params.expandText?.takeIf { it.isNotBlank() } ?: "Mostrar más"
        val collapseLabel = params.collapseText?.takeIf { it.isNotBlank() } ?: "Mostrar menos"

        ExpandableTextContent(
            state = ExpandableTextState(
                text = text,
                fontStyle = fontStyle,
                color = textColor,
                lineLimit = lineLimit,
                expandText = expandLabel,
                collapseText = collapseLabel,
            ),
            modifier = modifier,
        )
    }
}
