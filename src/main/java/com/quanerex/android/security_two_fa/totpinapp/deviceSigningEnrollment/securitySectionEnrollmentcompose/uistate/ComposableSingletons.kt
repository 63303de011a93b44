/*
 * Holds, as fields of one object, the composable lambdas that build a QR enrollment screen: an
 * onboarding page with a badged QR illustration, a title and body text, a fixed footer with one
 * large primary button, and a back-style top bar. Each page-level lambda passes other fields of
 * the object as slot content, so the UI tree is put together by following field references from a
 * page lambda down to icons and text. There are two parallel onboarding trees. The first takes its
 * text from string resources and pads its illustration by 95 dp, while the second uses literal
 * strings and 90 dp. Fields are read only when a lambda body runs, so declaration order does not
 * affect initialization.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.fixedFooter.AndesFixedFooter
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPage
import com.quanerex.android.andes.components.onboarding.page.OnboardingPageDefaults
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.andes.components.topactions.AndesTopActions
import com.quanerex.android.andes.components.topactions.TopActionsBehavior
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.FeedbackInfoIcon
import com.quanerex.android.andes.icons.outlined.createQrCode
import com.quanerex.android.security_two_fa.totpinapp.R

/**
 * As fields of an object, each lambda is created once and the same instance is shared by every
 * composition that uses it, instead of a new one being built on each call.
 */
internal object ComposableSingletons {

    // region OnBoarding

    val onboardingPageLambda: @Composable (Int, PaddingValues) -> Unit =
        { _: Int, paddingValue: PaddingValues ->
            AndesOnBoardingPage(
                illustration = thumbnailAddonLambda,
                illustrationModifier = Modifier.padding(top = 95.dp),
                title = mainViewTitleLambda,
                content = mainViewContentLambda,
                paddingValues = paddingValue,
                type = OnboardingPageDefaults.Default
            )
        }

    /**
     * The BoxScope receiver lets the addon align itself to the bottom centre of the illustration
     * box. It combines informativeBadgeLambda as the badge with qrThumbnailLambda as the
     * thumbnail, at the xHuge addon size.
     */
    val thumbnailAddonLambda: @Composable BoxScope.() -> Unit =
        {
            AndesThumbnailAddon(
                modifier = Modifier.align(Alignment.BottomCenter),
                size = AndesThumbnailAddonSize.xHuge(),
                badge = informativeBadgeLambda,
                thumbnail = qrThumbnailLambda
            )
        }

    /**
     * Wraps infoBadgeIconLambda in an informative-coloured badge, and serves only as the badge
     * slot of thumbnailAddonLambda.
     */
    val informativeBadgeLambda: @Composable () -> Unit =
        {
            AndesBadgeIcon(
                icon = infoBadgeIconLambda,
                color = AndesBadgeColor.informative()
            )
        }

    /**
     * The content description is a fixed English string, not a resource, so it does not follow the
     * device locale the way the title and body do.
     */
    val infoBadgeIconLambda: @Composable BoxScope.() -> Unit =
        {
            AndesIcon(
                painter = AndesIcons.Outlined.FeedbackInfoIcon,
                contentDescription = "Info badge"
            )
        }

    /**
     * A rounded xHuge thumbnail with shape SHAPE_ONE that holds qrCodeIconLambda. It is used only
     * as the thumbnail slot of thumbnailAddonLambda.
     */
    val qrThumbnailLambda: @Composable () -> Unit =
        {
            AndesThumbnail(
                icon = qrCodeIconLambda,
                rounded = true,
                size = AndesThumbnailSize.xHuge(),
                shape = AndesThumbnailShape2.SHAPE_ONE
            )
        }

    /**
     * Like the info icon, this content description is a literal rather than a string resource.
     */
    val qrCodeIconLambda: @Composable () -> Unit =
        {
            AndesIcon(
                painter = AndesIcons.Outlined.createQrCode,
                contentDescription = "QR Code"
            )
        }

    /**
     * stringResource needs a composition, and this lambda only runs inside one when
     * AndesOnBoardingPage invokes its title slot. maxLines caps the title at five lines, while the
     * body text below sets no cap.
     */
    val mainViewTitleLambda: @Composable () -> Unit =
        {
            AndesText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.security_two_fa_totpinapp_qr_enrollment_main_view_title),
                textAlign = TextAlign.Center,
                maxLines = 5
            )
        }

    /**
     * Resource-backed body text, centred across the full width like the title so the two lines up
     * under the illustration.
     */
    val mainViewContentLambda: @Composable () -> Unit =
        {
            AndesText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.security_two_fa_totpinapp_qr_enrollment_main_view_content),
                textAlign = TextAlign.Center
            )
        }

    // endregion

    // region FixedFooter

    val activateButtonTextLambda: @Composable BoxScope.() -> Unit =
        {
            AndesText(text = stringResource(id = R.string.security_two_fa_totpinapp_qr_enrollment_activate_button))
        }

    /**
     * Both the Int and Dp arguments are ignored. The first positional argument of AndesFixedFooter
     * is given null, and only buttonGroupLambda is rendered as the footer's button group.
     */
    val fixedFooterLambda: @Composable (Int, Dp) -> Unit =
        { _: Int, _: Dp ->
            AndesFixedFooter(
                null,
                buttonGroup = buttonGroupLambda
            )
        }

    /**
     * Uses a stacked arrangement with only a primary button, since no secondary button is
     * supplied.
     */
    val buttonGroupLambda: @Composable () -> Unit =
        {
            AndesButtonGroup(
                arrangement = ButtonGroupArrangement.StackedArrangement,
                primaryButton = activateButtonLambda
            )
        }

    /**
     * A large, loud-hierarchy button whose label comes from activateQrLabelLambda, a literal
     * string, not the resource-backed activateButtonTextLambda.
     */
    val activateButtonLambda: @Composable () -> Unit =
        {
            AndesButton(
                onClick = {},
                hierarchy = AndesButtonHierarchy2.loud(),
                size = AndesButtonSize.large(),
                text = activateQrLabelLambda
            )
        }

    /**
     * Because the label is a literal, it stays the same whatever the device locale.
     */
    val activateQrLabelLambda: @Composable BoxScope.() -> Unit =
        {
            AndesText(text = "Activar Código QR")
        }

    // endregion

    // region TopBar

    val topActionsLambda: @Composable (Int) -> Unit =
        {
            AndesTopActions(
                behavior = TopActionsBehavior.BACK
            )
        }

    // endregion

    // region OnBoarding

    val onboardingPageLayoutLambda: @Composable (Int, PaddingValues) -> Unit =
        { _: Int, paddingValue: PaddingValues ->
            AndesOnBoardingPage(
                illustration = thumbnailAddonBottomLambda,
                illustrationModifier = Modifier.padding(top = 90.dp),
                content = securityNoteTextLambda,
                title = descriptionTextLambda,
                paddingValues = paddingValue,
                type = OnboardingPageDefaults.Default
            )
        }

    /**
     * Same layout as thumbnailAddonLambda, but wired to the second set of badge and thumbnail
     * fields used by onboardingPageLayoutLambda. A change to one tree's illustration does not
     * carry over to the other.
     */
    val thumbnailAddonBottomLambda: @Composable BoxScope.() -> Unit =
        {
            AndesThumbnailAddon(
                modifier = Modifier.align(Alignment.BottomCenter),
                size = AndesThumbnailAddonSize.xHuge(),
                badge = badgeInformativeLambda,
                thumbnail = thumbnailLargeLambda
            )
        }

    /**
     * Duplicates informativeBadgeLambda, but points at badgeInfoIconLambda, so the two badges can
     * be edited independently.
     */
    val badgeInformativeLambda: @Composable () -> Unit =
        {
            AndesBadgeIcon(
                icon = badgeInfoIconLambda,
                color = AndesBadgeColor.informative()
            )
        }

    /**
     * Same icon and literal content description as infoBadgeIconLambda, referenced only by
     * badgeInformativeLambda.
     */
    val badgeInfoIconLambda: @Composable BoxScope.() -> Unit =
        {
            AndesIcon(
                painter = AndesIcons.Outlined.FeedbackInfoIcon,
                contentDescription = "Info badge"
            )
        }

    /**
     * Same size, rounding and shape as qrThumbnailLambda, wrapping qrCodeIconOutlinedLambda
     * instead.
     */
    val thumbnailLargeLambda: @Composable () -> Unit =
        {
            AndesThumbnail(
                icon = qrCodeIconOutlinedLambda,
                rounded = true,
                size = AndesThumbnailSize.xHuge(),
                shape = AndesThumbnailShape2.SHAPE_ONE
            )
        }

    /**
     * Identical to qrCodeIconLambda; it exists so the second tree holds no references into the
     * first.
     */
    val qrCodeIconOutlinedLambda: @Composable () -> Unit =
        {
            AndesIcon(
                painter = AndesIcons.Outlined.createQrCode,
                contentDescription = "QR Code"
            )
        }

    /**
     * Despite its name, this is passed as the title slot of onboardingPageLayoutLambda. It is
     * literal text, capped at five lines like the resource-backed title.
     */
    val descriptionTextLambda: @Composable () -> Unit =
        {
            AndesText(
                modifier = Modifier.fillMaxWidth(),
                text = "Activa código QR y fortalece la seguridad de tu cuenta",
                textAlign = TextAlign.Center,
                maxLines = 5
            )
        }

    /**
     * Passed as the content slot of onboardingPageLayoutLambda. The two literals are joined with +
     * into one sentence, and the trailing space on the first part keeps the words from running
     * together.
     */
    val securityNoteTextLambda: @Composable () -> Unit =
        {
            AndesText(
                modifier = Modifier.fillMaxWidth(),
                text = "Te pediremos escanear un código QR con la app de Cartera Ejemplo cada vez que ingreses a " +
                    "tu cuenta desde un dispositivo nuevo y cuando realices algunas operaciones.",
                textAlign = TextAlign.Center
            )
        }

    // endregion
}
