/*
 * Screen that collects a pump code from a row of input views, sends it to the resolve_code
 * endpoint and reacts to the result. createPresenter assembles the presenter from the shared
 * AppComponent, creating the interactor and FTU storage only once and caching them there, while
 * onCreate binds the layout views. submitCode fills the shared request and gives the resulting
 * PendingRequest to the presenter. Results come back through showStoreResponse, startCheckout or
 * resolveMobileAction, and the deep link opened by showStoreResponse returns through
 * onActivityResult, which can clear the session and close the screen.
 */
package com.quanerex.android.instore.inputcode.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.RemoteApiFactory
import com.quanerex.android.instore.core.location.ISLocationProviderImpl
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.tracking.TrackingPropertiesBuilder
import com.quanerex.android.instore.core.tracking.flow.EntryFlowController
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.dtos.GasStationCodeRequest
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.di.location.LocationFactory
import com.quanerex.android.instore.framework.ui.utils.mobileactions.ISMobileActionsHandler
import com.quanerex.android.instore.inputcode.interactor.ResolveCodeInteractor
import com.quanerex.android.instore.inputcode.repository.api.InputCodeApi
import com.quanerex.android.instore.inputcode.repository.ftu.GasStationFtuStorage
import com.quanerex.android.instore.inputcode.repository.strings.StringsRepository
import com.quanerex.android.instore.inputcode.ui.widgets.InputCodeCallback
import com.quanerex.android.instore.inputcode.ui.widgets.InputCodeViewKT
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.melidata.MeliDataTracker

/**
 * ActivityLazyAction and onPause cast presenter.view back to this class, so attaching any other
 * InputCodeView to the presenter would make those casts throw.
 */
class GasStationCodeActivityKT : BaseMvpActivity<InputCodeView, GasStationCodePresenter>(), InputCodeView, InputCodeCallback {

    private lateinit var loadingSpinner: View
    private lateinit var loadingText: View
    private lateinit var errorText: AndesTextView
    private lateinit var subtitleView: View
    /**
     * Bound in onCreate from the six digit containers; submitCode, onPause and focusFirstDigit
     * read inputCodeViews instead of these fields.
     */
    private lateinit var firstDigit: InputCodeViewKT
    private lateinit var secondDigit: InputCodeViewKT
    private lateinit var thirdDigit: InputCodeViewKT
    private lateinit var fourthDigit: InputCodeViewKT
    private lateinit var fifthDigit: InputCodeViewKT
    private lateinit var sixthDigit: InputCodeViewKT
    /**
     * Public so ActivityLazyAction can hide it before resubmitting; like the other lateinit views
     * it is unusable until onCreate has run findViewById.
     */
    lateinit var errorContainer: ViewGroup
    private lateinit var gasStationContainer: ViewGroup
    /**
     * Created on first access, which happens in createPresenter when it is passed to the
     * presenter; if it was never created, onDestroy builds it just to stop it.
     */
    private val locationProvider by lazy {
        LocationFactory.createLocationProvider(this)
    }
    /**
     * Inputs in entry order; when null, focusFirstDigit does nothing and submitCode sends an empty
     * code.
     */
    var inputCodeViews: List<InputCodeViewKT>? = null
    /**
     * Reused for every submission; submitCode, the tracking methods and GasStationLocationCallback
     * all skip their work while it is null.
     */
    var request: GasStationCodeRequest? = null

    companion object

    override fun getMvpView(): InputCodeView = this

    override fun getContext(): Context = this

    /**
     * Does nothing when the list is null or empty, because firstOrNull yields null.
     */
    fun focusFirstDigit() {
        inputCodeViews?.firstOrNull()?.let {
            it.getEditText().apply {
                isEnabled = true
                requestFocus()
            }
        }
    }

    /**
     * When showing, also has accessibility services announce the current error text.
     */
    fun showError(shouldShow: Boolean) {
        errorText.setVisibility(if (shouldShow) View.VISIBLE else View.GONE)
        if (shouldShow) {
            errorText.announceForAccessibility(errorText.text)
        }
    }

    /**
     * The success track is skipped when request, its code or flowTracker is null, but the payment
     * flow still launches whenever getComponent finds a PXComponent.
     */
    override fun startCheckout(checkoutData: CheckoutData, trackingInfo: TrackingInfo, configuration: ExternalConfiguration?) {
        request?.code?.let { pumpCode ->
            flowTracker?.let {
                val attrs = hashMapOf<String, Any>("pump_code" to pumpCode)
                attrs["success"] = true
                attrs["next_step"] = "checkout"
                TrackingHelper2.sendTrack("/instore/shell/pump_code_resolved", attrs)
            }
        }
        getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(checkoutData, trackingInfo, configuration)
    }

    /**
     * Uses the same track path as a successful resolution; only success=false and the empty
     * next_step tell the two apart.
     */
    fun trackPumpCodeUnresolved() {
        request?.code?.let { pumpCode ->
            flowTracker?.let {
                val attrs = hashMapOf<String, Any>("pump_code" to pumpCode)
                attrs["success"] = false
                attrs["next_step"] = ""
                TrackingHelper2.sendTrack("/instore/shell/pump_code_resolved", attrs)
            }
        }
    }

    /**
     * A null response or a response without a mobile action is ignored; otherwise the action's
     * fields and the lifecycle scope go to ISMobileActionsHandler.
     */
    override fun resolveMobileAction(response: StoreResponse?) {
        response?.mobileAction?.let { mobileAction ->
            ISMobileActionsHandler.handle(
                    this,
                    mobileAction.deepLink,
                    mobileAction.arguments,
                    mobileAction.providesLoading,
                    lifecycleScope)
        }
    }

    /**
     * Resets the screen so a return starts from an empty code. Focusability is restored before
     * focusFirstDigit calls requestFocus, and the texts are cleared, while loading and error are
     * hidden; with no view attached nothing is reset.
     */
    override fun onPause() {
        presenter.view?.let { view ->
            val activity = view as GasStationCodeActivityKT
            activity.inputCodeViews?.forEach {
                it.getEditText().apply {
                    isFocusableInTouchMode = true
                    isFocusable = true
                }
            }
            activity.inputCodeViews?.forEach { it.getEditText().setText("") }
            activity.focusFirstDigit()
            activity.showLoading(false)
            activity.showError(false)
        }
        super.onPause()
    }

    /**
     * Spinner and its text always share the same visibility.
     */
    fun showLoading(shouldShow: Boolean) {
        loadingSpinner.setVisibility(if (shouldShow) View.VISIBLE else View.GONE)
        loadingText.setVisibility(if (shouldShow) View.VISIBLE else View.GONE)
    }

    /**
     * Concatenates each input's text in list order, so inputs 1,2,3,4,5,6 give code "123456",
     * writes it and flow "shell_mlb" into the existing request, and issues the call with the
     * session id. The casts require a SessionRepositoryImpl and a ResolveCodeInteractor on the
     * presenter, or they throw.
     */
    fun submitCode() {
        request?.let {
            val builder = StringBuilder().apply {
                inputCodeViews?.forEach { append(it.getEditText().text) }
            }
            it.code = builder.toString()
            it.flow = "shell_mlb"
            val sessionId = (presenter.sessionInfoRepository as SessionRepositoryImpl).sessionInfo.sessionId
            val interactor = presenter.interactor as ResolveCodeInteractor
            presenter.pendingRequest = interactor.api.resolveCode(sessionId, it)
        }
    }

    /**
     * Assigned in onCreate; every track in this class and the location error friction is skipped
     * while it is null.
     */
    var flowTracker: TrackingPropertiesBuilder? = null

    /**
     * Throws ClassCastException if getComponent finds a component for class a; otherwise sets the
     * action bar title.
     */
    private fun setupToolbar() {
        if (getComponent(com.quanerex.android.commons.core.behaviour.navigation.a::class.java) != null) {
            throw ClassCastException()
        }
        supportActionBar?.title = getString(R.string.instore_gas_station_title)
    }

    /**
     * Clears the controller's additional tracking info only on a fresh start, so a recreated
     * activity keeps it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState == null) {
            (presenter.mediator as EntryFlowController).clearTrackAdditionalInfo()
        }
    }

    /**
     * Only the return from the deep link started with request code 8293 is handled; other codes,
     * results or an incomplete session leave the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 666 is the result sent when the web shell flow gets closed
        if (requestCode == 8293 && (resultCode == RESULT_OK || resultCode == 666) &&
                (SessionManagerUtil.getInstance().getSessionInfoRepository() as SessionRepositoryImpl).isSessionComplete) {
            (presenter.mediator as EntryFlowController).clearSession()
            // Finishing happens after the session is cleared, so this screen is not shown again
            // for the ended flow.
            finish()
        }
    }

    /**
     * Stops location updates after the base teardown; the provider must be an
     * ISLocationProviderImpl or the cast throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        (locationProvider as ISLocationProviderImpl).stopLocationUpdates()
    }

    /**
     * Adds pump_code, success and the response's deep link as next_step to the entries
     * TrackingInfo.getOrDefault gives for the response's tracking info, then opens that deep link.
     */
    override fun showStoreResponse(storeResponse: StoreResponse) {
        request?.let { request ->
            flowTracker?.let {
                val pumpCode = request.code
                val trackingInfo = TrackingInfo.getOrDefault(storeResponse.trackingInfo).unknownEntries
                trackingInfo.apply {
                    this["pump_code"] = pumpCode
                    this["success"] = true
                    this["next_step"] = storeResponse.deepLink
                }
                TrackingHelper2.sendTrack("/instore/shell/pump_code_resolved", trackingInfo)
            }
        }

        // The response is attached only when the intent's target package equals this app's package
        // name, so external links get no extra.
        val intent = SafeIntent(this, Uri.parse(storeResponse.deepLink)).apply {
            if (packageName == `package`) {
                putExtra("store_response", storeResponse)
            }
        }
        // Started for result so onActivityResult can recognise the return by 8293.
        startActivityForResult(intent, 8293)

        // Zero resource ids disable the transition animation.
        overridePendingTransition(0, 0)
    }

    /**
     * The session is cleared after the base class has handled the back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        (presenter.mediator as EntryFlowController).clearSession()
    }

    /**
     * Adds a PXBehaviour and an action bar behaviour built with the BACK action after the base
     * behaviours.
     */
    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.m(PXBehaviour())
        com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.a.u(
                ActionBarBehaviour.b().a(ActionBarComponent.Action.BACK) as ActionBarBehaviour.b,
                behaviourCollection)
    }

    /**
     * The provider must be an AppComponent or the cast throws; its cached interactor and FTU
     * storage are built only when missing, so later screens reuse the same instances.
     */
    override fun createPresenter(): GasStationCodePresenter {

        val componentProvider = ProviderSingleton.getProvider(this)
        val inputCodeComponent = componentProvider as AppComponent
        val appModule = inputCodeComponent.appModule
        StringsRepository()

        val titleFirstDigit = getString(R.string.instore_gas_station_title)
        val subtitleFtu = getString(R.string.instore_gas_station_ftu_subtitle)
        val messageFtuDismiss = getString(R.string.instore_gas_station_ftu_message)
        val navigator = GasStationNavigator(titleFirstDigit, subtitleFtu, messageFtuDismiss)
        if (inputCodeComponent.resolveInputCodeInteractor == null) {
            val api = RemoteApiFactory.create(InputCodeApi::class.java)
            inputCodeComponent.resolveInputCodeInteractor = ResolveCodeInteractor(api)
        }
        val inputCodeInteractor = inputCodeComponent.resolveInputCodeInteractor
        val moduleContext = appModule.context
        val featureDependencies = appModule.deeplinkFlags
        if (inputCodeComponent.gasStationFtuStorage == null) {
            // FTU state lives in the private "instore_settings" preferences of the module context.
            val preferences = moduleContext.getSharedPreferences("instore_settings", Context.MODE_PRIVATE)
            inputCodeComponent.gasStationFtuStorage = GasStationFtuStorage(preferences)
        }
        val ftuStorage = inputCodeComponent.gasStationFtuStorage
        val gson = inputCodeComponent.getGson()
        val sessionInfoRepository = SessionManagerUtil.getInstance().getSessionInfoRepository()
        val flowTrackingFlow = inputCodeComponent.getFlowMetricsMediator()
        val locationRequirementsChecker = featureDependencies.locationRequirementsChecker(moduleContext)
        // Reading locationProvider here is what first creates it.
        return GasStationCodePresenter(
                inputCodeInteractor,
                ftuStorage,
                gson,
                sessionInfoRepository,
                navigator,
                flowTrackingFlow,
                locationRequirementsChecker,
                locationProvider)
    }

    /**
     * Sends the pump_code screen view, with session-enriched data under the instore context, only
     * once flowTracker exists.
     */
    override fun trackScreenView() {
        flowTracker?.let {
            val data = TrackingHelper2.enrichWithSession(HashMap(), true)
            MeliDataTracker.f(null)
                    .withApplicationContext("instore")
                    .setPath("/instore/shell/pump_code")
                    .withData(data)
                    .send()
        }
    }

    /**
     * setupToolbar runs before the views are bound, so a throw there leaves every lateinit view
     * unset; showError, showLoading and onPause all need these bindings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instore_input_gas_station_code_kt)
        flowTracker = TrackingPropertiesBuilder()
        setupToolbar()

        errorContainer = findViewById(R.id.screenErrorFrameLayout)
        gasStationContainer = findViewById(R.id.instore_gas_station_container)
        loadingSpinner = findViewById(R.id.instore_input_code_screen_spinner)
        loadingText = findViewById(R.id.validateCode)
        errorText = findViewById(R.id.errorCode)
        val image = findViewById<CanvasImageView>(R.id.instore_input_code_screen_image)
        // The image is hidden from accessibility services.
        image.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        subtitleView = findViewById(R.id.instore_input_code_screen_subtitle)

        firstDigit = findViewById(R.id.firstDigitContainer)
        secondDigit = findViewById(R.id.secondDigitContainer)
        thirdDigit = findViewById(R.id.thirdDigitContainer)
        fourthDigit = findViewById(R.id.fourthDigitContainer)
        fifthDigit = findViewById(R.id.fifthDigitContainer)
        sixthDigit = findViewById(R.id.sixthDigitContainer)
    }
}
