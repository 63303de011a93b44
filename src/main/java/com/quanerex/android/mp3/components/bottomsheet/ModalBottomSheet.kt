/*
 * Shows a modal bottom sheet inside a dialog fragment and coordinates it through a shared event
 * bus. ModalBottomSheet posts a state-change request once on first composition, then listens to
 * the bus and calls onDismissRequest whenever an OnDismiss event arrives. Container draws a
 * tap-to-dismiss strip above a rounded sheet that holds the header and content. It posts
 * OnDismissRequest when the strip is tapped and when it leaves composition. Neither function posts
 * OnDismiss itself, so the caller's callback runs only on bus events posted elsewhere.
 */
package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.bottomsheet.header.BottomSheetHeader
import com.quanerex.android.mp3.components.bottomsheet.header.BottomSheetHeaderTitle
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Composable
fun ModalBottomSheet(
    type: FujiBottomSheetType.Modal,
    sheetState: FujiBottomSheetState,
    onDismissRequest: () -> Unit,
    title: FujiBottomSheetTitleProperties?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Keyed on Unit, so it runs once per entry into composition; collect suspends indefinitely, so
    // the bus is observed until this effect is cancelled with the composable.
    LaunchedEffect(key1 = Unit) {
        val event = ModalBottomSheetEvent.OnStateChangeRequest(
            if (sheetState.isCollapsed) {
                FujiBottomSheetStateValue.INITIALLY_EXPANDED.materialBottomSheetState
            } else {
                sheetState.currentValue.materialBottomSheetState
            },
        )
        ModalBottomSheetEventBus.postEvent(event)
        ModalBottomSheetEventBus.events.collect { event ->
            if (event is ModalBottomSheetEvent.OnDismiss) {
                // Only OnDismiss triggers the callback; OnDismissRequest and any other event type
                // are ignored by this collector.
                onDismissRequest()
            }
        }
    }
    Container(
        header = {
            BottomSheetHeader(
                state = sheetState,
                onDismissRequest = onDismissRequest,
                showDragIndicator = type.handler,
                showCloseButton = type.close,
                onCloseClick = type.onCloseClick ?: onDismissRequest,
                content = { BottomSheetHeaderTitle(type, properties = title) },
            )
        },
        content = content,
        modifier = modifier,
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Container(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Remembered so the same scope survives recomposition and is still reachable from onDispose;
    // SupervisorJob keeps one failed launch from cancelling the others.
    val coroutineScope = remember { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    // The sheet UI is passed to the dialog fragment as a lambda instead of being emitted into this
    // composition's own layout tree.
    ModalBottomSheetDialogFragment.show(context) {
        FujiView {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
            ) {
                // Area above the sheet; tapping it requests the sheet to be dismissed.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { invisibleToUser() }
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // A separate scope is created for each tap and cancelled as soon as
                            // its single post completes.
                            val scope = CoroutineScope(Job() + Dispatchers.Default)
                            scope.launch {
                                ModalBottomSheetEventBus.postEvent(ModalBottomSheetEvent.OnDismissRequest)
                            }.invokeOnCompletion { scope.cancel() }
                        }
                        .height((LocalConfiguration.current.screenHeightDp * 0.1f).dp),
                )
                // The caller's modifier is applied to the sheet body, not to the outer column or
                // the tap strip.
                Column(
                    modifier = modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = FujiTheme.borders.radius600,
                                topEnd = FujiTheme.borders.radius600,
                            ),
                        )
                        .background(color = FujiTheme.colors.backgroundPrimary),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The header is placed above the content because the column arranges its
                    // children from the top in call order.
                    header()
                    content()
                }
            }
        }
    }

    DisposableEffect(key1 = Unit) {
        onDispose {
            // Leaving composition posts a dismiss request so the sheet closes too; the scope is
            // cancelled once that post finishes and is not used again.
            coroutineScope.launch {
                ModalBottomSheetEventBus.postEvent(ModalBottomSheetEvent.OnDismissRequest)
            }.invokeOnCompletion {
                coroutineScope.cancel()
            }
        }
    }
}
