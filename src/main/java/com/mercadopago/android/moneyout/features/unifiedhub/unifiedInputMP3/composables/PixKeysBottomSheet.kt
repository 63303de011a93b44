/*
 * Shows a modal bottom sheet whose body is a server-driven UI payload carried by a PixKeysUiModel,
 * plus a snackbar that reports copy results. PixKeysBottomSheet owns the shared state: the last
 * copied content and a flag choosing which snackbar text to use. It passes that state down through
 * PixKeysViewContent and PixKeysStateContent to PixKeysActionsContent, which decodes the payload
 * and wires three SDUI actions to the caller's callbacks. When an action stores non-null copy
 * content, an effect in the top composable shows the snackbar. FujiModifyWhenState is given a
 * gradient skeleton to swap in for the actions content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.quanerex.android.ccapcommons.extensions.isValidContent
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.snackbar.FujiSnackBar
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarDuration
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties
import com.quanerex.android.mp3.components.snackbar.rememberFujiSnackBarState
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.view.FujiModifyWhenState
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.FujiViewStateComposableAction
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp3.sdui.core.SDUISource
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toExtraMap
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.PixKeysBottomSheetTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.CopyTextFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.DeeplinkFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.ShareTextFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.model.PixKeysUiModel

import java.net.URLDecoder

@Composable
fun PixKeysBottomSheet(
    modifier: Modifier = Modifier,
    state: FujiViewState<PixKeysUiModel>,
    onDismiss: () -> Unit = {},
    onDeeplink: (String) -> Unit = {},
    onTrack: (Track?) -> Unit = {}
) {
    // Holds the last content handed back by the copy action. Null means there is nothing to
    // report, and the share action resets it to null so that no snackbar appears.
    val copyTextState = remember {
        mutableStateOf<CopyTextFujiSDUIAction.CopyTextContent?>(null)
    }
    // Chooses the snackbar text. True uses copyText() and false uses shareText(). The copy action
    // sets it from its isCopied argument.
    val showCopyText = remember {
        mutableStateOf(false)
    }

    val snackBarState = rememberFujiSnackBarState()

    // Because the effect is keyed on state, the impression track is sent again each time a
    // different Ready state arrives. If the model, its sheet data or its track is missing, onTrack
    // still runs, with null.
    LaunchedEffect(state) {
        if (state is FujiViewState.Ready) {
            onTrack(state.getOrNull()?.bottomSheetData()?.track?.toTrack())
        }
    }

    // LaunchedEffect compares keys with equals, so storing an equal content again does not
    // relaunch the effect. Clearing the value to null relaunches it without showing anything.
    LaunchedEffect(copyTextState.value) {
        if (copyTextState.value != null) {
            snackBarState.show()
        }
    }

    FujiView {
        FujiSnackBar(
            properties = FujiSnackBarProperties(
                text = if (showCopyText.value) {
                    // Falls back to empty text when no content is stored, for example before any
                    // copy has happened.
                    copyTextState.value?.copyText() ?: ""
                } else {
                    copyTextState.value?.shareText() ?: ""
                },
                state = snackBarState,
                duration = FujiSnackBarDuration.SHORT,
            ),
            modifier = Modifier.padding(
                start = FujiTheme.spacing.spacing200,
                top = 0.dp,
                end = FujiTheme.spacing.spacing200,
                bottom = FujiTheme.spacing.spacing600
            )
        )
        // The sheet is created already expanded. Only its own dismiss path sends a null track
        // before calling the caller's onDismiss; the SDUI actions call onDismiss directly. The
        // title falls back to empty text when the state holds no data.
        FujiBottomSheet(
            properties = FujiBottomSheetProperties(
                type = FujiBottomSheetType.Modal(),
                state = rememberFujiBottomSheetState(value = FujiBottomSheetStateValue.EXPANDED),
                onDismiss = {
                    onTrack(null)
                    onDismiss()
                },
                title = FujiBottomSheetTitleProperties(
                    title = state.getOrNull()?.bottomSheetData()?.title ?: "",
                    hierarchy = FujiTitleHierarchy.PAGE_TITLE
                )
            ),
            content = {
                PixKeysViewContent(
                    state = state,
                    onTrack = onTrack,
                    onDismiss = onDismiss,
                    onDeeplink = onDeeplink,
                    copyTextState = copyTextState,
                    showCopyText = showCopyText
                )
            },
            modifier = modifier
        )
    }
}

@Composable
private fun PixKeysViewContent(
    state: FujiViewState<PixKeysUiModel>,
    onTrack: (Track?) -> Unit,
    onDismiss: () -> Unit,
    onDeeplink: (String) -> Unit,
    copyTextState: androidx.compose.runtime.MutableState<CopyTextFujiSDUIAction.CopyTextContent?>,
    showCopyText: androidx.compose.runtime.MutableState<Boolean>
) {
    // FujiView passes a PixKeysUiModel into the lambda, which forwards it as navRoutes, together
    // with the callbacks and shared state, unchanged.
    FujiView(state = state) { navRoutes ->
        PixKeysStateContent(
            navRoutes = navRoutes,
            onTrack = onTrack,
            onDismiss = onDismiss,
            onDeeplink = onDeeplink,
            copyTextState = copyTextState,
            showCopyText = showCopyText
        )
    }
}

@Composable
private fun PixKeysStateContent(
    navRoutes: PixKeysUiModel,
    onTrack: (Track?) -> Unit,
    onDismiss: () -> Unit,
    onDeeplink: (String) -> Unit,
    copyTextState: androidx.compose.runtime.MutableState<CopyTextFujiSDUIAction.CopyTextContent?>,
    showCopyText: androidx.compose.runtime.MutableState<Boolean>
) {
    // Registers the skeleton as the replacement composable that FujiModifyWhenState can show in
    // place of the actions content.
    FujiModifyWhenState(targetComposableAction = FujiViewStateComposableAction.replace { PixKeysBottomSheetSkeleton() }) {
        PixKeysActionsContent(
            navRoutes = navRoutes,
            onTrack = onTrack,
            onDismiss = onDismiss,
            onDeeplink = onDeeplink,
            copyTextState = copyTextState,
            showCopyText = showCopyText
        )
    }
}

@Composable
private fun PixKeysActionsContent(
    navRoutes: PixKeysUiModel,
    onTrack: (Track?) -> Unit,
    onDismiss: () -> Unit,
    onDeeplink: (String) -> Unit,
    copyTextState: androidx.compose.runtime.MutableState<CopyTextFujiSDUIAction.CopyTextContent?>,
    showCopyText: androidx.compose.runtime.MutableState<Boolean>
) {
    // The content arrives URL-encoded; an invalid or unparsable payload renders nothing
    val content = navRoutes.bottomSheetData()?.content
        ?.let { URLDecoder.decode(it, "utf-8") }
        ?.takeIf { it.isValidContent() }
        ?.let { runCatching { SDUISource.Json(it) }.getOrNull() }

    // When the payload is missing, invalid or unparsable, nothing is rendered here and the sheet
    // shows only its title.
    content?.let {
        FujiSDUIView(
            sduiRoot = it,
            actions = listOf(
                CopyTextFujiSDUIAction { copyTextContent, track, isCopied ->
                    onTrack(track)
                    // Both values are written before dismissing. The snackbar is drawn outside the
                    // sheet's content, so it reads them from the state remembered in
                    // PixKeysBottomSheet rather than from this composable.
                    copyTextState.value = copyTextContent
                    showCopyText.value = isCopied
                    onDismiss()
                },
                ShareTextFujiSDUIAction {
                    // Clearing the content means the effect on copyTextState cannot show a
                    // snackbar after a share. shareText() is therefore only reached through a copy
                    // whose isCopied is false.
                    onTrack(null)
                    copyTextState.value = null
                    onDismiss()
                },
                DeeplinkFujiSDUIAction(
                    track = onTrack,
                    callback = onDeeplink,
                    dismiss = { onDismiss() }
                )
            )
        )
    }
}

/**
 * Converts the DTO into a Track. Type and trackers are mapped through their from functions only
 * when present and stay null otherwise; extraData always goes through toExtraMap.
 */
private fun PixKeysBottomSheetTrack.toTrack(): Track =
    Track(
        type?.let { Track.Type.from(it) },
        category,
        action,
        extraData.toExtraMap(),
        trackers?.map { Track.TrackerType.from(it) }
    )

@Composable
private fun PixKeysBottomSheetSkeleton(modifier: Modifier = Modifier) {
    // Padding is applied before the height fraction, so the fraction applies to the height left
    // after padding. With a 400dp maximum height, the 8dp padding on each side leaves 384dp, and a
    // 0.25 fraction gives a 96dp tall box. That box is then clipped to rounded corners.
    Box(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .fillMaxHeight(DIVIDER_MULTIPLIER)
            .clip(RoundedCornerShape(12.dp))
            .composed {
                // The gradient runs placeholder, divider, placeholder, so the lighter divider
                // color sits in the middle of the box.
                background(Brush.horizontalGradient(listOf(placeholderColor, dividerColor, placeholderColor)))
            }
    )
}

private const val placeholderIndex = 0
private val placeholderColor = Color(0xFFE0E0E0)
/**
 * Fraction of the available height that the skeleton fills, used by fillMaxHeight.
 */
private const val DIVIDER_MULTIPLIER = 0.25f
private val dividerColor = Color(0xFFF5F5F5)
