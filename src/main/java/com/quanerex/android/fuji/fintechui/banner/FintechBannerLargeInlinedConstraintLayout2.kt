/*
 * Builds the content of a large banner's ConstraintLayout. It resets the shared
 * ConstraintLayoutScope, creates five references and places a clipped background and a header
 * against them, then after-content, then an optional close button and an optional logo. Each child
 * takes its constraints and semantics from remembered blocks, keyed on spacing or the header
 * reference where they depend on those values. The after-content branch chooses plain text or a
 * tracked link, and only the link uses onClick. The scope's helper hash is read before the reset
 * and compared after every child is placed, so onHelpersChanged fires only when the two differ.
 */
package com.quanerex.android.fuji.fintechui.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextLinkStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.tracking.FintechBannerCloseTrack
import com.quanerex.android.fuji.fintechui.tracking.FintechBannerLinkTrack
import com.quanerex.android.fuji.printer.printTracking

class FintechBannerLargeInlinedConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val style: FintechBannerStyle,
    private val header: String,
    private val afterContent: FintechBannerAfterContent,
    private val onClick: () -> Unit,
    private val onClose: (() -> Unit)?,
    private val logo: (@Composable () -> Unit)?,
    private val background: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Helpers created in the scope are tracked so the layout can be rebuilt when they change
        val previousHelpersHashCode = scope.helpersHashCode
        // Reset runs before createRefs so that each recomposition hands out references from a
        // fresh scope instead of adding to the previous pass's references.
        scope.reset()
        with(scope) {
            // All five refs are created on every pass, even when onClose or logo is null and their
            // refs go unused.
            val (backgroundRef, headerRef, afterContentRef, closeRef, logoRef) = createRefs()
            val spacing = AndesTheme.spacing
            val backgroundConstrainBlock = remember { BackgroundConstrainBlock }
            Box(
                modifier = Modifier
                    .constrainAs(backgroundRef, backgroundConstrainBlock)
                    .clip(RoundedCornerShape(AndesTheme.shapes.radius.large))
            ) {
                background()
            }
            val textColor = style.textColor
            val headerTextStyle = AndesTheme.typography.title.medium.semibold
            // Header and after-content share this fixed width, so both wrap at 224dp. The header
            // stops at three lines and the after-content text at two, and each ends in an
            // ellipsis.
            val contentWidth = 224.dp
            // Keyed on spacing, so a change in theme spacing builds a new header block; otherwise
            // the remembered block is kept.
            val headerConstrainBlock = remember(spacing) { HeaderConstrainBlock(spacing) }
            val headerSemantics = remember { HeaderSemantics }
            AndesText(
                text = header,
                modifier = Modifier
                    .width(contentWidth)
                    .constrainAs(headerRef, headerConstrainBlock)
                    .semantics(mergeDescendants = false, properties = headerSemantics),
                style = headerTextStyle,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // Text renders afterContent.text as small body copy in the style's text color. Link
            // renders the same text as a link in the style's link color, which calls onClick and
            // prints the link tracking.
            when (afterContent) {
                is FintechBannerAfterContent.Text -> {
                    val afterContentColor = style.textColor
                    val afterContentTextStyle = AndesTheme.typography.body.small.regular
                    // Also keyed on headerRef, so the block is rebuilt when either the reference
                    // or the spacing changes.
                    val textConstrainBlock = remember(headerRef, spacing) {
                        AfterContentTextConstrainBlock(headerRef, spacing)
                    }
                    val textSemantics = remember { AfterContentTextSemantics }
                    AndesText(
                        text = afterContent.text,
                        modifier = Modifier
                            .width(contentWidth)
                            .constrainAs(afterContentRef, textConstrainBlock)
                            .semantics(mergeDescendants = false, properties = textSemantics),
                        style = afterContentTextStyle,
                        color = afterContentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                is FintechBannerAfterContent.Link -> {
                    val linkColor = style.linkColor
                    val textLinkStyle = AndesTextLinkStyle.standard()
                    val linkConstrainBlock = remember(headerRef, spacing) {
                        AfterContentLinkConstrainBlock(headerRef, spacing)
                    }
                    val linkSemantics = remember { AfterContentLinkSemantics }
                    FintechBannerTextLink(
                        afterContent.text,
                        onClick,
                        linkColor,
                        Modifier
                            .width(contentWidth)
                            .constrainAs(afterContentRef, linkConstrainBlock)
                            .semantics(mergeDescendants = false, properties = linkSemantics)
                            .printTracking(FintechBannerLinkTrack),
                        textLinkStyle
                    )
                }
            }
            // The close button is added only when a handler is given, and it carries the close
            // tracking.
            if (onClose != null) {
                val closeConstrainBlock = remember(spacing) { CloseConstrainBlock(spacing) }
                val closeSemantics = remember { CloseSemantics }
                FintechBannerCloseButton(
                    modifier = Modifier
                        .constrainAs(closeRef, closeConstrainBlock)
                        .semantics(mergeDescendants = false, properties = closeSemantics)
                        .printTracking(FintechBannerCloseTrack),
                    onClose = onClose
                )
            }
            if (logo != null) {
                val logoConstrainBlock = remember(spacing) { LogoConstrainBlock(spacing) }
                val logoSemantics = remember { LogoSemantics }
                // Padding comes before width and height, so the logo content gets 80 by 56dp. The
                // box then takes 4 + 80 + 4 = 88dp horizontally.
                Box(
                    modifier = Modifier
                        .constrainAs(logoRef, logoConstrainBlock)
                        .padding(start = 4.dp, end = 4.dp)
                        .width(80.dp)
                        .height(56.dp)
                        .semantics(mergeDescendants = false, properties = logoSemantics)
                ) {
                    logo()
                }
            }
        }
        // Compared with the hash read before the reset. When the hashes are equal nothing is
        // called, so the owner hears only of helper changes made during this pass.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
