/*
 * Renders a search category header: an optional remote icon and a bold title on one row, then an
 * optional text link with a trailing arrow. CategoryHeader reads everything from a Header model.
 * The title row sits inside a visibility tracker whose changes go to onClick with the header id,
 * and tapping the link passes the button's action and analytics data to onAction. A loading flag
 * replaces both texts with runs of spaces, disables the link and drops its arrow. HeaderIcon loads
 * the icon through CanvasImage and reports failures, so the caller can remove it.
 */
package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_face.O3
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ArrowRight
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.mp_search.search.commons.data.Button
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.tracking.ui.VisibilityTracker

/**
 * Fallback for any padding side the header leaves null, and for all four sides when the header has
 * no padding.
 */
private val defaultPadding = 16.dp
private val iconBoxSize = 20.dp
private val iconSpacerWidth = 6.dp
private val titleFontSize = 20.sp
private val titleLineHeight = 24.sp
private val buttonTopSpacing = 8.dp
private val iconSize = 18.dp
private val linkIconSpacing = 4.dp

@Composable
fun CategoryHeader(
    header: Header,
    modifier: Modifier = Modifier,
    onClick: ((Boolean, String?, Map<String, Any?>?) -> Unit)? = null,
    onAction: ((String?, Context, Map<String, Any?>?) -> Unit)? = null,
    isLoading: Boolean = false,
) {
    val context = LocalContext.current
    // Each side falls back on its own, so a padding with left = 8 and the rest null gives start
    // 8.dp and 16.dp on top, end and bottom. Model left/right map to start/end, so they swap in
    // right-to-left layouts.
    val padding = header.padding?.let { padding ->
        PaddingValues(
            start = padding.left?.dp ?: defaultPadding,
            top = padding.top?.dp ?: defaultPadding,
            end = padding.right?.dp ?: defaultPadding,
            bottom = padding.bottom?.dp ?: defaultPadding,
        )
    } ?: PaddingValues(all = defaultPadding)

    // Font size, weight and line height are overridden, so only the other attributes come from the
    // theme's small title style.
    val boldTitleStyle = AndesTheme.typography.title.small.regular.style.copy(
        fontSize = titleFontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = titleLineHeight,
    )
    val mediumLinkStyle = AndesTheme.typography.body.medium.emphasized.style.copy(
        fontWeight = FontWeight.SemiBold,
    )
    // Declared with var so the pressed branch below can switch it before the link text and arrow
    // read it in the same composition.
    var linkColor = AndesTheme.colors.text.link.idle

    Column(
        modifier = modifier
            .testTag(tag = "category_header")
            .fillMaxWidth()
            .padding(padding),
    ) {
        // Only the icon and title row is tracked, and the link row sits outside this block. Each
        // visibility change goes to onClick with the header id and null data.
        VisibilityTracker(
            threshold = 0.01f,
            onVisibilityChanged = { isVisible ->
                onClick?.invoke(isVisible, header.id, null)
            },
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon source is copied into local state so an error can clear it. Because
                // remember has no key, a cleared icon stays hidden at this position even if
                // header.icon later changes.
                header.icon?.let { headerIcon ->
                    var icon by remember { mutableStateOf<String?>(headerIcon) }

                    icon?.let { it ->
                        Column(
                            modifier = Modifier
                                .size(iconBoxSize)
                                .testTag("category_header_icon"),
                        ) {
                            HeaderIcon(
                                it,
                            ) {
                                // Clearing the state makes the let block below skip on
                                // recomposition. That removes both the icon box and its spacer, so
                                // the title moves to the start of the row.
                                icon = null
                            }
                        }
                        Spacer(modifier = Modifier.width(iconSpacerWidth))
                    }
                }

                // A null title shows as an empty string; the text element itself stays in the row.
                val title = header.title?.text
                // Blank placeholder keeps the title's width while loading.
                val titleText = if (isLoading) "".padEnd(25, ' ') else title ?: ""
                AndesText(
                    text = titleText,
                    modifier = O3.e(Modifier.testTag("category_header_title"), isLoading),
                    andesStyle = boldTitleStyle,
                )
            }
        }

        // The whole link section, top spacing included, is skipped when there is no button or the
        // button has no text.
        header.button?.text?.let { buttonText ->
            Spacer(modifier = Modifier.height(buttonTopSpacing))
            // Remembered so one source feeds both the clickable below and the pressed-state
            // collection here. A new source on every recomposition would lose the press.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            // While pressed, the text and the arrow both use the pressed link color. On release,
            // recomposition brings back the idle color.
            if (isPressed) {
                linkColor = AndesTheme.colors.text.link.pressed
            }
            val loadingText = "".padEnd(32, ' ')
            val textToDisplay = if (isLoading) loadingText else buttonText

            // With indication set to null, the color change is the only press feedback. Action and
            // analytics data are read from header.button at tap time and may be null.
            Row(
                modifier = O3.e(Modifier, isLoading)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = !isLoading,
                        onClick = {
                            onAction?.invoke(header.button?.action, context, header.button?.analyticsData)
                        },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AndesText(
                    text = textToDisplay,
                    andesStyle = mediumLinkStyle,
                    color = linkColor,
                )

                // The placeholder is text only while loading, with no arrow and no gap before it.
                if (!isLoading) {
                    Spacer(modifier = Modifier.width(linkIconSpacing))
                    AndesIcon(
                        andesIcon = AndesIcons.Outlined.ArrowRight,
                        contentDescription = null,
                        andesIconStyle = AndesIconStyle(
                            andesIconSize = DpSize(iconSize, iconSize),
                            color = linkColor,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Shows a remote image from iconSource and calls onError when it cannot be shown. The canvas
 * context comes from the provider once and is remembered across recompositions.
 */
@Composable
fun HeaderIcon(
    iconSource: String,
    onError: (() -> Unit) = {},
    canvasContextProvider: () -> CanvasContext? = { null },
) {
    // Without a canvas context the icon can't be loaded, so it is reported as an error.
    val canvasContext = remember { canvasContextProvider() } ?: run {
        // Keyed on Unit, so onError fires once after composition rather than during it.
        LaunchedEffect(Unit) {
            onError.invoke()
        }
        // Returning early leaves nothing on screen for this icon.
        return
    }
    // Any load failure reported by CanvasImage triggers onError. The throwable is not passed on.
    CanvasImage(
        iconSource,
        canvasContext = canvasContext,
        contentDescription = null,
        onError = { throwable ->
            onError.invoke()
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun CategoryHeaderPreview() {
    CategoryHeader(
        header = Header(
            id = "header",
            title = Text("Perguntas frequentes"),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun CategoryHeaderWithLinkPreview() {
    CategoryHeader(
        header = Header(
            id = "header",
            title = Text("Últimas atividades"),
            button = Button(
                text = "Conferir todas",
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun CategoryHeaderLoadingPreview() {
    // An empty Header shows only the title placeholder, because with no button there is no link
    // row.
    CategoryHeader(
        header = Header(),
        isLoading = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun CategoryHeaderWithLinkLoadingPreview() {
    // Empty title and button texts still produce both placeholders, since loading replaces the
    // texts whatever they contain.
    CategoryHeader(
        header = Header(
            id = "header",
            title = Text(
                text = "",
            ),
            button = Button(
                text = "",
            ),
        ),
        isLoading = true,
    )
}
