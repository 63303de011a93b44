/*
 * Shows the in-store list of preset amounts and acts as the AmountView2 that AmountListPresenter
 * drives, turning each presenter callback into a screen change, a navigation or a tracking event.
 * createPresenter builds the presenter from the launch intent's "store_response" extra and the
 * dependency provider. onCreate binds the views and fills the list from the same store response.
 * Other screens are opened as deep-link intents, and those started with request code 8293 report
 * back through onActivityResult. When that result is RESULT_OK or 666, it is passed on to this
 * activity's caller and this screen closes.
 */
package com.quanerex.android.instore.amountselection.ui.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.generics.ViewUtils
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.InStoreDrawables
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.amountselection.ui.AmountTracker2
import com.quanerex.android.instore.amountselection.ui.AmountView2
import com.quanerex.android.instore.amountselection.ui.TextPair
import com.quanerex.android.instore.amountselection.ui.list.adapter.GenericAdapter
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.featureflag.FeatureFlagResolver
import com.quanerex.android.instore.core.navigation.NavigationFeatureFlags
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.utils.ErrorPresenter2
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.uicomponents.mvp.MvpView

class AmountListActivity : BaseMvpActivity<AmountView2, AmountListPresenter>(), AmountView2 {

    /**
     * Bound in onCreate after setContentView, so the loading methods must not run before onCreate
     * has set these.
     */
    lateinit var progressIndicator: AndesProgressIndicatorIndeterminate
    lateinit var productsListLayout: ViewGroup
    /**
     * Passed to the list adapter so that taps on product rows reach this activity.
     */
    lateinit var adapterListener: AmountListAdapterListener
    /**
     * Set in createPresenter and shared with the presenter, which gets this same instance.
     */
    lateinit var tracker: AmountListTracker
    /**
     * Set in createPresenter from the launch intent; showCheckout reads it instead of the
     * presenter's copy.
     */
    lateinit var storeResponse: StoreResponse

    override fun getMvpView(): MvpView = this

    override fun showDeepLink(
        deeplink: String,
        additionalInfo: AdditionalInfo,
        trackingInfo: TrackingInfo
    ) {
        // Opens whatever screen the deep link resolves to, passing both info objects as extras
        // under fixed keys that the target reads.
        SafeIntent(
            this,
            Uri.parse(deeplink)
        ).apply {
            putExtra("additional_info", additionalInfo)
            putExtra("tracking_info", trackingInfo)
            startActivity(this)
        }
    }

    override fun showLoading() {
        // Paired with hideLoading: one shows the spinner and fades the list out, the other does
        // the reverse.
        progressIndicator.setVisibility(View.VISIBLE)
        ViewUtils.fadeOut(productsListLayout)
    }

    override fun showEmptyState() {
        val appComponent = ProviderSingleton.getProvider(this) as AppComponent
        // The navigation feature flags are created on first use
        if (appComponent.navigationFeatureFlags == null) {
            val appModule = appComponent.appModule
            appComponent.navigationFeatureFlags = NavigationFeatureFlags(appModule.context, FeatureFlagChecker)
        }
        val featureFlags: FeatureFlagResolver = appComponent.navigationFeatureFlags
        // When this remote flag is on, the next screen is started for a result, so
        // onActivityResult can pass its outcome on and close this screen. When it is off, the
        // result is not tracked.
        val navigationIsEnabled = featureFlags.context.let {
            featureFlags.featureFlagChecker.isFeatureEnabled(
                it,
                "is_instore_pix_clean_stack_fix_enabled",
                false
            )
        }
        // The target is the link of the first store action, so at least one action must exist. The
        // store response is copied from this activity's own launch intent rather than from the
        // presenter.
        SafeIntent(baseContext, Uri.parse(presenter.storeResponse.additionalInfo.actions[0].link))
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(
                    "store_response",
                    intent.getSerializableExtra("store_response")
                )
                if (navigationIsEnabled) {
                    startActivityForResult(this, 8293)
                } else {
                    startActivity(this)
                }
            }
    }

    override fun showPrices() {
        // Calls the base back handling directly, skipping this class's override and its
        // pending-request and keyboard checks. onBackPressed calls this only after those checks
        // pass.
        super.onBackPressed()
    }

    override fun showRequestError(requestException: RequestException) {
        // The error snackbar is anchored to the product list layout, so it appears over the list.
        findViewById<ViewGroup>(ResourceIds.instore_products_list_layout).run {
            ErrorPresenter2.showErrorSnackBar(
                this,
                null,
                "AmountListActivity",
                null,
                null,
                requestException,
                null
            )
        }
    }

    override fun showOpenAmountMessage(message: String) {
        findViewById<AndesTextView>(ResourceIds.instore_amount_message).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    override fun showTopMessage(message: String) {
        findViewById<AndesTextView>(ResourceIds.instore_select_price_info_title).apply {
            text = message
            visibility = View.VISIBLE
            // Puts the info icon at the start of the text; the other three sides have no drawable.
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@AmountListActivity,
                    InStoreDrawables.instore_icon_info_yellowblue_light
                ),
                null,
                null,
                null
            )
        }
    }

    /**
     * Uses the same request code as the empty-state flow, so a finished tip selection also closes
     * this screen and passes its result back.
     */
    override fun showTipSelection(storeResponse: StoreResponse) {
        SafeIntent(
            this,
            Uri.parse(
                getString(
                    StringResources.instore_tip_deepLink
                )
            )
        ).run {
            putExtra("store_response", storeResponse)
            startActivityForResult(this, 8293)
        }
    }

    override fun createPresenter(): AmountListPresenter {
        // Throws if the launch intent has no "store_response" extra. This also sets the
        // storeResponse and tracker fields that other methods use later.
        storeResponse = intent.getSerializableExtra("store_response") as StoreResponse
        tracker = AmountListTracker()
        val sessionRepository = SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl
        val amountSelectionInteractor = (
            ProviderSingleton.getProvider(this) as AppComponent
            ).amountSelectionInteractor
        return AmountListPresenter(
            storeResponse = storeResponse,
            interactor = amountSelectionInteractor,
            sessionRepository = sessionRepository,
            tracker = tracker,
            messageHelper = TextPair(
                intent.data!!.getQueryParameter("title")
            ),
            localTracker = AmountTracker2(
                trackOrchestrator = TrackOrchestrator(arrayOf<Tracker2>(MelidataTracker2())),
                sessionInfo = sessionRepository.getOrCreateSession(),
                additionalInfo = (TrackingProviderHolder.getTrackingProvider().trackAdditionalInfoHolder as TrackAdditionalInfoHolder).additionalInfo
            ),
            flowTimeMeasurer = MeasureFlowTimeModule.createMeasureFlowTimeHelper(this)
        )
    }

    override fun closeView() {
    }
    override fun showTitle(title: String?) {
        // A null title falls back to the default title string.
        supportActionBar?.E(title ?: getString(StringResources.instore_select_price_title))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: a child finishing with RESULT_OK under code 8293 makes this activity return
        // RESULT_OK with the same data and close. RESULT_CANCELED, or any other request code,
        // keeps this screen open.
        if (requestCode == 8293 && (resultCode == RESULT_OK || resultCode == 666)) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onBackPressed() {
        val presenter = this.presenter
        val pendingRequest = presenter.pendingRequest
        // Back is ignored while a request is still running and not cancelled, or while the
        // keyboard is showing. In that case the base back handling is never reached.
        if (pendingRequest == null || pendingRequest.isCancelled) {
            if (!this.presenter.keyboardVisible) {
                TrackingHelper2.track(
                    "/instore/amount/price_list/back",
                    TrackingInfo.getOrDefault(presenter.storeResponse.trackingInfo).unknownEntries
                )
                (this.presenter.view as AmountView2).showPrices()
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        // Adds payment-flow support before onCreate asks for PXComponent, and sets up a back
        // action in the action bar.
        behaviours.addBehaviour(PXBehaviour())
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")),
            behaviours
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(ResourceLayouts.instore_select_price)
        progressIndicator = findViewById(ResourceIds.select_price_spinner)
        productsListLayout = findViewById(ResourceIds.instore_products_list_layout)
        adapterListener = AmountListAdapterListener(this)
        // Attaches the back action listener only when the action bar component exists and an
        // action bar is present.
        getComponent(ActionBarComponent::class.java)?.takeIf { supportActionBar != null }?.apply {
            setAction(
                ActionBarType.of("BACK")
                    .also {
                        it.listener = CallbackDispatcher(this@AmountListActivity, 23)
                    }
            )
        }
        showLoadingState()
        // Each product in the store response becomes one row built from the product row layout.
        with(findViewById<RecyclerView>(ResourceIds.instore_products_list)) {
            adapter = GenericAdapter(
                presenter.storeResponse.products.asList(),
                adapterListener,
                ResourceLayouts.instore_product_row
            )
            layoutManager = LinearLayoutManager(applicationContext)
            ViewCompat.E0(this, false)
        }
        with(findViewById<AndesTextView>(ResourceIds.instore_other_amount)) {
            // Uses the label of the same first action whose link showEmptyState opens, so it also
            // needs a non-empty action list.
            text = presenter.storeResponse.additionalInfo.actions[0].label
            setOnClickListener(DispatchingClickListener(this@AmountListActivity, 18))
        }
        getComponent(PXComponent::class.java)?.let {
            // Lets the payment component report its launch state back to this activity.
            it.setPXLaunchListener(PaymentStateListener(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the spinner so it is not left showing when the user returns to this screen.
        hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // Applies the slide-in animation each time the screen is resumed, not only when it is
        // first created.
        overridePendingTransition(
            InStoreAnimations.instore_right_to_left,
            InStoreAnimations.instore_no_change_animation
        )
    }

    override fun hideLoading() {
        progressIndicator.setVisibility(View.GONE)
        ViewUtils.fadeIn(productsListLayout)
    }

    override fun showCheckout(checkoutData: CheckoutData, info: TrackingInfo, configuration: ExternalConfiguration) {
        TrackingHelper2.track(
            "/instore/amount/price_list/start_checkout",
            TrackingInfo.getOrDefault(storeResponse.trackingInfo).unknownEntries
        )
        // Starts the payment flow with the checkout data the presenter prepared, right after the
        // start-checkout event is tracked.
        getComponent(PXComponent::class.java).launchLazyPaymentFlow(
            checkoutData,
            info,
            configuration
        )
    }

    override fun showHeader(value: String) {
        findViewById<AndesTextView>(ResourceIds.instore_slots_header_title).apply {
            text = value
            visibility = View.VISIBLE
        }
    }

    override fun trackVisiblePrices() {
        val presenter = presenter
        val storeResponse = presenter.storeResponse
        val products = storeResponse.products
        val trackingInfo = storeResponse.trackingInfo
        val entries = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
        // Example: three products priced 10, 20 and 30 give visible_prices = 3 and
        // available_prices = [10, 20, 30], in list order.
        entries["visible_prices"] = products.size
        val prices = mutableListOf<Any?>()
        for (product in products) {
            prices.add(product.price)
        }
        entries["available_prices"] = prices
        // The session-enriched entries are sent as the data of a view event on the price-list
        // path.
        TrackingHelper2.enrichWithSession(TrackingHelper2.enrichWithSession(entries, true), true).also {
            MeliDataTracker.trackView(null)
                .withApplicationContext("instore")
                .setPath("/instore/amount/price_list")
                .withData(it)
                .send()
        }
    }
}
