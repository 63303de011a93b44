/*
 * Renders a text brick from its data state through the AndesText composable. It builds the
 * annotated string from the text and its ranges, and it resolves the color, typography, alignment,
 * overflow and decoration from the brick's string fields. Ranges that carry an onClick event
 * become clickable links, and a tap on one sends its event through flox.performEvent. All values
 * are recomputed from data.value on each composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.ClickableLinks
import com.quanerex.android.andes.components.text.LinkSpan
import com.quanerex.android.andes.components.theme.util.AndesTokenParser
import com.quanerex.android.flox.andes_components_declarative.andes_text.model.AndesTextBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.AndesTextDataKeys
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.buildAnnotatedStringWithRanges
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.toAndesColor
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.toTextDecoration
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesTextBrickBuilder : BrickContent<AndesTextBrickData> {

    /**
     * Returns ViewCompositionStrategy.Default on every read instead of storing a strategy.
     */
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesTextBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesTextBrickData>,
        modifier: Modifier
    ) {
        // Reading data.value during composition subscribes this composable to the state, so
        // replacing the brick data recomposes it with the new values.
        val brickData = data.value

        val finalText = buildAnnotatedStringWithRanges(brickData.text, brickData.ranges)

        val andesColor = toAndesColor(brickData.color)
        // A customColor string, when present, overrides the token color entirely;
        // android.graphics.Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse, and that exception reaches this composition.
        val finalColor = brickData.customColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: andesColor

        // A null style leaves textStyle null, which selects the AndesText call below that passes
        // no style.
        val textStyle = brickData.style?.let {
            AndesTokenParser.getTypography(it)
        }

        // The align value is upper-cased before matching, so it matches a key's string form in any
        // letter case; a null or unrecognised value falls back to TextAlign.Left.
        val finalTextAlign: TextAlign = when (brickData.align?.uppercase()) {
            AndesTextDataKeys.Align.START.toString() -> TextAlign.Start
            AndesTextDataKeys.Align.END.toString() -> TextAlign.End
            AndesTextDataKeys.Align.CENTER.toString() -> TextAlign.Center
            AndesTextDataKeys.Align.RIGHT.toString() -> TextAlign.Right
            AndesTextDataKeys.Align.LEFT.toString() -> TextAlign.Left
            AndesTextDataKeys.Align.JUSTIFY.toString() -> TextAlign.Justify
            else -> TextAlign.Left
        }

        // maxLines and minLines are passed to AndesText unchanged, with no range check here.
        val maxLines = brickData.maxLines
        val minLines = brickData.minLines
        val overflow = brickData.overflow

        // Only the clip and ellipsis keys are recognised, in any letter case; a null or other
        // value yields TextOverflow.Clip.
        val finalOverflow: TextOverflow = when (overflow?.uppercase()) {
            AndesTextDataKeys.Overflow.CLIP.toString() -> TextOverflow.Clip
            AndesTextDataKeys.Overflow.ELLIPSIS.toString() -> TextOverflow.Ellipsis
            else -> TextOverflow.Clip
        }

        val textDecoration = toTextDecoration(brickData.decoration)

        // Only ranges that carry an onClick event become clickable links
        val clickableLinks = brickData.ranges
            ?.takeIf { it.isNotEmpty() }
            ?.filter { it.onClick != null }
            ?.takeIf { it.isNotEmpty() }
            ?.let { listOfRanges ->
                val linkSpans = listOfRanges.map { range ->
                    LinkSpan(start = range.start ?: 0, end = range.end ?: 0)
                }

                // ClickableLinks hands over the tapped span; spans and ranges share their order,
                // so with overlapping ranges the earlier one in the list wins. Missing bounds
                // count as 0, matching the LinkSpan built above.
                ClickableLinks(linkSpans) { span ->
                    val clickedIndex = linkSpans.indexOf(span)

                    // A span that is in no range triggers nothing.
                    if (clickedIndex != -1) {
                        val rangeClicked = listOfRanges[clickedIndex]
                        // The filter above kept only ranges that had an onClick, but the safe call
                        // still skips a range whose onClick is null when the tap is handled.
                        rangeClicked.onClick?.let { flox.performEvent(it) }
                    }
                }
            }

        // The two calls differ only in style: when textStyle resolved it is passed explicitly, and
        // otherwise the argument is omitted so that AndesText's default for that parameter
        // applies.
        textStyle?.also {
            AndesText(
                text = finalText,
                style = it,
                color = finalColor,
                textAlign = finalTextAlign,
                overflow = finalOverflow,
                textDecoration = textDecoration,
                maxLines = maxLines,
                minLines = minLines,
                clickableLinks = clickableLinks,
                modifier = modifier
            )
        } ?: AndesText(
            text = finalText,
            color = finalColor,
            textAlign = finalTextAlign,
            overflow = finalOverflow,
            textDecoration = textDecoration,
            maxLines = maxLines,
            minLines = minLines,
            clickableLinks = clickableLinks,
            modifier = modifier
        )
    }

}
