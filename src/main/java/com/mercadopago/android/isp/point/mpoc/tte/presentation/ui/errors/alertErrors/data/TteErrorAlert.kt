/*
 * Adapts a TteError into a non-dismissible alert. The title and subtitle come straight from the
 * TteError, and its primary and secondary buttons become errorModel and uiDestination. The failed
 * result carries the token and bin passed in, with ACTION_ERROR.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.ErrorAction
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.TteError
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.AlertErrorState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.AlertErrorDefaults

public class TteErrorAlert(
    context: Context,
    private val tteError: TteError,
    private val token: String,
    private val bin: String
) : AlertErrorState {

    override val title: String
        get() = tteError.tittle

    override val subtitle: String
        get() = tteError.message

    private val dismissOption = AlertErrorDefaults()

    /**
     * retryUi does not depend on tteError and is always the finish model from AlertErrorDefaults.
     */
    override val retryUi: ButtonModel2
        get() = dismissOption.createFinishErrorModel()

    /**
     * A primary action of ErrorAction.Finish maps to FINISH with closeFlow set to that action's
     * data, and any other action maps to RETRY with closeFlow null. For example, a Finish carrying
     * data d gives destination FINISH and closeFlow d.
     */
    override val errorModel: ButtonModel2
        get() = ButtonModel2(
            title = tteError.primaryButton.label(),
            destination = if (tteError.primaryButton.action() is ErrorAction.Finish) {
                Destination.FINISH
            } else {
                Destination.RETRY
            },
            closeFlow = if (tteError.primaryButton.action() is ErrorAction.Finish) {
                (tteError.primaryButton.action() as ErrorAction.Finish).data
            } else {
                null
            }
        )

    /**
     * Applies the same mapping as errorModel, but to the secondary button.
     */
    override val uiDestination: ButtonModel2
        get() = ButtonModel2(
            title = tteError.secondaryButton.label(),
            destination = if (tteError.secondaryButton.action() is ErrorAction.Finish) {
                Destination.FINISH
            } else {
                Destination.RETRY
            },
            closeFlow = if (tteError.secondaryButton.action() is ErrorAction.Finish) {
                (tteError.secondaryButton.action() as ErrorAction.Finish).data
            } else {
                null
            }
        )

    override val isDismissible: Boolean
        get() = false

    /**
     * token and bin are copied in as given, and error is always ACTION_ERROR whatever the TteError
     * holds.
     */
    override val result: TteResult.Failed
        get() = TteResult.Failed().copy(token = token, bin = bin, error = FlowErrors.ACTION_ERROR)
}
