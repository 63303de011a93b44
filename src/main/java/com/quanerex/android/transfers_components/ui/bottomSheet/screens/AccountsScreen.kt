/*
 * Renders a modal bottom sheet, created with isDismissible set to false, whose header shows an
 * optional title and whose body lists account rows taken from a BottomSheetModel. Each row click
 * goes first to the optional tracking callback and then to the deep-link callback, both receiving
 * that row's Track. The screen owns the sheet state and a coroutine scope: a launched effect acts
 * on the state on entry, and the dismiss button acts on it again before the caller's onClose runs.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetHeader
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.listrow.AndesListRowChevron
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.d
import com.quanerex.android.andes.components.thumbnail.e
import com.quanerex.android.andes.components.thumbnail.j
import com.quanerex.android.andes.components.thumbnail.k
import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel
import com.quanerex.android.transfers_components.ui.modal.ui.composables.NewCanvasAsyncImage
import kotlinx.coroutines.launch

/**
 * Both header and body may be null; a null header leaves the title slot empty, and a null body
 * renders only the two spacers.
 */
@Composable
internal fun AccountsScreen(
    header: BottomSheetModel.Header?,
    body: BottomSheetModel.Body?,
    onDeeplink: (String?, Track) -> Unit,
    onClose: () -> Unit = {},
    onTrack: ((Track) -> Unit)? = null,
) {
    val sheetState = rememberAndesModalBottomSheetState()
    // The dismiss button's click handler is not a suspend context, so this composition-bound scope
    // runs its sequence; if the screen leaves composition the scope is cancelled and a pending
    // onClose may never be called.
    val scope = rememberCoroutineScope()

    // Keyed on sheetState, this runs when the screen enters composition, restarts only if a
    // different state instance appears, and is cancelled when the screen leaves composition.
    LaunchedEffect(sheetState) {
        sheetState.a()
    }

    // Two close paths exist: the dismiss button awaits the sheet-state call and then invokes
    // onClose, while onDismiss invokes onClose directly without that call.
    AndesBottomSheet(
        isDismissible = false,
        state = sheetState,
        headerContent = {
            AndesBottomSheetHeader(
                dismissContent = {
                    AndesDismissButton(
                        {
                            // Let the sheet settle before notifying the caller
                            scope.launch {
                                sheetState.c()
                                // Runs only after the preceding call returns, because both are
                                // sequential in the same coroutine.
                                onClose()
                            }
                        },
                        "Cerrar",
                        size = com.quanerex.android.andes.components.dismissbutton.d.xSmall(),
                    )
                },
                subtitleContent = null,
                titleContent = {
                    header?.title?.text?.let { text ->
                        AndesText(
                            text = text,
                            style = a.typography.b.f.a,
                            color = a.colors.k.a,
                        )
                    }
                },
            )
        },
        onDismiss = { onClose() },
        sheetContent = {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(a.colors.a.b)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top inset uses a theme spacing token, while the bottom inset below is a fixed
                // 8dp.
                Spacer(modifier = Modifier.height(a.spacing.a.e))
                // A row's click invokes onTrack (if one was passed) before onDeeplink, so tracking
                // happens before navigation. A null deepLink is passed through unchanged. Missing
                // title or subtitle text becomes an empty string, so the row keeps its layout.
                body?.accounts?.forEach { account ->
                    AndesListRowChevron(
                        onClick = {
                            onTrack?.invoke(account.track)
                            onDeeplink(account.deepLink, account.track)
                        },
                        showDivider = false,
                        thumbnailContent = {
                            account.thumbnail?.value?.let { value ->
                                Box(contentAlignment = Alignment.Center) {
                                    // Built only when thumbnail.value is non-null; otherwise the
                                    // thumbnail slot is left empty. The image fills the thumbnail
                                    // box and is clipped to a circle.
                                    AndesThumbnail(
                                        contentType = j.c,
                                        shape = d.e,
                                        size = k.large(),
                                        thumbnailColors = e.mute(),
                                        isClickable = false,
                                        content = {
                                            NewCanvasAsyncImage(
                                                Modifier
                                                    .matchParentSize()
                                                    .clip(CircleShape),
                                                value,
                                            )
                                        },
                                    )
                                }
                            }
                        },
                        titleContent = {
                            AndesText(
                                text = account.title?.text ?: "",
                                style = a.typography.b.d.b,
                            )
                        },
                        subtitleContent = {
                            AndesText(
                                text = account.subtitle?.text ?: "",
                                style = a.typography.a.c.b,
                            )
                        },
                    )
                }
                // Fixed bottom padding so the last row does not touch the sheet edge when the
                // column scrolls.
                Spacer(modifier = Modifier.height(8.dp))
            }
        },
    )
}
