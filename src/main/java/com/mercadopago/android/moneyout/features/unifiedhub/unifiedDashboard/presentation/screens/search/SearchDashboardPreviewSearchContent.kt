/*
 * Composable lambda body that fills the search input from the current dashboard state. It pulls
 * the text, hint, label, scanner icon and description, plus the clear-icon and placeholder strings
 * from the texts map. It then renders SearchInput with a freshly built scanner action,
 * query-change action and a remembered clear action. The viewModel is reached only through
 * SearchQueryChangeAction, and the other constructor values are handed on unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput.SearchInput
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

internal class SearchDashboardPreviewSearchContent(
    private val onTrack: (Track) -> Unit,
    private val hideKeyboard: () -> Unit,
    private val dirty1: Int,
    private val stateDelegate: State<SearchDashboardState>,
    private val context: Context,
    private val scannerLauncher: ManagedActivityResultLauncher<SafeIntent, ActivityResult>,
    private val viewModel: SearchDashboardViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // The body is skipped only when p1 masked by 0x0b equals 2 and the composer reports
        // skipping. For example, p1 = 2 while skipping jumps to the else branch, and p1 = 3 always
        // recomposes.
        if ((p1 and 0x0000000b) != 0x00000002 || !composer.skipping) {
            val currentState = stateDelegate.dashboardState
            // Only text and label fall back to empty strings. A missing texts map or key, or a
            // missing scanner, leaves the remaining values null.
            val text = currentState.text.orEmpty()
            val hint = currentState.hint
            val scannerIcon = currentState.scanner?.icon
            val label = currentState.label.orEmpty()
            val clearIcon = currentState.texts?.get("clear_icon")
            val placeholder = currentState.texts?.get("placeholder")
            val description = currentState.scanner?.description

            // Remembered so the clear action keeps its identity until hideKeyboard changes
            composer.startReplaceableGroup(1157296644)
            val hideKeyboardChanged = composer.changed(hideKeyboard)
            // rememberedValue returns Composer.Empty on first composition. The clear action is
            // therefore built then and again whenever hideKeyboard changes; otherwise the stored
            // instance is reused.
            var onClearClick = composer.rememberedValue()
            if (hideKeyboardChanged || onClearClick === Composer.Empty) {
                onClearClick = HideKeyboardAction(hideKeyboard)
                composer.updateRememberedValue(onClearClick)
            }
            composer.endReplaceableGroup()

            // Unlike the clear action, the scanner and query-change actions are new instances on
            // every run. dirty keeps only bits 4–6 of dirty1, moved to bits 25–27. For example,
            // dirty1 = 0x7F gives 0x0FE00000 after the shift and 0x0E000000 after the mask.
            SearchInput(
                onScannerClick = ScannerClickAction(stateDelegate, context, scannerLauncher, onTrack),
                onValueChange = SearchQueryChangeAction(viewModel),
                text = text,
                hint = hint,
                scannerIcon = scannerIcon,
                label = label,
                onTrack = onTrack,
                onClearClick = onClearClick as () -> Unit,
                modifierTag = description,
                placeholder = placeholder,
                clearIcon = clearIcon,
                composer = composer,
                dirty = (dirty1 shl 21) and 0x0e000000
            )
        } else {
            // A skipped run leaves the previously emitted input in place.
            composer.skipToGroupEnd()
        }
    }
}
