/*
 * Draws the top of a profile bottom sheet from an optional header: an optional close icon, a
 * cropped avatar thumbnail, a title and a nickname call to action. TopSection emits these pieces
 * as siblings straight into the caller's layout, so how they stack depends on the parent
 * composable. Every header field is read null-safely, so a null header yields a thumbnail with no
 * picture or initials and no text row content. The nickname link reports its tracking event
 * through onTrack before handing its deeplink to onNicknameClick.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalComposeDimens
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.Thumbnail

/**
 * The caller's modifier is applied only to the thumbnail column; the close row, spacer and text
 * row each build their own modifiers from scratch.
 */
@Composable
fun TopSection(
    modifier: Modifier = Modifier,
    header: ProfileResponse.Header?,
    onNicknameClick: ((String) -> Unit)? = null,
    onTrack: ((TrackResponse) -> Unit)? = null,
    closeIconUrl: String?,
    closeIconContentDescription: String?,
    onDismiss: () -> Unit,
) {
    // Every size below comes from the dimension set supplied through LocalComposeDimens, so
    // spacing follows whatever the nearest provider of that local holds.
    val dimens = LocalComposeDimens.current

    // Close button, only shown when an icon is provided
    if (closeIconUrl != null) {
        // End arrangement pushes the icon to the right edge of a full-width row, with top padding
        // from moneyOut16Dp above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.moneyOut16Dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // Tapping the icon calls onDismiss, and focusable lets keyboard focus reach it; a null
            // content description is passed through unchanged.
            CanvasAsyncImage(
                Modifier
                    .size(dimens.moneyOut20Dp)
                    .testTag("profile_close_button")
                    .clickable { onDismiss() }
                    .focusable(enabled = true),
                closeIconUrl,
                closeIconContentDescription,
            )
        }
    }

    Column(modifier = modifier.testTag("profile_top_section")) {
        // With a null header both picture and initials arrive as null, leaving Thumbnail to decide
        // what to draw; the initials use display typography with only its font size replaced.
        Thumbnail(
            Modifier.size(dimens.moneyOut56Dp),
            header?.picture?.value,
            header?.picture?.initials,
            textStyle = BaseTheme.typography.display.copy(fontSize = dimens.thumbnailInitialsFontSize),
            contentScale = ContentScale.Crop,
        )
    }

    Spacer(modifier = Modifier.height(dimens.profileSectionSpacing))

    // Bottom alignment lines the nickname link up with the last line of a two-line title rather
    // than its first.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
    ) {
        val title = header?.title
        if (title != null) {
            // The weight gives the title the width left after the nickname link is measured, so a
            // long name ellipsizes after two lines instead of pushing the link out of the row.
            AndesText(
                text = title.normalizeWhitespace(),
                modifier = Modifier
                    .testTag("profile_name")
                    .weight(dimens.moneyOut1F),
                style = BaseTheme.typography.title.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
                color = BaseTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // The nickname call to action is only shown while the user has no nickname
        val nicknameValue = header?.nickname?.value
        // An empty nickname counts as missing, so both cases offer the call to action; a header
        // with no nickname object shows nothing, because the text check below then fails.
        if (nicknameValue.isNullOrEmpty()) {
            if (!header?.nickname?.text.isNullOrEmpty()) {
                AndesText(
                    text = header?.nickname?.text ?: "",
                    modifier = Modifier
                        .testTag("profile_nickname_text")
                        .clickable {
                            // The header is read again when the tap happens; tracking fires before
                            // navigation, and each step is skipped when its value or its callback
                            // is null.
                            val nickname = header?.nickname
                            nickname?.track?.let { onTrack?.invoke(it) }
                            nickname?.deeplink?.let { onNicknameClick?.invoke(it) }
                        }
                        .semantics { role = Role.Button }
                        .padding(bottom = dimens.nicknameBottomPadding),
                    style = BaseTheme.typography.body.copy(
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None,
                        ),
                    ),
                    color = BaseTheme.colors.textLink,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
