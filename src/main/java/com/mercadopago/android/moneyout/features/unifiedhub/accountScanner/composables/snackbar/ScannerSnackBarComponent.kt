/*
 * Renders a rounded, translucent dark pill with a scanner status icon and optional text, and
 * animates changes to both. ScannerSnackBarComponent reads the icon and label from
 * ScannerSnackBarState, announces them for accessibility, and draws through
 * ScannerSnackBarComposables, with TextSnackBar drawing the text part.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon

@Composable
internal fun ScannerSnackBarComponent(
    state: ScannerSnackBarState,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current

    // Announces the label, or the icon's accessibility text when there is no label.
    LaunchedEffect(state.label) {
        // The check here uses isNullOrEmpty but the display check below uses isNullOrBlank, so a
        // whitespace-only label is announced yet not shown.
        if (state.label.isNullOrEmpty()) {
            view.announceForAccessibility(state.icon?.accessibility.orEmpty())
        } else {
            view.announceForAccessibility(state.label)
        }
    }
    val boxColor = Color.Black.copy(alpha = 0.68f)
    // Clip comes before background so the fill takes the rounded shape. RoundedCornerShape(32) is
    // a percentage of the shorter side, so at 56dp tall each corner is about 17.9dp.
    // animateContentSize eases width changes, such as the label appearing, over 800 ms.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clip(RoundedCornerShape(32))
            .height(56.dp)
            .background(boxColor)
            .padding(16.dp)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 800
                ),
            ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A fixed 24dp slot keeps the row from shifting while the icons cross-fade.
            Box(modifier = Modifier.size(24.dp)) {
                AnimatedContent(
                    targetState = state.icon,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                ) { targetIcon ->
                    ScannerSnackBarComposables.Icon(
                        icon = targetIcon
                    )
                }
            }

            if (!state.label.isNullOrBlank()) {
                // Together with the 10dp spacer inside TextSnackBar, this leaves a 14dp gap
                // between the icon and the text.
                Spacer(Modifier.width(4.dp))

                TextSnackBar(
                    label = state.label,
                )
            }
        }
    }
}

@ExperimentalMaterial3Api
@Composable
@Preview
fun ScannerSnackBarPreview() {
    ScannerSnackBarComponent(
        state = ScannerSnackBarState.ScanningState(
            label = "text",
            icon = Icon()
        ),
        modifier = Modifier,
    )
}

@Composable
internal fun TextSnackBar(
    label: String,
) {
    Spacer(
        Modifier.width(10.dp)
    )

    // Cross-fades whenever the label string changes.
    AnimatedContent(
        targetState = label,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { targetLabel ->
        ScannerSnackBarComposables.Title(
            title = targetLabel,
        )
    }
}
