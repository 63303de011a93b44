/*
 * Describes a non-dismissible alert for a failed attestation, with three buttons and a failed
 * result that carries MPP_SECURITY_ERROR. The option objects are built once per alert, while the
 * title, subtitle and button models are rebuilt from the context on each read.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.AlertErrorState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasErrorModel
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasUiDestination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.AlertErrorDefaults
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.ExitAlertOption
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.RetryAlertOption

public class AttestationFailAlert(private val context: Context) :
    AlertErrorState, HasErrorModel, HasUiDestination {

    override val title: String
        get() = context.getString(TteStringIds.tte_attestation_fail_title)

    override val subtitle: String
        get() = context.getString(TteStringIds.tte_attestation_fail_subtitle)

    private val dismissOption = AlertErrorDefaults()

    /**
     * This option is labelled tte_sdk_try_again, while the ExitAlertOption below keeps its default
     * tte_exit label.
     */
    private val retryOption = RetryAlertOption(context, TteStringIds.tte_sdk_try_again)

    private val manualOption = ExitAlertOption(context)

    /**
     * retryUi comes from AlertErrorDefaults.createFinishErrorModel and not from retryOption; the
     * retry button is exposed as errorModel and the exit button as uiDestination.
     */
    override val retryUi: ButtonModel2
        get() = dismissOption.createFinishErrorModel()

    override val errorModel: ButtonModel2
        get() = retryOption.errorModel

    override val uiDestination: ButtonModel2
        get() = manualOption.uiDestination

    override val isDismissible: Boolean
        get() = false

    /**
     * Starts from a default TteResult.Failed and replaces only error, so every other field keeps
     * its default.
     */
    override val result: TteResult.Failed
        get() = TteResult.Failed().copy(error = FlowErrors.MPP_SECURITY_ERROR)
}
