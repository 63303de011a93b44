/*
 * Records analytics for the tip the user picks, and runs the flow that turns tips off. Turning
 * tips off reads a count kept in preferences and tracks it. It then shows a loading panel and
 * calls the use case that sets the tip state. On success it clears the stored values and shows a
 * success result; on error it tracks a friction event and shows an error result. Either way, after
 * a pause, it sets the tip amount to zero, moves the flow on and runs the view. Every step casts
 * to concrete classes, so the use cases must be built on LocalPreferencesRepository over
 * PreferencesDataSourceImpl.
 */
package com.mercadopago.mpos.fcu.features.tips.presenter

import android.view.View
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalPreferencesRepository
import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCases
import com.mercadopago.mpos.fcu.features.tablesupdate.DependencyProviderFactory
import com.mercadopago.mpos.fcu.features.tips.TipsResult
import com.mercadopago.mpos.fcu.features.tips.activity.MposTipsActivity
import com.mercadopago.mpos.fcu.features.tips.activity.TipsActivityView
import com.mercadopago.mpos.fcu.features.tips.analytics.TipsEventTracking
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.CustomTip
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.presenter.TipsPresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adds tip analytics and the disable-tips flow on top of the base TipsPresenter, which supplies
 * scope, view, setField, next and runView.
 */
class MposTipsPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: TipsEventTracking,
    val tipsUseCase: TipUseCases,
) : TipsPresenter(
    flowManager,
    flowStateRepository
) {

    /**
     * The base class handles the tip first, then one event is sent to the same path for every tip.
     * Only the value differs: a preset tip sends its percent as text, and a CustomTip sends the
     * literal "Custom".
     */
    override fun onTipsLoaded(tip: Tip) {
        super.onTipsLoaded(tip)
        if (tip !is CustomTip) {
            val value = tip.percent.toString()
            analytics.setPath("tips/selector/value")
            analytics.setEventData(
                EventData(hashMapOf<String, Any?>("value" to value))
            )
            analytics.trackEvent()
        } else {
            analytics.setPath("tips/selector/value")
            analytics.setEventData(
                EventData(hashMapOf<String, Any?>("value" to "Custom"))
            )
            analytics.trackEvent()
        }
    }

    /**
     * All of this runs in one coroutine on the presenter's scope, so the delays below hold back
     * navigation without blocking the caller.
     */
    fun onDeactivateTips() {
        scope.launch {

            // Reads the count under NUMBER_PAYMENTS_WITHOUT_TIPS, which is 0 when nothing is
            // stored yet, and sends it as views_number.
            val viewOfferCount = ((tipsUseCase.preferencesRepository as LocalPreferencesRepository).dataSource as PreferencesDataSourceImpl)
                .getInt("NUMBER_PAYMENTS_WITHOUT_TIPS", 0)

            analytics.setPath("tips/disable/action")
            val eventData = EventData()
            eventData.set("views_number", viewOfferCount)
            analytics.setEventData(eventData)
            analytics.trackView()
            (view as? TipsActivityView)?.apply {
                // The view must be an MposTipsActivity with a non-null binding at this point, or
                // the cast or the !! throws.
                val activity = this as MposTipsActivity
                activity.showRegularLayout()
                val binding = activity.binding!!
                // Hides the tips content and shows the service panel with its spinner running
                // until showResult fills in the result.
                binding.container.visibility = View.GONE
                binding.serviceContainer.serviceRequestContainer.visibility = View.VISIBLE
                binding.serviceContainer.loadingContainer.visibility = View.VISIBLE
                binding.serviceContainer.resultContainer.visibility = View.GONE
                binding.serviceContainer.loadingProgress.start()
            }

            // Used as an expression so that every result type must be handled.
            when (val result = tipsUseCase.setStateTipUseCase.invoke()) {
                is TipsResult.SuccessResult -> {
                    // On success, the count is reset to 0 and DISMISS_DEACTIVATED_TIPS is set to
                    // false, so a later read at the top of this method starts from zero.
                    analytics.setPath("tips/disable/success")
                    analytics.trackView()
                    ((tipsUseCase.preferencesRepository as LocalPreferencesRepository).dataSource as PreferencesDataSourceImpl)
                        .putInt(0, "NUMBER_PAYMENTS_WITHOUT_TIPS")
                    ((tipsUseCase.setStateTipUseCase.localRepository as LocalPreferencesRepository).dataSource as PreferencesDataSourceImpl)
                        .putBoolean("DISMISS_DEACTIVATED_TIPS", false)
                    (view as? TipsActivityView)?.apply {
                        (this as MposTipsActivity).showResult("mpp_circle_green_check",
                            FcuStringResourceIds.mpos_fcu_tips_desactivated_success_title,
                            FcuStringResourceIds.mpos_fcu_tips_desactivated_success_body
                        )
                    }
                    // Keeps the success result on screen for 2000 ms before the flow moves on. The
                    // error branch waits 4000 ms instead.
                    delay(2000)
                }

                is TipsResult.ErrorResult -> {
                    val error = result.error

                    // The friction event has a fixed error_type and copies attributable_to and
                    // error_detail from the error in the result.
                    analytics.setPath("friction")
                    val errorEventData = EventData(hashMapOf<String, Any?>("error_type" to "tip_not_disabled"))
                    errorEventData.set("attributable_to", error.attributableTo)
                    errorEventData.set("error_detail", error.errorDetail)
                    analytics.setEventData(errorEventData)
                    analytics.trackView()

                    (view as? TipsActivityView)?.apply {
                        (this as MposTipsActivity).showResult(
                            "mpp_circle_red_warning",
                            FcuStringResourceIds.mpos_fcu_tips_desactivated_error_title,
                            FcuStringResourceIds.mpos_fcu_tips_desactivated_error_body
                        )
                    }
                    delay(4000)
                }
            } as Any

            // Reached after either branch, so the flow always goes on with a zero tip, even if
            // turning tips off failed.
            setField(Fields.TIP_AMOUNT, BigDecimal.ZERO)
            next()
            // The view is run only after next() has moved the flow on.
            runView(DependencyProviderFactory(1))

        }
    }

}
