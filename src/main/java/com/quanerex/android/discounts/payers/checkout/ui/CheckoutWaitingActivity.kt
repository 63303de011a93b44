/*
 * Hosts the checkout waiting screen and attaches a PXBehaviour to it. Its presenter gets a
 * coroutine scope tied to the activity's job, a preference interactor backed by a REST cart
 * service, the flow_info parameter and a tracker. onActivityResult copies the returned codes into
 * the presenter, and onResume maps them to presenter actions or to finishing with result 1585 or
 * 1583.
 */
package com.quanerex.android.discounts.payers.checkout.ui

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.discounts.payers.checkout.di.CheckoutDependencies
import com.quanerex.android.discounts.payers.checkout.di.CheckoutInjector
import com.quanerex.android.discounts.payers.checkout.interactor.PreferenceInteractor
import com.quanerex.android.discounts.payers.checkout.interactor.service.CartService
import com.quanerex.android.discounts.payers.checkout.models.Action
import com.quanerex.android.discounts.payers.checkout.processor.ProcessorReference
import com.quanerex.android.discounts.payers.checkout.px.PXBehaviour
import com.quanerex.android.discounts.payers.commons.RestClientFactory
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.SupervisorJob

class CheckoutWaitingActivity : MvpAbstractActivity<CheckoutCongratsView, CheckoutWaitingPresenter>(), CheckoutCongratsView {

    override fun getMvpView(): CheckoutCongratsView = this

    override fun createPresenter(): CheckoutWaitingPresenter {
        // The module is created only on first use and stays set on CheckoutInjector for later
        // presenters.
        if (CheckoutInjector.module == null) {
            CheckoutInjector.module = CheckoutDependencies()
        }

        val context = applicationContext
        // flow_info from the launching URI becomes the presenter's flow id; a missing URI or
        // parameter gives null.
        val flowId = intent.data?.getQueryParameter("flow_info")
        val dispatcherProvider = DependencyProvider.getComponent().provideDispatcherProvider()
        // The scope runs on the main dispatcher under this activity's job, which onDestroy may
        // cancel.
        val scope = CoroutineScope(job + dispatcherProvider.main)
        val interactor = PreferenceInteractor(
            DependencyProvider.getComponent().provideDispatcherProvider(),
            RestClientFactory.create(context, CartService::class.java, "https://api.checkout.example/proximity/")
        )
        val tracker = DependencyProvider.getComponent().provideDefaultTracker(context)
        return CheckoutWaitingPresenter(scope, interactor, flowId, WaitingScreenTracker(tracker))
    }

    /**
     * Android calls this before onResume when returning from the checkout, so onResume sees the
     * new codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.requestCode = requestCode
        presenter.resultCode = resultCode
    }

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        behaviours.addBehaviour(PXBehaviour())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DiscountsPayersLayouts.discounts_payers_activity_checkout_waiting)
        supportActionBar?.h()

        // Restores the flag written by onSaveInstanceState; on a fresh start the presenter keeps
        // its own default.
        savedInstanceState?.apply {
            presenter.shouldGetPreference = this.getBoolean("should_get_preference")
        }
        presenter.tip = intent.data?.getQueryParameter("tip")
    }

    override fun onDestroy() {
        with(presenter) {
            // The scope is cancelled and ProcessorReference is cleared only when job.b() is true.
            if (this@CheckoutWaitingActivity.job.b()) {
                scope.cancel()
                ProcessorReference.reference = null
            }
        }
        DataDispatcher.unsubscribe("customActionCallback", presenter.customActionCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        with(presenter) {
            // Only 1582, the code ActivityCheckoutCallback passes to checkout.b, is handled; any
            // other request code leaves the screen as it is.
            if (requestCode == 1582) {
                when (resultCode) {
                    // 0 is Activity.RESULT_CANCELED, which ends the screen with result 1585
                    // instead of the 1583 used by the other finishing branches.
                    0 -> {
                        (view as CheckoutWaitingActivity?)?.apply {
                            setResult(1585)
                            finish()
                        }
                    }
                    // Codes 5, 10 and 15 each hand the presenter an action: the fallback action,
                    // the next action, or one built from its deeplink and actionType.
                    5 -> {
                        performAction(fallbackAction)
                    }
                    10 -> {
                        performAction(nextAction)
                    }
                    15 -> {
                        performAction(Action(deeplink = deeplink, type = actionType))
                    }
                    -1 -> {
                        (view as CheckoutWaitingActivity?)?.apply {
                            // -1 (Activity.RESULT_OK) and every unlisted code take the same path:
                            // they post refresh_home on refresh_proximity_topic, then finish with
                            // 1583 and no deeplink.
                            val bundle = Bundle()
                            bundle.putBoolean("refresh_home", true)
                            EventBus.post("refresh_proximity_topic", bundle)
                            finishWithDeeplink(null)
                        }
                    }
                    else -> {
                        (view as CheckoutWaitingActivity?)?.apply {
                            val bundle = Bundle()
                            bundle.putBoolean("refresh_home", true)
                            EventBus.post("refresh_proximity_topic", bundle)
                            finishWithDeeplink(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the flag that onCreate reads back when this bundle is passed in.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.apply {
            this.putBoolean("should_get_preference", presenter.shouldGetPreference)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Both branches set result 1583; a non-null deeplink is added as the return_deeplink extra,
     * and a null one leaves the result without an intent.
     */
    fun finishWithDeeplink(deeplink: String?) {
        deeplink?.apply {
            val intent = Intent()
            intent.putExtra("return_deeplink", this)
            setResult(1583, intent)
        } ?: setResult(1583)
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * As a SupervisorJob, it is not cancelled when a child coroutine fails, and the failure does
     * not cancel that child's siblings.
     */
    val job = SupervisorJob()
}
