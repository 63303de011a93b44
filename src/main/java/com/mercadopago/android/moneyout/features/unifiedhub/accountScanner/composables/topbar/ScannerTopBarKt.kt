/*
 * Draws the account scanner's top bar: a transparent Material3 app bar with an empty title, a back
 * arrow on the left and, only while scanning, flashlight and FAQ icons on the right. ScannerTopBar
 * hands topBarState to BackContent and TopBarActions, which read each icon's data from its
 * scannerTopBar item. Taps go to each item's onItemTapped along with the caller's tracking
 * callback. The callbacks default to no-op lambdas, so the previews pass only the two states.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.andesui.compose.components.icon.AndesIcon
import com.quanerex.android.andesui.compose.components.theme.colors.f
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.AssetDynamic
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerTopBarItem
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.ScannerFlashlightState

@ExperimentalMaterial3Api
@Composable
fun ScannerTopBar(
    topBarState: ScannerTopBarState = ScannerTopBarState.ScannerState(),
    flashlightState: ScannerFlashlightState = ScannerFlashlightState.OffState,
    onBackTrack: (Track) -> Unit = {},
    onFlashlightTrack: (Track) -> Unit = {},
    onFaqsTrack: (String, Track) -> Unit = { _, _ -> }
) {
    // The container is transparent, so whatever is drawn beneath the bar shows through; the title
    // slot is left empty.
    TopAppBar(
        title = {},
        navigationIcon = {
            BackContent(topBarState, onBackTrack)
        },
        actions = {
            TopBarActions(topBarState, flashlightState, onFlashlightTrack, onFaqsTrack)
        },
        colors = TopAppBarDefaults.smallTopAppBarColors(
            containerColor = Color.Transparent,
            titleContentColor = MaterialTheme.colorScheme.onSurface
        )
    )
}

@Composable
private fun BackContent(
    topBarState: ScannerTopBarState,
    onBackTrack: (Track) -> Unit
) {
    // The arrow is tinted black for ErrorViewState and white for ScannerState. HideState draws no
    // navigation icon at all.
    when (topBarState) {
        is ScannerTopBarState.ErrorViewState -> {
            TopBarBackAction(topBarState.scannerTopBar?.backItem, Color.Black, onBackTrack)
        }
        is ScannerTopBarState.ScannerState -> {
            TopBarBackAction(topBarState.scannerTopBar?.backItem, Color.White, onBackTrack)
        }
        ScannerTopBarState.HideState -> {}
    }
}

@Composable
private fun TopBarBackAction(
    item: ScannerTopBarItem?,
    color: Color,
    onTrack: (Track) -> Unit
) {
    // The arrow drawable is fixed and only the accessibility text and tap come from the item. With
    // a null item the arrow is still drawn and clickable, but it has no content description and a
    // tap does nothing.
    AndesIcon(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = item?.icon?.accessibility,
        modifier = Modifier
            .padding(start = 16.dp)
            .size(24.dp)
            .clickable { item?.onItemTapped(onTrack) },
        tint = color
    )
}

@Composable
private fun TopBarActions(
    topBarState: ScannerTopBarState,
    flashlightState: ScannerFlashlightState,
    onFlashlightTrack: (Track) -> Unit,
    onFaqsTrack: (String, Track) -> Unit
) {
    // Only ScannerState gets action icons; ErrorViewState and HideState leave the actions slot
    // empty.
    if (topBarState is ScannerTopBarState.ScannerState) {
        val flashlightItem = topBarState.scannerTopBar?.flashlightItem
        val faqsItem = topBarState.scannerTopBar?.faqsItem

        // A 41dp circle around the 24dp flashlight icon is filled only when flashlightState is
        // OnState. Otherwise it stays transparent.
        Box(
            Modifier
                .size(41.dp)
                .background(
                    if (flashlightState is ScannerFlashlightState.OnState) {
                        f.r
                    } else {
                        Color.Transparent
                    },
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // Icon and tap both come from flashlightItem, so a null item leaves a clickable area
            // that does nothing.
            AssetDynamic(
                flashlightItem?.icon,
                Modifier
                    .size(24.dp)
                    .clickable { flashlightItem?.onItemTapped(onFlashlightTrack) },
            )
        }

        // Gives 16dp between the flashlight and FAQ icons.
        Spacer(Modifier.width(16.dp))

        // The FAQ tap passes onFaqsTrack, which takes a String as well as a Track, unlike the back
        // and flashlight callbacks.
        AssetDynamic(
            faqsItem?.icon,
            Modifier
                .size(24.dp)
                .clickable { faqsItem?.onItemTapped(onFaqsTrack) },
        )

        // Keeps the FAQ icon 16dp from the bar's end edge.
        Spacer(Modifier.width(16.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun ScannerTopBarPreview() {
    ScannerTopBar(
        ScannerTopBarState.ScannerState(),
        ScannerFlashlightState.OffState
    )
}

@Preview(showBackground = true)
@Composable
fun ScannerTopBarErrorPreview() {
    // Uses HideState, so this preview shows neither the back arrow nor any action icons.
    ScannerTopBar(
        ScannerTopBarState.HideState,
        ScannerFlashlightState.OffState
    )
}
