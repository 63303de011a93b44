/*
 * Shows the first-time-use screen for registering a cash payment, with an image, a continue button
 * and a help menu item. The continue button and onRetry share one path: both track a payment event
 * and then ask the presenter to continue. The presenter reports back through the contract methods
 * goToPayments, onHelpClicked and showShield. createPresenter resolves CashModel from
 * ServiceLocator, and on a missing dependency it resets and restores the modules, goes home and
 * resolves again.
 */
package com.mercadopago.payment.flow.fcu.module.cash.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.PointFtuCashBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.module.cash.model.CashModel
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CashPaymentFtuAnalytics
import com.mercadopago.payment.flow.fcu.module.cash.presenter.CashPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.cash.view.CashViewContract
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

open class FtuCashPaymentActivity : PointPaymentAbstractActivity<CashViewContract, CashPaymentPresenter>(), CashViewContract {
    /**
     * Assigned only in onBindToView. onCreate reads it right after super.onCreate, so it must
     * already be set by then.
     */
    private lateinit var binding: PointFtuCashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        setTitle(R.string.core_register_cash)
        // Loads the named drawable into ftuImage.
        loadImageByNameFromODR(binding.ftuImage, "ic_ftu_cash")
        setUpListeners()
    }

    override fun getLayoutResourceId() = R.layout.point_ftu_cash

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = PointFtuCashBinding.bind(view)
    }

    override fun getMvpView(): CashViewContract {
        return this
    }

    override fun getScreenName(): String {
        return SCREEN_NAME
    }

    private fun setUpListeners() {
        binding.mainButton.setOnClickListener(View.OnClickListener { v -> onContinueButtonClicked() })
    }

    private fun onContinueButtonClicked() {
        // The event is tracked before continueClicked, so a press is recorded even if continuing
        // fails.
        presenter.trackPaymentEvent()
        presenter.continueClicked()
    }

    /**
     * Unlike createPresenter, this resolution has no recovery path, so a
     * DependencyNotFoundException propagates from here.
     */
    override fun goToPayments() {
        y4.a(
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null),
            97,
            null,
            Intent.FLAG_ACTIVITY_NEW_TASK,
            2
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.trackPaymentView()
    }

    override fun onRetry() {
        // Retrying reruns the whole continue path, so each retry also records a payment event.
        onContinueButtonClicked()
    }

    /**
     * If the retry inside the catch also throws, the exception escapes and no presenter is
     * created.
     */
    override fun createPresenter(): CashPaymentPresenter {
        return CashPaymentPresenter(
            try {
                ServiceLocator.resolveWithParams(CashModel::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.getDI().logDependencyError(e)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this@FtuCashPaymentActivity)
                ServiceLocator.resolveWithParams(CashModel::class.java, null)
            },
            CashPaymentFtuAnalytics()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.point_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_button) {
            // The menu item goes through the presenter, which leads back to onHelpClicked.
            presenter.onHelpClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onHelpClicked() {
        // Help page depends on the user's site
        val url: String
        // Three known site ids each select their own help page. A null or unrecognized site id
        // falls through to the same default page.
        val siteId: String? = AuthenticationFacade.getSiteId()
        url = if (siteId != null) {
            when (siteId) {
                "MLA" -> "https://help-ar.example/ayuda/4217"
                "MLC" -> "https://help-cl.example/ayuda/4217"
                "MLM" -> "https://help-mx.example/ayuda/4217"
                else -> "https://help-br.example/ajuda/4218"
            }
        } else {
            "https://help-br.example/ajuda/4218"
        }
        startActivity(
            WebkitLandingHelper.openWithCross(
                this,
                url,
                getString(R.string.core_register_cash)
            )
        )
        // The help screen slides in from the bottom while this screen holds in place.
        overridePendingTransition(
            R.anim.core_slide_in_up,
            R.anim.hold
        )
    }

    override fun showShield(): Boolean {
        // Returns true, meaning the shield is shown, when the operator lacks the collect_on_site
        // collaborator permission.
        return !OperatorPermissions.hasAnyCollaboratorPermission("collect_on_site")
    }

    companion object {
        private const val SCREEN_NAME = "SELLER/CASH/FTU"
    }
}
