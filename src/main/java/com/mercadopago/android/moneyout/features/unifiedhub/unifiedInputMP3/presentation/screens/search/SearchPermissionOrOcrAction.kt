/*
 * Click handlers for two search field buttons. The OCR one clears focus, resolves the OCR
 * configuration, opens its bottom sheet and tracks the click. The contacts one starts a permission
 * request in the given coroutine scope and tracks the request.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.DashboardEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchPermissionOrOcrAction(
    val focusManager: FocusManager,
    val searchModel: Header.Search?,
    val screenState: SearchState,
    val onOcrClick: (String, BottomSheetModel, FormResponse.ImageConfirmationBottomSheet?) -> Unit,
    val onTrack: (Track) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Runs first, so the text field has lost focus before the sheet is shown.
        focusManager.clearFocus()
        // The header's OCR model wins whenever it is non-null, and screen state is only a
        // fallback. If both are null, no sheet opens and nothing is tracked.
        val ocrModel = searchModel?.ocr ?: screenState.ocr
        ocrModel?.bottomSheetOcr?.let { bottomSheetOcr ->
            onOcrClick.invoke("SEARCH", bottomSheetOcr, ocrModel.imageConfirmationBottomSheet)
        }
        // Tracking does not depend on the sheet: a model with a track but no bottomSheetOcr still
        // reports the click.
        ocrModel?.track?.let { track -> onTrack(track.toTrackWithExtras(mapOf("textfield_focus" to "true"))) }
    }
}

class SearchPermissionOrFavoritesAction(
    val scope: CoroutineScope,
    val context: Context,
    val onContactsPermissionDenied: () -> Unit,
    val onTrack: (Track) -> Unit,
    val onEvent: (SearchEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Callback run by the permission request once contacts access is granted
        val onPermissionGranted = DashboardEventDispatcher(onEvent, 4)
        // launch returns at once, so the track below is sent before the permission outcome is
        // known.
        scope.launch { context.managePermissionRequest(onPermissionGranted, onContactsPermissionDenied) }

        onTrack(
            TrackBuilders.createEventTrack(
                path = "/money_out/transfers/unified_input/home/agenda/contacts_permission_requested_clicked",
                properties = null
            )
        )
    }
}
