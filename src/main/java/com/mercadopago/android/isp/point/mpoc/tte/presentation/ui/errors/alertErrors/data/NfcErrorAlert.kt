/*
 * Describes the alert for the FlowErrors.NFC_OFF failure, with the same shape as the
 * developer-mode alert: strings read from TteStringIds through the given context, a dismissible
 * flag set once, a freshly built failed result, and three button models taken from helper objects.
 * The helpers are built at construction. The config option is aimed at Destination.NFC_SETTINGS,
 * so its errorModel leads to NFC settings. The string getters call getString on each read, so the
 * text follows the context's current resources rather than those present at construction.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.AlertErrorState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasErrorModel
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasUiDestination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.AlertErrorDefaults
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.ExitAlertOption
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.GoToConfigAlertOption
import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds

internal class NfcErrorAlert(private val context: Context) : AlertErrorState, HasErrorModel, HasUiDestination {

    private val placeholderAction = AlertErrorDefaults()
    private val settingsAction = GoToConfigAlertOption(context, Destination.NFC_SETTINGS)
    private val exitAction = ExitAlertOption(context)

    override val isDismissible = true
    override val title: String get() = context.getString(TteStringIds.tte_nfc_title)
    override val subtitle: String get() = context.getString(TteStringIds.tte_nfc_subtitle)
    /**
     * errorCode is the only field changed from a default Failed, so callers that must tell this
     * failure apart from other alert failures have to go by this code.
     */
    override val result: TteResult.Failed
        get() = TteResult.Failed().copy(errorCode = FlowErrors.NFC_OFF)
    override val retryUi: ButtonModel2 get() = placeholderAction.createFinishErrorModel()
    override val errorModel: ButtonModel2 get() = settingsAction.errorModel
    override val uiDestination: ButtonModel2 get() = exitAction.getUiDestination()
}
