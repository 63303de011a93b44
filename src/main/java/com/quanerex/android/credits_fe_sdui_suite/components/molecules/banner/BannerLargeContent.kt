/*
 * Composes the large banner's content inside a constraint layout scope: a rounded background
 * image, a header, an after-content line that is either plain text or a link, and an optional
 * close button and logo. Each child is attached to its own reference through a constraint object
 * from BannerLargeDimens-sized helpers, and several constraints take theme tokens or the header
 * reference. The scope's `b` value is captured before `scope.g()` runs and compared once all
 * children are composed.
 */
package com.quanerex.android.credits_fe_sdui_suite.components.molecules.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.o

import com.quanerex.android.andes.components.text.g as AndesText
import com.quanerex.android.andes.components.textlink.h as AndesTextLinkStyle
import com.quanerex.android.andes.components.theme.a as AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage

@Composable
internal fun BannerLargeContent(
    scope: o,
    onHelpersChanged: () -> Unit,
    style: BannerStyle,
    header: String,
    afterContent: BannerAfterContent,
    onClick: () -> Unit,
    onClose: (() -> Unit)?,
    logo: (@Composable () -> Unit)?,
    backgroundImage: String,
) {
    // Must be read before `scope.g()` so the later comparison sees the value from before this
    // pass.
    val previousHelpers = scope.b
    scope.g()
    with(scope) {
        // All five references are created on every pass, even when the close button or logo is
        // absent.
        val (banner, bannerHeader, afterContentText, closeButton, bannerLogo) = createRefs()
        // These tokens are shared by the header, after-content, close and logo constraints.
        val tokens = AndesTheme.g()

        // The background box is clipped to the theme's corner radius, so the image fills it
        // without square corners.
        Box(
            modifier = Modifier
                .constrainAs(banner, BannerLargeBackgroundConstraints)
                .clip(RoundedCornerShape(AndesTheme.a().a.g)),
            contentAlignment = androidx.compose.ui.b.b,
        ) {
            // Background Image
            CanvasImage(
                url = backgroundImage,
                modifier = o0.c(Modifier, 1.0F),
                contentScale = androidx.compose.ui.layout.g.b,
            )
        }
        // The header is limited to 3 lines at the fixed text width, with the overflow style
        // applied beyond that.
        AndesText.a(
            text = header,
            modifier = o0.u(Modifier, BannerLargeDimens.textWidth)
                .constrainAs(bannerHeader, BannerLargeHeaderConstraints(tokens))
                .semantics(mergeDescendants = false, properties = BannerLargeHeaderSemantics),
            style = AndesTheme.h().b.g.a,
            color = style.textColor(),
            overflow = androidx.compose.ui.text.style.q.d,
            maxLines = 3,
        )
        // Both branches use the same `afterContentText` reference and constrain it against
        // `bannerHeader`, so only one after-content element exists at a time.
        when (afterContent) {
            is BannerAfterContent.Text -> {
                AndesText.a(
                    text = afterContent.text,
                    modifier = o0.u(Modifier, BannerLargeDimens.textWidth)
                        .constrainAs(afterContentText, BannerLargeAfterTextConstraints(bannerHeader, tokens))
                        .semantics(mergeDescendants = false, properties = BannerLargeAfterTextSemantics),
                    style = AndesTheme.h().a.c.c,
                    color = style.textColor(),
                    overflow = androidx.compose.ui.text.style.q.d,
                    maxLines = 2,
                )
            }
            is BannerAfterContent.Link -> {
                // In the composable shown, `onClick` reaches only this link, so a `Text`
                // after-content has no click target.
                BannerTextLink(
                    text = afterContent.text,
                    onClick = onClick,
                    style = style.linkStyle(),
                    linkType = AndesTextLinkStyle.a.b(),
                    modifier = o0.u(Modifier, BannerLargeDimens.textWidth)
                        .constrainAs(afterContentText, BannerLargeAfterLinkConstraints(bannerHeader, tokens))
                        .semantics(mergeDescendants = false, properties = BannerLargeAfterLinkSemantics),
                )
            }
        }
        // The close button is composed only when `onClose` is non-null, and it invokes that
        // callback directly.
        onClose?.let { operation ->
            BannerCloseButton(
                modifier = Modifier
                    .constrainAs(closeButton, BannerLargeCloseConstraints(tokens))
                    .semantics(mergeDescendants = false, properties = BannerLargeCloseSemantics),
                onClick = operation,
            )
        }
        logo?.let { logoContent ->
            val logoPadding = BannerLargeDimens.logoHorizontalPadding
            // The logo box receives horizontal padding first and is then given the logo width and
            // height.
            Box(
                modifier = o0.g(
                    o0.u(
                        Modifier
                            .constrainAs(bannerLogo, BannerLargeLogoConstraints(tokens))
                            .padding(start = logoPadding, end = logoPadding),
                        BannerLargeDimens.logoWidth,
                    ),
                    BannerLargeDimens.logoHeight,
                ).semantics(mergeDescendants = false, properties = BannerLargeLogoSemantics),
                contentAlignment = androidx.compose.ui.b.b,
            ) {
                logoContent()
            }
        }
    }
    // Lets the layout know when the constraint helpers changed during this pass.
    if (scope.b != previousHelpers) {
        // Runs after composition, so the callback sees the final state of this pass.
        onHelpersChanged()
    }
}
