/*
 * Runs the card security code screen: it builds a presenter from two dependencies taken from the
 * container, gives the presenter a compose delegate as its view, and draws the screen inside a
 * compose view. View callbacks such as showCardImage are passed straight to the delegate. When the
 * delegate's state is a CvvState, its title resource, pin count and amex flag are written to the
 * saved-instance bundle and read back in onCreate, so they survive recreation.
 */
package com.mercadopago.mpos.fcu.features.cvv.activities.restyling

import android.os.Bundle
import android.view.View

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.cvv.compose.delegate.MposCvvComposeDelegate
import com.mercadopago.mpos.fcu.features.cvv.state.CvvState
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics.CardVerificationValueAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationValuePresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.views.CardVerificationValueView
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposCvvActivity :
    ActionAbstractActivity<CardVerificationValueView, CardVerificationValuePresenter>(),
    CardVerificationValueView {

    /**
     * Created on first access; both the presenter's view and the activity's forwarding methods use
     * this one instance.
     */
    private val delegate: MposCvvComposeDelegate by lazy { MposCvvComposeDelegate(this) }

    override val layoutResourceId = LayoutIds.mpos_fcu_compose_base
    override fun getName(): ActionId = Actions.Cvv

    override fun getScreenName() = "SECURITY_CODE"

    /**
     * The presenter receives the delegate rather than the activity, so its view calls update the
     * compose state.
     */
    override fun getMvpView() = delegate

    override fun createPresenter(): CardVerificationValuePresenter {
        // On a missing dependency, log it, set up the dependencies and resolve again.
        val flowManager: FlowManager = try {
            DependencyContainer.resolve(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // The retry runs after navigateHome has been started, and a second
            // DependencyNotFoundException is not caught, so it propagates out of createPresenter.
            DependencyContainer.resolve(FlowManager::class.java, null)
        }
        // Resolved separately from FlowManager, so each dependency gets its own recovery attempt.
        val flowStateRepository: FlowStateRepository = try {
            DependencyContainer.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer.resolve(FlowStateRepository::class.java, null)
        }
        return CardVerificationValuePresenter(
            flowManager = flowManager,
            flowStateRepository = flowStateRepository,
            analytics = CardVerificationValueAnalytics()
        )
    }

    override fun showCardImage(
        resId: Int,
        title: Int,
        imageResource: String
    ) {
        delegate.showCardImage(resId, title, imageResource)
    }

    override fun onViewStateReset() {
        // Only makes sure the compose delegate is created.
        delegate
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        supportActionBar?.h()


        // The content lambda receives the activity, not the delegate.
        val binding = ActivityCardTypeBinding.bind(view)
        binding.composeView.setContent {
            CvvComposeContent(activity = this)
        }
    }

    override fun getFlowCategory() = "point_payment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { bundle ->
            val pinCount = bundle.getInt("cvv_pin_count", -1)
            val titleRes = bundle.getInt("cvv_title_res", -1)
            val isAmex = bundle.getBoolean("cvv_is_amex", false)
            // Both ints must be present; for example, a bundle with a pin count of 4 and a title
            // but no amex key yields CvvState with pinCount 4 and isAmex false. If either int is
            // missing, the delegate keeps its current state.
            if (pinCount != -1 && titleRes != -1) {
                delegate.mutableState.value =
                    CvvState(
                        titleRes = titleRes,
                        pinCount = pinCount,
                        isAmex = isAmex
                    )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any other state type writes nothing, so the check in onCreate later leaves the restored
        // state unchanged.
        val value = delegate.state.value
        if (value is CvvState) {
            outState.putInt("cvv_pin_count", value.pinCount)
            outState.putInt("cvv_title_res", value.titleRes)
            outState.putBoolean("cvv_is_amex", value.isAmex)
        }
    }

    companion object
}
