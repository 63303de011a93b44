/*
 * Renders a full-height status screen: an optional recent-contacts header on top, then a
 * vertically centered block with an optional icon, an optional title, and either a subtitle or a
 * retry text button. Every part is nullable, so callers show only what they pass. The two private
 * helpers have no layout of their own, so their spacer and text go straight into the centered
 * column. The screen holds no state, and user actions leave only through the callback parameters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes_integrations.compose.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.RecentHeader
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts

@Preview(showBackground = true)
@Composable
public fun StatusScreen(
    modifier: Modifier = Modifier,
    header: RecentContacts.Header? = null,
    title: String? = null,
    subtitle: String? = null,
    iconUrl: String? = null,
    retryText: String? = null,
    onRetry: () -> Unit = { },
    retryHidden: Boolean = false,
    onCancel: () -> Unit = {},
    onToggle: (Boolean) -> Unit = {},
    onTrack: (Track) -> Unit = {},
) {
    val dimens = CompositionLocals.LocalComposeDimens.current
    // The subtitle is only shown when no retry button is displayed
    val subtitleVisibility = (retryText != null && retryHidden) || retryText == null

    Column(
        modifier.fillMaxSize().testTag("status_screen"),
        verticalArrangement = Arrangement.Top,
    ) {
        if (header != null) {
            // The header is passed as a copy with its title replaced by an empty string, so the
            // caller's header object is left unchanged.
            RecentHeader(
                Modifier.testTag("header_status_screen"),
                header.copy(title = ""),
                true, true, onToggle, false, onTrack
            )
        }

        // The weight gives this column the height left below the header, and the Center
        // arrangement places its children in the middle of that space.
        Column(
            modifier = Modifier
                .weight(dimens.contentWeight)
                .fillMaxWidth()
                .padding(horizontal = dimens.moneyOut20Dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The icon and the title use fixed content descriptions, while the subtitle and the
            // button use their own text, so accessibility and test lookups find them differently.
            iconUrl?.let {
                CanvasAsyncImage(
                    modifier = Modifier
                        .height(dimens.iconHeight)
                        .testTag("status_screen_icon")
                        .semantics { contentDescription = "status_screen_icon" },
                    url = it
                )
            }

            Spacer(Modifier.height(dimens.moneyOut16Dp))

            title?.let {
                AndesText(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("status_screen_title")
                        .semantics { contentDescription = "status_screen_title" },
                    style = AndesTheme.typography.title,
                    color = AndesTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                )
            }

            subtitle?.let {
                // The visibility flag reduces to retryText == null || retryHidden, so the subtitle
                // and the retry button never appear together. For example, retryText = "Retry"
                // with retryHidden = false shows only the button, and setting retryHidden = true
                // shows only the subtitle.
                if (subtitleVisibility) {
                    Subtitle(it, dimens)
                }
            }

            retryText?.let {
                if (!retryHidden) {
                    // onRetry is bound to RetryButton's onClick and onCancel to its onRetry, so a
                    // tap calls the caller's onRetry first and then its onCancel.
                    RetryButton(it, dimens, onRetry, onCancel)
                }
            }

            // The trailing spacer is part of the centered group, so it raises the visible content
            // above the exact middle by half the spacer's height. It uses the larger spacer when
            // there is no header.
            if (header == null) {
                Spacer(Modifier.height(dimens.moneyOut60Dp))
            } else {
                Spacer(Modifier.height(dimens.moneyOut40Dp))
            }
        }
    }
}

@Composable
private fun Subtitle(
    text: String,
    dimens: ComposeDimens,
) {
    // This gap is emitted only together with the subtitle, so there is no extra space when the
    // subtitle is hidden.
    Spacer(Modifier.height(dimens.moneyOut8Dp))
    AndesText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("status_screen_subtitle")
            .semantics { contentDescription = text },
        style = AndesTheme.typography.body,
        color = AndesTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun RetryButton(
    text: String,
    dimens: ComposeDimens,
    onClick: () -> Unit,
    onRetry: () -> Unit,
) {
    Spacer(Modifier.height(dimens.moneyOut8Dp))
    // The two callbacks run one after the other in the same lambda, so an exception thrown by the
    // first one prevents the second from running.
    TextButton(
        modifier = Modifier
            .testTag("status_screen_retry_button")
            .semantics { contentDescription = text },
        onClick = {
            onClick()
            onRetry()
        },
    ) {
        // fillMaxWidth lets the centered label use the whole width of the button's content.
        AndesText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = AndesTheme.typography.body.copy(fontWeight = FontWeight.SemiBold),
            color = AndesTheme.colors.textAction,
            textAlign = TextAlign.Center,
        )
    }
}
