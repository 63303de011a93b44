/*
 * Builds a full-screen blocking shield from a ShieldResponse as one vertically scrolling Compose
 * column: a header image with an optional close icon laid over it, then a title, an HTML-derived
 * description with tappable links, a list of link rows and a button group. ShieldScreen is the
 * only public entry point, and each Setup helper reads one part of the response. Most helpers emit
 * nothing when their part is null, and the title is also skipped when its text is empty. Taps
 * leave the screen only through the caller's two callbacks, so this class holds no state beyond
 * values remembered inside a composition. Button taps send a tracking event first, while link rows
 * hand the callback to the tracker instead of calling it directly.
 */
package com.quanerex.android.user_blocker.activities.compose

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupAlignment
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.image.AndesImage
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextLink
import com.quanerex.android.andes.components.text.AndesTextLinks
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Arrow
import com.quanerex.android.andes.icons.outlined.Close
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.ButtonHelper
import com.quanerex.android.user_blocker.utils.DrawableUtils

/**
 * Holds no fields, so an instance is needed only to reach the composables. Every piece of layout
 * is a member function called from ShieldScreen.
 */
class ShieldComposeScreen {

    /**
     * TEXT_1DP serves two roles: it is the 1dp height of each link divider, and it is the 1f
     * weight of the spacers in ShieldScreen. ZERO_VALUE is the only public constant and is used as
     * the title length threshold.
     */
    companion object {
        const val ZERO_VALUE = 0
        private const val TEXT_24DP = 24
        private const val TEXT_16DP = 16
        private const val TEXT_280DP = 280
        private const val TEXT_1DP = 1
        private const val TEXT_12DP = 12
    }

    /**
     * Composes the sections top to bottom. The caller's modifier is applied to the root Column and
     * is also passed on to the image, title, description, weighted spacers, link options and
     * button group. Anything set on it therefore repeats on each of those sections. onCloseAction
     * is wired only to the close icon. onActionClick is shared by the description links, the link
     * rows and the buttons.
     */
    @Composable
    fun ShieldScreen(
        shield: ShieldResponse,
        flowName: String?,
        userBlockerId: String,
        onCloseAction: (flowName: String?, userBlockerId: String) -> Unit,
        onActionClick: (action: Action) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Kept with rememberScrollState so the scroll offset survives recomposition, and the whole
        // column scrolls as one unit.
        val scrollState = rememberScrollState()
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = AndesTheme.colors.background.primary,
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
        ) {
            // A Box stacks its children, so the close icon is drawn over the header image, pinned
            // to the top-end corner. statusBarsPadding moves the icon below the system status bar.
            Box(modifier = Modifier.fillMaxWidth()) {
                SetupMainImage(shield, modifier)
                SetupCloseButton(
                    response = shield,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .statusBarsPadding(),
                    onCloseAction = onCloseAction,
                )
            }
            Spacer(modifier = Modifier.height(TEXT_24DP.dp))
            SetupTitle(shield, modifier)
            Spacer(modifier = Modifier.height(TEXT_16DP.dp))
            SetupDescription(shield, onActionClick, modifier)
            // Both spacers use weight 1f inside the column, which needs the ColumnScope and builds
            // on the caller's modifier rather than a fresh Modifier.
            Spacer(modifier = modifier.weight(weight = TEXT_1DP.toFloat()))
            SetupLinkOptions(shield, flowName, userBlockerId, onActionClick, modifier)
            Spacer(modifier = modifier.weight(weight = TEXT_1DP.toFloat()))
            SetupButtonGroup(shield, flowName, userBlockerId, onActionClick, modifier)
        }
    }

    /**
     * Has two branches that do not depend on each other: a local drawable looked up by icon name
     * and a remote image loaded from icon URL. When both are set, both are composed in the parent
     * Box, and the URL image is drawn on top of the drawable. When neither resolves, no header
     * image appears and only the close icon remains in the Box.
     */
    @Composable
    private fun SetupMainImage(response: ShieldResponse, modifier: Modifier) {
        val context = LocalContext.current
        val name = response.icon.name
        if (name != null) {
            // The lookup is remembered and keyed on the name, so the resource id is resolved only
            // when the name changes. A result of 0 means no matching drawable was found, and that
            // branch then draws nothing.
            val imageResId = remember(name) { DrawableUtils.getIconResourceId(context, name) }
            if (imageResId != 0) {
                val originalPainter = painterResource(id = imageResId)
                // With the aspect ratio known, the image keeps the drawable's proportions. For
                // example, a 1080×720 drawable gives 1.5, so a 360dp-wide screen yields a 240dp
                // height, which heightIn then raises to the 280dp minimum.
                val aspectRatio = rememberPainterAspectRatio(originalPainter)
                val baseModifier = modifier
                    .fillMaxWidth()
                    .heightIn(min = TEXT_280DP.dp)
                val finalModifier = if (aspectRatio != null) {
                    baseModifier.aspectRatio(aspectRatio)
                } else {
                    baseModifier
                }
                AndesImage(
                    source = originalPainter,
                    contentDescription = null,
                    modifier = finalModifier.statusBarsPadding(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        val url = response.icon.url
        if (url != null) {
            // Only the bottom corners use the theme's large radius. The top corners stay square so
            // the image sits flush against the top edge of the screen.
            val radius = AndesTheme.borders.radius.large.value
            CanvasImage(
                url = url,
                modifier = modifier
                    .fillMaxWidth()
                    .heightIn(min = TEXT_280DP.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = radius,
                            bottomEnd = radius,
                        ),
                    ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
    }

    /**
     * Returns width divided by height of the painter's intrinsic size, or null when either side is
     * not positive. An unspecified intrinsic size holds NaN, which fails both comparisons and also
     * gives null. The value is remembered per painter instance, so it is not recomputed on
     * recomposition unless painterResource returns a new painter.
     */
    @Composable
    private fun rememberPainterAspectRatio(painter: Painter): Float? {
        val size = painter.intrinsicSize
        return remember(painter) {
            if (size.width > 0 && size.height > 0) {
                size.width / size.height
            } else {
                null
            }
        }
    }

    @Composable
    private fun SetupCloseButton(
        response: ShieldResponse,
        modifier: Modifier,
        onCloseAction: (flowName: String?, userBlockerId: String) -> Unit,
    ) {
        // The icon exists only when the response has a closeAction. On tap, closeAction.target is
        // passed in the flowName position and closeAction.type, defaulting to an empty string when
        // null, in the userBlockerId position of onCloseAction.
        response.closeAction?.let { closeAction ->
            AndesIcon(
                resourceIcon = AndesIcons.Outlined.Close,
                contentDescription = "Close",
                modifier = modifier
                    .padding(TEXT_16DP.dp)
                    .clickable {
                        onCloseAction(closeAction.target, closeAction.type.orEmpty())
                    },
            )
        }
    }

    @Composable
    private fun SetupTitle(response: ShieldResponse, modifier: Modifier) {
        // title is a non-null String here, so the only case that skips it is an empty string.
        if (response.title.length > ZERO_VALUE) {
            AndesText(
                text = response.title,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = TEXT_24DP.dp),
                style = AndesTheme.typography.title.medium.regular,
                color = AndesTheme.colors.text.primary,
                textAlign = TextAlign.Start,
            )
        }
    }

    /**
     * Turns the description HTML into an AnnotatedString, keeping only links, bold, italic and
     * underline. Each link's URL is stored as a "URL" string annotation over the same character
     * range, and those annotations are then handed to AndesText as clickable ranges.
     */
    @Composable
    private fun SetupDescription(
        response: ShieldResponse,
        onActionClick: (action: Action) -> Unit,
        modifier: Modifier,
    ) {
        val description = response.description
        if (description != null) {
            val linkColor = AndesTheme.colors.text.link.primary
            // The result is remembered and keyed on both the text and the link colour, so parsing
            // reruns only when the description changes or the theme gives a different link colour.
            val annotatedString = remember(description, linkColor) {
                // The replace calls turn the literal six-character escapes backslash-u003c and
                // backslash-u003e, in either letter case, into real angle brackets before parsing.
                // Without them, tags that arrive escaped would show up as plain text. Compact mode
                // separates block elements with single line breaks.
                val spanned =
                    HtmlCompat.fromHtml(
                        description
                            .replace("\\u003c", "<")
                            .replace("\\u003e", ">")
                            .replace("\\u003C", "<")
                            .replace("\\u003E", ">"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                    )
                // The plain text is appended first, and then every span is copied using its
                // original start and end. This works only because spanned.toString() keeps the
                // same character positions as the Spanned it came from.
                buildAnnotatedString {
                    append(spanned.toString())
                    // Asking for Any returns every span. Kinds other than URLSpan, StyleSpan and
                    // UnderlineSpan match no branch and are dropped, so their styling does not
                    // appear on screen.
                    spanned.getSpans(0, spanned.length, Any::class.java)
                        .forEach { span ->
                            val start = spanned.getSpanStart(span)
                            val end = spanned.getSpanEnd(span)
                            when (span) {
                                is URLSpan -> {
                                    // The href is stored as an annotation so it can be read back
                                    // by position when a link is tapped. The colour is added
                                    // separately because annotations carry no styling of their
                                    // own.
                                    addStringAnnotation(
                                        tag = "URL",
                                        annotation = span.url,
                                        start = start,
                                        end = end,
                                    )
                                    addStyle(
                                        style = SpanStyle(color = linkColor),
                                        start = start,
                                        end = end,
                                    )
                                }

                                is StyleSpan -> {
                                    // Only the three style constants are mapped. Any other
                                    // StyleSpan value, such as normal, adds no style.
                                    when (span.style) {
                                        Typeface.BOLD ->
                                            addStyle(
                                                style =
                                                    SpanStyle(
                                                        fontWeight = FontWeight.Bold,
                                                    ),
                                                start = start,
                                                end = end,
                                            )

                                        Typeface.ITALIC ->
                                            addStyle(
                                                style = SpanStyle(fontStyle = FontStyle.Italic),
                                                start = start,
                                                end = end,
                                            )

                                        Typeface.BOLD_ITALIC ->
                                            addStyle(
                                                style =
                                                    SpanStyle(
                                                        fontWeight = FontWeight.Bold,
                                                        fontStyle = FontStyle.Italic,
                                                    ),
                                                start = start,
                                                end = end,
                                            )
                                    }
                                }

                                is UnderlineSpan -> {
                                    addStyle(
                                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                                        start = start,
                                        end = end,
                                    )
                                }
                            }
                        }
                }
            }
            // Collects every "URL" annotation across the full text. This list is the single source
            // for both the link ranges and the URL sent on a click.
            val annotations = remember(annotatedString) {
                annotatedString.getStringAnnotations(
                    "URL",
                    0,
                    annotatedString.length,
                )
            }
            // Built by mapping annotations one-to-one, so entry i in links and entry i in
            // annotations describe the same link. The click handler depends on that matching
            // order.
            val links = remember(annotations) {
                annotations.map { AndesTextLink(it.start, it.end) }
            }
            // A click on link i sends onActionClick an Action made from annotations[i].item, which
            // holds the URL, together with the type "deeplink" and null for the two remaining
            // arguments. No tracking event is sent for these links.
            AndesText(
                text = annotatedString,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = TEXT_24DP.dp),
                style = AndesTheme.typography.body.medium.regular,
                color = AndesTheme.colors.text.primary,
                textAlign = TextAlign.Start,
                handleLinkClick = AndesTextLinks(links) { index ->
                    onActionClick(Action(annotations[index].item, "deeplink", null, null))
                },
                linkColor = linkColor,
            )
        }
    }

    @Composable
    private fun SetupLinkOptions(
        response: ShieldResponse,
        flowName: String?,
        userBlockerId: String,
        onActionClick: (action: Action) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Nothing is composed when linkOptions is null. An empty list still produces an empty
        // column with 16dp of top padding. Rows keep the order of the list.
        response.linkOptions?.let { linkOptions ->
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = TEXT_16DP.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                linkOptions.forEach { action ->
                    LinkItem(
                        action = action,
                        flowName = flowName,
                        userBlockerId = userBlockerId,
                        onActionClick = onActionClick,
                    )
                }
            }
        }
    }

    @Composable
    private fun SetupButtonGroup(
        response: ShieldResponse,
        flowName: String?,
        userBlockerId: String,
        onActionClick: (action: Action) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The group is always composed, even when the response has neither a primary nor a
        // secondary action. In that case it is an empty area with 24dp padding. The primary button
        // is added before the secondary one.
        AndesButtonGroup(
            modifier = modifier
                .fillMaxWidth()
                .padding(TEXT_24DP.dp),
            size = AndesButtonGroupSize.large(),
            alignment = AndesButtonGroupAlignment.Default,
        ) {
            // Each origin string tells the tracking event which of the two buttons was tapped.
            response.primaryAction?.let { action ->
                SetupSingleButtonCompose(
                    action = action,
                    origin = "SHIELD/MAIN_ACTION",
                    flowName = flowName,
                    userBlockerId = userBlockerId,
                    onActionClick = onActionClick,
                    modifier = modifier,
                )
            }
            response.secondaryAction?.let { action ->
                SetupSingleButtonCompose(
                    action = action,
                    origin = "SHIELD/SECONDARY_ACTION",
                    flowName = flowName,
                    userBlockerId = userBlockerId,
                    onActionClick = onActionClick,
                    modifier = modifier,
                )
            }
        }
    }

    /**
     * Renders one button whose hierarchy comes from the action's viewType. On tap, it sends a flow
     * tracking event tagged with the origin and then passes the unchanged action to onActionClick.
     */
    @Composable
    private fun SetupSingleButtonCompose(
        action: Action,
        origin: String,
        flowName: String?,
        userBlockerId: String,
        onActionClick: (action: Action) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // UserBlockerTracker is referenced as a single object, so remember only keeps that same
        // reference across recompositions.
        val userBlockerTracker = remember { UserBlockerTracker }
        val hierarchy = ButtonHelper.getHierarchyCompose(action.viewType)
        val size = AndesButtonSize.large()
        // The tracking call runs before onActionClick, so the event is recorded even when the
        // callback navigates away or closes the screen.
        AndesButton(
            onClick = {
                userBlockerTracker.sendFlowEvent(
                    origin = origin,
                    flowName = flowName,
                    userBlockerId = userBlockerId,
                )
                onActionClick(action)
            },
            modifier = modifier,
            size = size,
            hierarchy = hierarchy,
        ) {
            // A null label produces a button with empty text instead of leaving the label out.
            AndesText(text = action.label ?: "")
        }
    }

    /**
     * Renders one tappable row: a 1dp divider across the top, the label in link colour and a
     * trailing arrow. The whole column, divider included, is the click target. The click does not
     * call onActionClick itself; it passes the action and the callback to the tracker's sendEvent.
     */
    @Composable
    private fun LinkItem(
        action: Action,
        flowName: String?,
        userBlockerId: String,
        onActionClick: (action: Action) -> Unit,
    ) {
        val userBlockerTracker = remember { UserBlockerTracker }
        val label = action.label ?: ""
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    userBlockerTracker.sendEvent(
                        flowName,
                        userBlockerId,
                        action,
                        onActionClick,
                    )
                },
            verticalArrangement = Arrangement.Top,
        ) {
            // Divider line above each option
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = TEXT_24DP.dp)
                    .height(TEXT_1DP.dp)
                    .background(
                        color = AndesTheme.colors.border.primary,
                    ),
            )
            // SpaceBetween combined with the label's weight of 1f lets the label take all the
            // width the arrow does not need, so long labels wrap instead of pushing the arrow off
            // the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = TEXT_24DP.dp, vertical = TEXT_12DP.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AndesText(
                    text = label,
                    modifier = Modifier.weight(1f),
                    style = AndesTheme.typography.body.large.regular,
                    color = AndesTheme.colors.text.link.primary,
                )
                AndesIcon(
                    resourceIcon = AndesIcons.Outlined.Arrow,
                    contentDescription = "Arrow",
                )
            }
        }
    }

    /**
     * Shows the layout with a close action, three link options and both buttons. The description
     * is plain text, so no link spans are produced. Both callbacks do nothing, and ShieldScreen
     * uses its default modifier.
     */
    @Preview
    @Composable
    private fun ShieldScreenPreview() {
        GlobalTheme {
            val response = ShieldResponse(
                closeAction = Action(
                    target = "https://www.shop.example",
                    type = "deeplink",
                    label = "Close",
                    viewType = "border_button",
                ),
                title = "Shield Title",
                description = "Shield Description",
                linkOptions = listOf(
                    Action(
                        target = "https://www.shop.example/link1",
                        type = "deeplink",
                        label = "Link Option 1",
                        viewType = "border_button",
                    ),
                    Action(
                        target = "https://www.shop.example/link2",
                        type = "deeplink",
                        label = "Link Option 2",
                        viewType = "border_button",
                    ),
                    Action(
                        target = "https://www.shop.example/link3",
                        type = "deeplink",
                        label = "Link Option 3",
                        viewType = "border_button",
                    ),
                ),
                primaryAction = Action(
                    target = "https://www.shop.example",
                    type = "deeplink",
                    label = "Primary Action",
                    viewType = "button",
                ),
                secondaryAction = Action(
                    target = "https://www.shop.example",
                    type = "deeplink",
                    label = "Secondary Action",
                    viewType = "border_button",
                ),
            )
            // Placeholder identifiers passed through to ShieldScreen. The preview's no-op
            // callbacks ignore them, and they only reach the tracking calls if a button is
            // pressed.
            val userBlockerId = "test_id"
            val flowName = "test_flow"
            val onCloseAction = { _: String?, _: String -> }
            val onActionClick = { _: Action ->
            }
            ShieldScreen(
                shield = response,
                flowName = flowName,
                userBlockerId = userBlockerId,
                onCloseAction = onCloseAction,
                onActionClick = onActionClick,
            )
        }
    }
}
