/*
 * Draws a card-based content row: an optional top badge, then a main text block with an optional
 * description beside up to two buttons, then an optional bottom badge or text link. FujiContentRow
 * wraps everything in FujiCard and reads its parts from FujiContentRowProperties. It hands the
 * main block to the MainContent extension, which queues composable lambdas and emits them in order
 * or reversed depending on position. It hands the buttons to a style-bound Button extension that
 * dispatches on the button variant. The private previews at the end exercise title, message,
 * button, description and click cases.
 */
@file:JvmName("FujiContentRowKt")

package com.quanerex.android.mp3.components.contentrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePill
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiContentRowSubcomponent
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Fuji content row
 *
 * @param properties data source for the row
 * @param modifier modifier for the row
 */
@Deprecated("This component is deprecated. Please migrate to FintechContentRow from FintechX library.")
@Composable
fun FujiContentRow(
    properties: FujiContentRowProperties,
    modifier: Modifier = Modifier
) {
    // The card type comes from the row style, and onClick is forwarded to FujiCard, so a row
    // without onClick passes null through.
    FujiCard(
        properties = FujiCardProperties(properties.style.cardType, onClick = properties.onClick),
        modifier = modifier
    ) {
        // Inside this scope topContent, mainContent, description, buttons, style and bottomContent
        // all resolve to members of properties.
        with(properties) {
            Column {
                // The spacer is emitted inside the let together with the badge, so a row with no
                // topContent gets no leading gap.
                topContent?.let {
                    FujiBadgePill(properties = it.toProperties())
                    Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
                }
                // IntrinsicSize.Min bounds the row height to the tallest child's minimum intrinsic
                // height. That bound gives fillMaxHeight in the text column a finite height to
                // fill, so Arrangement.Center can centre the text vertically against taller
                // buttons.
                Row(
                    Modifier.height(IntrinsicSize.Min)
                ) {
                    // weight(1f) gives the text column the width left over after the unweighted
                    // spacers and buttons are measured, so long text is limited or ellipsized
                    // instead of pushing the buttons out. The empty semantics block with
                    // mergeDescendants joins the main content and description into one
                    // accessibility node.
                    Column(
                        Modifier
                            .weight(1f)
                            .semantics(mergeDescendants = true) {
                                // Main content is read as a single accessibility element
                            }
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // MainContent is the extension defined below, called on
                        // properties.mainContent.
                        mainContent.MainContent()
                        // The description is capped at one line with an ellipsis, unlike the
                        // two-line subtitle inside MainContent.
                        description?.let {
                            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
                            FujiText(
                                properties = FujiTextProperties(
                                    text = it,
                                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                                    color = FujiColorToken.TEXT_SECONDARY,
                                    lineLimit = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = true
                                ),
                                modifier = Modifier.fujiSkeletonable()
                            )
                        }
                    }

                    // primary() yields a pair: the first value is the button and the second its
                    // size. The secondary button is nested inside this let, so it is only shown
                    // when a primary exists, and neither spacer appears when there is no primary.
                    buttons.primary()?.let { primary ->
                        Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing400))
                        // style here is properties.style and becomes the receiver of Button, which
                        // Action buttons use to build their properties.
                        style.Button(
                            properties = primary.first,
                            modifier = Modifier.printableSubcomponent(FujiContentRowSubcomponent.PrimaryButton),
                            size = primary.second
                        )
                        // The secondary button is called without a size, so Button receives its
                        // default of null.
                        buttons.secondary()?.let { secondary ->
                            Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing200))
                            style.Button(
                                properties = secondary,
                                modifier = Modifier.printableSubcomponent(FujiContentRowSubcomponent.SecondaryButton)
                            )
                        }
                    }
                }
                // The bottom spacer sits inside the let, so it only appears with bottomContent. Of
                // the two branches, only the text link gets the tracking subcomponent modifier.
                bottomContent?.let {
                    Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
                    when (it) {
                        is FujiContentRowSecondaryContent.Badge -> FujiBadgePill(properties = it.toProperties())
                        is FujiContentRowSecondaryContent.TextLink -> FujiTextLink(
                            properties = it.toProperties(),
                            modifier = Modifier.printableSubcomponent(FujiContentRowSubcomponent.TextLink)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Picks the FujiButton variant from the sealed button type. Simple buttons are built from the
 * optional size, and Action buttons from the row style receiver, so a size passed with an Action
 * button has no effect. Because the when is the expression body, it must cover every subtype.
 */
@Composable
private fun FujiContentRowStyle.Button(
    properties: FujiContentRowButton,
    modifier: Modifier = Modifier,
    size: FujiContentRowButtonSize? = null
) = when (properties) {
    is FujiContentRowButton.Simple -> {
        FujiButton.Simple(
            properties = properties.properties(size),
            modifier = modifier
        )
    }
    is FujiContentRowButton.Action -> {
        FujiButton.Action(
            properties = properties.properties(this),
            modifier = modifier
        )
    }
}

@Composable
private fun FujiContentRowMainContent.MainContent() {
    // The pieces are collected as deferred composables rather than emitted at once, so their order
    // can be reversed before any of them runs.
    val stack = mutableListOf<@Composable () -> Unit>()
    var subtitle: String? = null
    // Each branch of the when below assigns position exactly once, which the compiler requires
    // before it is read at the end.
    val position: FujiContentRowMainContentPosition

    when (this) {
        is FujiContentRowMainContent.Message -> {
            // A Message never has a subtitle and is always laid out top-first; its line limit
            // comes from the message itself.
            subtitle = null
            position = FujiContentRowMainContentPosition.TOP
            stack.add {
                FujiText(
                    properties = FujiTextProperties(
                        text = message,
                        style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        lineLimit = lineLimit,
                        softWrap = true
                    )
                )
            }
        }

        is FujiContentRowMainContent.Title -> {
            // A Title is always one line, and its typography comes from its size.
            subtitle = this.subtitle
            position = this.position
            stack.add {
                FujiText(
                    properties = FujiTextProperties(
                        text = title,
                        style = size.typographyToken,
                        lineLimit = 1,
                        softWrap = true
                    )
                )
            }
        }

        is FujiContentRowMainContent.Amount -> {
            // An Amount carries its own subtitle and position but renders through FujiMoneyAmount
            // with its converted properties.
            subtitle = this.subtitle
            position = this.position
            stack.add {
                FujiMoneyAmount(
                    properties = toProperties()
                )
            }
        }
    }

    // A subtitle adds two entries after the main item, a small spacer and then the subtitle text
    // capped at two lines with an ellipsis.
    if (subtitle != null) {
        stack.addAll(
            listOf(
                { Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing100)) },
                {
                    FujiText(
                        properties = FujiTextProperties(
                            text = subtitle,
                            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            color = FujiColorToken.TEXT_PRIMARY,
                            lineLimit = 2,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true
                        ),
                        modifier = Modifier.fujiSkeletonable()
                    )
                }
            )
        )
    }

    // Any position other than TOP reverses the whole list. For example, a Title with subtitle and
    // BOTTOM queues title, spacer, subtitle and emits subtitle, spacer, title, putting the title
    // last. With no subtitle the list has one entry, so the order does not change.
    if (position != FujiContentRowMainContentPosition.TOP) {
        stack.reversed()
    } else {
        stack
    }.forEach { it() }
}

// Preview

@Preview
@Composable
private fun Preview() {
    // Outlined title row with two icon action buttons, covering the primary and secondary pair.
    val style = FujiContentRowStyle.OUTLINE
    val content = FujiContentRowMainContent.Title("Title", "Subtitle", FujiContentRowMainContentPosition.TOP)
    val firstAction = FujiButtonType.Icon(
        icon = FujiImageSource.Icon.PlaceholderImage(),
        accessibilityText = "Button 1"
    )
    val secondAction = FujiButtonType.Icon(
        icon = FujiImageSource.Icon.PlaceholderImage(),
        accessibilityText = "Button 2"
    )
    val actions = FujiContentRowButtons.ActionButtons(
        primary = FujiContentRowButton.Action(
            icon = firstAction,
            onClick = {}
        ),
        secondary = FujiContentRowButton.Action(
            icon = secondAction,
            onClick = {}
        )
    )
    FujiContentRow(
        FujiContentRowProperties(
            mainContent = content,
            style = style,
            buttons = actions
        )
    )
}

@Preview
@Composable
private fun PreviewSecondary() {
    // Long title, subtitle and description with BOTTOM position check the ellipsis limits and the
    // reversed title order beside one simple button.
    val style = FujiContentRowStyle.SECONDARY
    val content = FujiContentRowMainContent.Title(
        title = "Title largo a propósito para ver cómo se comporta el texto",
        subtitle = "Subtitle largo a propósito para ver cómo se comporta el texto pero necesito que sea más largo todavía",
        position = FujiContentRowMainContentPosition.BOTTOM,
    )
    val actions = FujiContentRowButtons.Simple(
        primary = FujiContentRowButton.Simple(
            text = "Primary",
            onClick = {}
        )
    )
    FujiContentRow(
        FujiContentRowProperties(
            mainContent = content,
            style = style,
            description = "Description larga a propósito para ver cómo se comporta el texto",
            buttons = actions
        )
    )
}

@Preview
@Composable
private fun PreviewMessage() {
    // Message-only row with no buttons or description.
    val style = FujiContentRowStyle.SECONDARY
    val content = FujiContentRowMainContent.Message(
        message = "Message largo a propósito para ver cómo se comporta el texto",
    )
    FujiContentRow(
        FujiContentRowProperties(
            mainContent = content,
            style = style
        )
    )
}

@Preview
@Composable
private fun PreviewMessageWithButton() {
    // trimIndent removes the shared leading indentation of the raw string, leaving a two-line
    // message next to a simple button.
    val style = FujiContentRowStyle.SECONDARY
    val content = FujiContentRowMainContent.Message(
        message = """
            I'm baby truffaut food truck skateboard, organic gluten-free selfies before they sold out direct trade.
            Brunch same before they sold out, vaporware butcher hell of health goth typewriter fit gochujang.
        """.trimIndent()
    )
    val actions = FujiContentRowButtons.Simple(
        primary = FujiContentRowButton.Simple(
            text = "Primary",
            onClick = {}
        )
    )
    FujiContentRow(
        FujiContentRowProperties(
            mainContent = content,
            style = style,
            buttons = actions
        )
    )
}

@Preview
@Composable
private fun PreviewMessageWithDescription() {
    // Multi-line message with a description and no buttons.
    val style = FujiContentRowStyle.SECONDARY
    val content = FujiContentRowMainContent.Message(
        message = """
            I'm baby truffaut food truck skateboard, organic gluten-free selfies before they sold out direct trade.
            Brunch same before they sold out, vaporware butcher hell of health goth typewriter fit gochujang.
        """.trimIndent()
    )
    FujiContentRow(
        FujiContentRowProperties(
            mainContent = content,
            style = style,
            description = "Description"
        )
    )
}

@Preview
@Composable
private fun PreviewWithOnClick() {
    // Passing onClick makes the whole card the click target rather than any inner button.
    val style = FujiContentRowStyle.OUTLINE
    val content = FujiContentRowMainContent.Title(
        "Clickable Content Row",
        "Toca en cualquier lugar para activar el click",
        FujiContentRowMainContentPosition.TOP
    )

    FujiContentRow(
        FujiContentRowProperties(
            mainContent = content,
            style = style,
            description = "Esta row tiene onClick habilitado",
            onClick = {}
        )
    )
}
