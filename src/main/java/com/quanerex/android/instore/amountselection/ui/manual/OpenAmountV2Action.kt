/*
 * Runs a single step of the open amount screen, chosen by the type fixed at construction, with the
 * untyped value it receives. Type 0 and 1 switch a button on or off, type 2 turns a CongratsPx
 * into a congrats model, and every other type builds a rejected model from a Throwable. Both
 * congrats branches tell the activity's view model that the flow has been handed off before
 * launching the congrats screen with request code 9002. The step reads the activity's button map,
 * calculator info, formatter, error factory and view model.
 */
package com.quanerex.android.instore.amountselection.ui.manual

import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx
import com.quanerex.android.instore.congrats.customcheckout.model.TrackData
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ComponentModule
import com.quanerex.android.instore.core.di.DiHolder
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsLauncher
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel

/**
 * Actions of the open amount screen: 0 and 1 toggle the extra cash and fast buttons,
 * 2 opens the congrats of a payment and any other type opens the rejected congrats of an error.
 */
class OpenAmountV2Action(
    val activity: OpenAmountV2Activity,
    val type: Int
) : (Any?) -> Unit {
    /**
     * The value must match the branch's expected type (Boolean, CongratsPx or Throwable), or the
     * cast throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val shouldEnable = value as Boolean
                // If calculatorInfo or buttonIds is null, or no entry matches the id, the safe
                // calls skip the assignment and nothing changes.
                activity.buttonsById[activity.calculatorInfo?.buttonIds?.extraCashButtonId]?.button?.isEnabled =
                    shouldEnable
            }

            1 -> {
                val shouldEnable = value as Boolean
                activity.buttonsById[activity.calculatorInfo?.buttonIds?.fastButtonId]?.button?.isEnabled =
                    shouldEnable
            }

            2 -> {
                val congratsPx = value as CongratsPx
                // getOrCreateSession ensures there is a session id to attach to the model, even
                // when none existed yet.
                val sessionId = (SessionManagerUtil.getInstance().repository as SessionRepositoryImpl)
                    .getOrCreateSession().sessionId
                // toModel must return a model here, because the !! throws NullPointerException on
                // null.
                val model = activity.currencyFormatter.value.toModel(
                    congratsPx,
                    sessionId
                )!!
                // The same hand-off call comes before the launch in the error branch, so both
                // paths notify the view model first.
                activity.viewModel.onFlowDelegated()
                CongratsLauncher.openCongrats(model, activity, 9002)
            }

            else -> {
                val throwable = value as Throwable
                val sessionId = (SessionManagerUtil.getInstance().repository as SessionRepositoryImpl)
                    .getOrCreateSession().sessionId
                val businessErrorFactory = activity.businessErrorFactory.value
                // For example, when isNetworkError(throwable) is true the network error is used;
                // any other throwable gets the generic error.
                val businessError = if (ErrorUtils.isNetworkError(throwable)) {
                    businessErrorFactory.getNetworkError()
                } else {
                    businessErrorFactory.getGenericError()
                }
                // The flag result is only passed to the builder through withCongratsSdkEnabled.
                val congratsFeatureFlag = (DiHolder.getComponent(activity) as AppComponent).congratsFeatureFlag
                val isCongratsSdkEnabled = congratsFeatureFlag.featureFlagChecker.isFeatureEnabled(
                    congratsFeatureFlag.context,
                    "is_instore_congrats_sdk_enabled",
                    false
                )
                // The component module is created only when no instance exists yet, so repeated
                // errors reuse the first one.
                if (ProviderSingleton.instance == null) {
                    ProviderSingleton.instance = ComponentModule(activity.applicationContext)
                }
                // These tracking values are constant and do not depend on the throwable.
                val trackData = TrackData(
                    paymentMethodId = "account_money",
                    paymentStatusDetail = "unknown",
                    paymentTypeId = "account_money",
                    flow = "/instore_fastcheckout"
                )
                val congratsProvider = activity.currencyFormatter.value
                // A null image URL is passed to the header as an empty string.
                val imageUrl = businessError.imageUrl ?: ""
                val builder = PaymentCongratsModel.Builder()
                builder.withCongratsType(PaymentCongratsModel.CongratsType.REJECTED)
                builder.withTracking(congratsProvider.buildTrackingInfo(trackData, sessionId))
                builder.withHeader(businessError.title, imageUrl)
                builder.withCongratsSdkEnabled(isCongratsSdkEnabled)
                // A single "default" row is added only when the error has a description; without
                // one, no custom rows are added.
                businessError.description?.let { description ->
                    val rows = ArrayList<CustomCongratsRow>()
                    rows.add(
                        CustomCongratsRow.Builder()
                            .withDescription(description)
                            .withType("default")
                            .build()
                    )
                    congratsProvider.addCustomRows(builder, rows)
                }
                // The button label comes from the chosen business error.
                builder.withMainAction(99, businessError.buttonText)
                val model = builder.build()
                activity.viewModel.onFlowDelegated()
                CongratsLauncher.openCongrats(model, activity, 9002)
            }
        }
    }
}
