/*
 * Hosts the calculator payment screen for this module and wires its presenter, menu and incoming
 * intents. The calculator fragment is either found again after recreation or created fresh with
 * the update-later flag from the launching intent. createPresenter pulls each collaborator through
 * resolveDependency, which re-registers the module and retries on a miss. The menu and help
 * handlers read the seller flow string through a cast to SellerFlowRepositoryImpl, so the
 * presenter's repository must be that concrete type. New intents carrying extras reset the amount
 * and cart, and openSettingFlow clears the setting flow before handing off to the paired-device
 * screen.
 */
package com.mercadopago.mpos.fcu.features.new_payment.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.newPayment.CommonsNewPaymentActivity
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.android.isp.point.commons.utils.helpers.HelpUrlBuilder
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.mpos.fcu.features.closeregister.DismissListener
import com.mercadopago.mpos.fcu.features.new_payment.calculator.MposCalculatorPaymentFragment
import com.mercadopago.mpos.fcu.features.pos.fragment.PosFragmentListener
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

open class MposNewPaymentActivity : CommonsNewPaymentActivity(), PosFragmentListener,
    DismissListener {
    /**
     * After recreation the fragment manager must already hold an MposCalculatorPaymentFragment
     * under "calculator_fragment", otherwise the cast throws. A fresh start instead creates a new
     * fragment and passes it the flag.
     */
    final override fun getCalculatorFragment(): CalculatorPaymentFragment =
        if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag("calculator_fragment") as MposCalculatorPaymentFragment
        } else {
            // A null intent and an absent extra both give false, so a plain launch passes
            // arg_will_update_later = false.
            val willUpdateLater =
                intent?.getBooleanExtra("version_blacklist_will_update_later_extra", false) ?: false
            MposCalculatorPaymentFragment().apply {
                arguments = Bundle().apply { putBoolean("arg_will_update_later", willUpdateLater) }
            }
        }

    /**
     * Resolves [T] from the service locator; when it is missing, logs the error,
     * runs the fallback setup and resolves it once more.
     */
    private inline fun <reified T : Any> resolveDependency(): T =
        try {
            ServiceLocator.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            // On the first miss, the module registrations are rebuilt and the home screen is
            // started before the retry. If the retried lookup also misses, its
            // DependencyNotFoundException is not caught here and leaves createPresenter.
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(T::class.java, null) as T
        }

    override fun createPresenter(): NewPaymentPresenter {
        val storePosModel: StorePosModel = resolveDependency()
        val igniteUseCase: IgniteUseCase = resolveDependency()
        val cartPaymentPresenter: CartPaymentPresenter = resolveDependency()
        val pointFlowMarker: PointFlowMarker = resolveDependency()
        val flowNavigator: FlowNavigator = resolveDependency()
        val flowStateRepository: FlowStateRepository = resolveDependency()
        val receiptRepository: ReceiptRepo = resolveDependency()
        val terminalRepository: TerminalRepo = resolveDependency()
        // PaymentAnalytics is the only collaborator built directly rather than resolved, so each
        // presenter gets its own instance.
        val analytics = PaymentAnalytics()
        val statusRepository: StatusRepo = resolveDependency()
        val pixKeyModel: PixKeyModel = resolveDependency()
        val paymentHelper: PaymentHelper = resolveDependency()
        val sessionInfoSource: SessionInfoSource = resolveDependency()
        val settingFlowUseCase: SettingFlowUseCase = resolveDependency()
        val settingFlowRepository: SettingsRepo = resolveDependency()
        // The third constructor parameter keeps its default value.
        return NewPaymentPresenter(
            storePosModel, igniteUseCase, cartPaymentPresenter = cartPaymentPresenter,
            pointFlowMarker = pointFlowMarker, flowNavigator = flowNavigator, flowStateRepository = flowStateRepository,
            receiptRepository = receiptRepository, terminalRepository = terminalRepository, analytics = analytics,
            statusRepository = statusRepository,
            pixKeyModel = pixKeyModel, paymentHelper = paymentHelper, sessionInfoSource = sessionInfoSource,
            settingFlowUseCase = settingFlowUseCase, settingFlowRepository = settingFlowRepository
        )
    }

    final override fun openSettingFlow() {
        // The setting flow is cleared before navigating, so the paired-device screen starts
        // without a pending setting flow.
        newPaymentPresenter.settingFlowUseCase.updateSettingFlow(null)
        val i = Intent()
        // Limiting the intent to this app's package means only this app's own handler can receive
        // the paired-device deep link.
        i.setPackage(packageName)
        i.data = Uri.parse("mercadopago://paired_device_activity")
        startActivity(i)
        // Finishing removes the calculator from the back stack, so going back from the
        // paired-device screen does not return here.
        finish()
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The help entry is left out only when the seller flow is "qr". Returning true still shows
        // the menu, which is simply empty in that case.
        if ((newPaymentPresenter.sellerFlowRepository as SellerFlowRepositoryImpl).sellerFlow() != "qr") {
            menuInflater.inflate(R.menu.point_help, menu)
        }
        return true
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without extras changes nothing. Any intent with extras clears the last amount
        // and the cart.
        intent?.extras?.run {
            // When IS_NEW_FLOW is set, the description field is also blanked, so a new flow starts
            // without the previous description.
            if (getBoolean("IS_NEW_FLOW", false)) {
                newPaymentPresenter.setField(Fields.DESCRIPTION, "")
            }
            newPaymentPresenter.clearLastAmountAndCart()
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help button records a "faq" event with context "Calculator" before opening help.
        // Every other item goes to the base class.
        return if (item.itemId == R.id.help_button) {
            val tracker = newPaymentPresenter.analytics
            tracker.setPath("faq")
            val eventData = EventData()
            eventData.set("context", "Calculator")
            tracker.setEventData(eventData)
            tracker.trackEvent()
            // The "ttp" seller flow gets its own help page. Every other flow, including "qr",
            // which never shows this button, uses the general calculator page.
            val helpPage =
                if ((newPaymentPresenter.sellerFlowRepository as SellerFlowRepositoryImpl).sellerFlow() == "ttp") {
                    CommonsPaymentActionsHelperIDS.CALCULATOR_TTP_PAGE_ID
                } else {
                    CommonsPaymentActionsHelperIDS.CALCULATOR_PAGE_ID
                }
            val helpUrl = HelpUrlBuilder.buildHelpUri(helpPage)
            // The help URI is opened through DeepLinkNavigator rather than as a raw intent, and
            // the click reports as handled.
            startActivity(DeepLinkNavigator.buildIntent(this, helpUrl))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
