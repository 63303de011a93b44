/*
 * Describes a non-dismissible alert for a failed tokenization. It is built like the attestation
 * alert but uses tokenization texts and an error code supplied by the caller. The option objects
 * are created once per alert, and the strings and button models are resolved again on each read.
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

public class TokenizationFailAlert(
    private val context: Context,
    private val flowErrors: FlowErrors
) : AlertErrorState, HasErrorModel, HasUiDestination {

    override val title: String
        get() = context.getString(TteStringIds.tte_tokenization_card_time_out_title)

    override val subtitle: String
        get() = context.getString(TteStringIds.tte_tokenization_error_subtitle)

    private val dismissOption = AlertErrorDefaults()

    private val retryOption = RetryAlertOption(context, TteStringIds.tte_tokenization_try_again)

    /**
     * Both option buttons get tokenization-specific labels here, whereas the attestation alert
     * keeps the default exit text.
     */
    private val manualOption = ExitAlertOption(context, TteStringIds.tte_tokenization_manually)

    /**
     * retryUi is the finish model from AlertErrorDefaults, and the retry button is exposed as
     * errorModel.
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
     * The FlowErrors given at construction is the only field replaced in the default failed
     * result, so the error code this alert reports depends on its caller.
     */
    override val result: TteResult.Failed
        get() = TteResult.Failed().copy(error = flowErrors)
}
