/*
 * Collects one required piece of data for the store flow. It decodes a StoreResponse and a
 * RequiredAction from the launch URI's query parameters, builds an InputDataPresenter around them
 * and serves as that presenter's view. The presenter's response, action and tracking are read back
 * here to send screen-view and back tracks, while payment, deep links and relayed results hand
 * control to other screens. Both decoded fields are lateinit and are read by createPresenter, so
 * onCreate assigns them before calling super.onCreate.
 */
package com.quanerex.android.instore.requiredactions.input_data.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.everest_canvas.core.base.size.Providers
import com.quanerex.android.instore.IdRes
import com.quanerex.android.instore.ColorRes
import com.quanerex.android.instore.LayoutRes
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.commons.mask.TextMasker
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.ApiFactory
import com.quanerex.android.instore.core.di.DiContainer
import com.quanerex.android.instore.core.di.DiResolver
import com.quanerex.android.instore.core.di.ServiceLocator
import com.quanerex.android.instore.core.schedulers.rx2.Rx2Scheduler
import com.quanerex.android.instore.core.tracking.TrackInfoProvider
import com.quanerex.android.instore.core.tracking.middle_tracking.MiddleTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.DefaultTracker
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.ui.toolbar.ToolbarStyler
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.RequiredAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.requiredactions.input_data.InputDataTracking
import com.quanerex.android.instore.requiredactions.input_data.api.InputDataApi
import com.quanerex.android.instore.requiredactions.input_data.interactor.InputDataInteractor
import com.quanerex.android.instore.session.SessionInfoProvider
import com.quanerex.android.instore.session.SessionManager
import com.quanerex.android.accountrelationships.contacts.adapter.ListStringFormatter

@Suppress("TooManyFunctions", "DEPRECATION")
open class InputDataRequiredActivity : BaseMvpActivity<InputDataView, InputDataPresenter>(),
    InputDataView {

    /**
     * Decoded from the store_response query parameter and handed to the presenter as its response.
     */
    lateinit var storeResponse: StoreResponse
    /**
     * Decoded from the required_action query parameter; its maxLength, dataKey and additionalInfo
     * feed the tracks sent below.
     */
    lateinit var requiredAction: RequiredAction
    /**
     * These views are assigned by findViewById in onCreate after setContentView; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var descriptionContainer: View
    lateinit var progressBar: View
    lateinit var titleText: AndesTextView
    lateinit var inputField: AndesTextfield
    lateinit var continueButton: AndesButton
    lateinit var rootView: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launch intent must carry a data URI; without one the !! throws NullPointerException
        // before the screen is built.
        val storeResponseString = intent.data!!.getQueryParameter("store_response")
        // Whatever the container's gson g call returns is cast to StoreResponse, so any other type
        // throws ClassCastException.
        storeResponse = (DiResolver.resolve(this) as DiContainer).gson().g(StoreResponse::class.java, storeResponseString) as StoreResponse
        val requiredActionString = intent.data!!.getQueryParameter("required_action")
        requiredAction = (DiResolver.resolve(this) as DiContainer).gson().g(RequiredAction::class.java, requiredActionString) as RequiredAction
        // super.onCreate runs only after both lateinit fields hold decoded values, so both are set
        // before any base-class work done there.
        super.onCreate(savedInstanceState)
        makeStatusBarWhite()
        setContentView(LayoutRes.instore_data_required_screen)
        titleText = findViewById(IdRes.instore_data_screen_title)
        descriptionContainer = findViewById(IdRes.descriptionContainer)
        continueButton = findViewById(IdRes.ins_data_required_continue)
        inputField = findViewById(IdRes.instore_data_input_field)
        progressBar = findViewById(IdRes.instore_data_progress_bar)
        rootView = findViewById(IdRes.rootView)
        // The BACK action is registered only when this component lookup returns non-null and a
        // support action bar exists; its lambda calls onBackPressed, so toolbar back presses also
        // send the back track.
        val component = getComponent(com.quanerex.android.action.bar.a::class.java)
        if (component != null && supportActionBar != null) {
            val backAction = com.quanerex.android.action.bar.j.a("BACK")
            backAction.c = { onBackPressed() }
            component.d(backAction)
        }
    }

    /**
     * Builds the presenter from the decoded fields and container-held dependencies; the session
     * repository is fetched twice, once passed as is and once cast to SessionInfoProvider to get
     * the session info.
     */
    override fun createPresenter(): InputDataPresenter {
        val diComponent = DiResolver.resolve(this)
        val response = storeResponse
        val action = requiredAction
        val container = diComponent as DiContainer
        // The interactor is created once and cached in the container
        if (container.inputDataInteractor == null) {
            val api = ApiFactory.create(InputDataApi::class.java)
            container.inputDataInteractor = InputDataInteractor(api)
        }
        val interactor = container.inputDataInteractor
        val gson = container.gson()
        val sessionRepository = SessionManager.getInstance().repository()
        val orchestrator = TrackingOrchestrator(DefaultTracker())
        val sessionInfo = (SessionManager.getInstance().repository() as SessionInfoProvider).sessionInfo()
        val trackAdditionalInfo = (Providers.get(ServiceLocator.trackInfoProvider) as TrackInfoProvider).additionalInfo()
        val textMasker = container.textMasker()
        // Tracking gets the container's text masker, which trackScreenView later uses to mask the
        // action message.
        val tracking = InputDataTracking(orchestrator, sessionInfo, trackAdditionalInfo, textMasker)
        val scheduler = Rx2Scheduler()
        return InputDataPresenter(response, action, interactor, gson, sessionRepository, tracking, scheduler)
    }

    /**
     * Called from onPause: takes the progress bar out of layout with GONE, then passes the title,
     * the description container and the continue button to e7.s.
     */
    fun hideProgressBar() {
        progressBar.visibility = View.GONE
        e7.s(titleText)
        e7.s(descriptionContainer)
        e7.s(continueButton)
    }

    override fun launchPaymentFlow(
        checkoutData: CheckoutData,
        trackingInfo: TrackingInfo,
        configuration: ExternalConfiguration?
    ) {
        // Payment is handed entirely to the PXComponent found through getComponent; a null
        // configuration is passed on unchanged.
        getComponent(PXComponent::class.java).launchLazyPaymentFlow(
            checkoutData,
            trackingInfo,
            configuration
        )
    }

    override fun openDeepLink(response: StoreResponse) {
        // This local intent shadows the activity's launch intent and is built from the given
        // response's deepLink, not from storeResponse.
        var intent = IntentUtils.deepLinkIntent(SafeIntent(this, Uri.parse(response.deepLink)), this)
        // The response is attached as an extra only when the resolved intent targets this app's
        // own package; for another package or an unset one (null never equals packageName), no
        // extra is added.
        if (packageName == intent.`package`) {
            intent.putExtra("store_response", response)
        }
        // Forwarding the result and then finishing makes the deep-link target answer this
        // activity's caller directly; the zero transitions drop the switch animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        overridePendingTransition(0,0)
        finish()
    }

    override fun onBehavioursCreated(registry: com.quanerex.android.commons.core.behaviour.a) {
        // PXBehaviour is registered before super.onBehavioursCreated; launchPaymentFlow later
        // looks up PXComponent through getComponent.
        registry.q(PXBehaviour())
        val actionBarBuilder = com.quanerex.android.action.bar.normal.b()
            .b(com.quanerex.android.action.bar.j.a("BACK")) as com.quanerex.android.action.bar.normal.b
        ListStringFormatter.addBehaviour(actionBarBuilder, actionBarBuilder, registry)

        super.onBehavioursCreated(registry)
    }


    override fun onPause() {
        super.onPause()
        val presenter = presenter
        // The presenter's view is cast to this class, so a view of any other type throws
        // ClassCastException; the keyboard is hidden through inputField's window token before the
        // progress bar is hidden.
        val view = presenter.getView() as InputDataRequiredActivity
        (view.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.inputField.windowToken, 0)
        (presenter.getView() as InputDataRequiredActivity).hideProgressBar()
    }

    /**
     * Both the context and the MVP view are this activity itself.
     */
    override val activityContext: Context
        get() = this
    override val mvpView: com.quanerex.android.uicomponents.mvp.c
        get() = this

    /**
     * Sends two tracks on each call. The first is sent only when the response has trackingInfo: a
     * base map from code, data key and max length, then the unknown entries, which overwrite base
     * keys of the same name, then qr_data when qrData returns non-null.
     */
    override fun trackScreenView() {
        presenter.run {
            tracking.run {
                val trackingInfo = response.trackingInfo
                val code = requiredCode
                val maxLength = action.maxLength
                val dataKey = action.dataKey
                if (trackingInfo != null) {
                    val screenName = InputDataTracking.screenName(trackingInfo)

                    val trackData = InputDataTracking.baseMap(code, dataKey, maxLength).apply {
                        putAll(trackingInfo.unknownEntries)
                        qrData(trackingInfo)?.let { put("qr_data", it) }
                    }

                    send(buildTrack(screenName, "view", trackData, true))
                }
            }
        }

        // The second track is always sent: a null trackingInfo is replaced through getOrDefault,
        // and data_key and qr_data are put after the unknown entries, so they win on a key clash.
        presenter.run {

            tracking.run {
                val trackingInfo = response.trackingInfo
                val additionalInfo = action.additionalInfo
                val message = additionalInfo.message
                val dataKey = action.dataKey

                val nonNullTrackingInfo = TrackingInfo.getOrDefault(trackingInfo)
                val trackingData = mutableMapOf<String, Any>().apply {
                    putAll(nonNullTrackingInfo.unknownEntries)
                    put("data_key", dataKey)
                    qrData(nonNullTrackingInfo)?.let { put("qr_data", it) }
                }

                // A non-empty wellKnownEntries map goes through formatScreenId using
                // screen_track_id, which is null if that key is absent; an empty map gives the
                // path /instore/data_required/undefined.
                val screenTrackId = if (!nonNullTrackingInfo.wellKnownEntries.isEmpty()) {
                    MiddleTracker.formatScreenId(nonNullTrackingInfo.wellKnownEntries["screen_track_id"] as String?)
                } else {
                    "undefined"
                }

                // The action message is masked before sending; a null message stays null.
                send(
                    buildEvent(
                        "screen",
                        "/instore/data_required/" + screenTrackId,
                        message?.let { (textMasker as TextMasker).mask(it) },
                        "data_required",
                        "user",
                        trackingData
                    )
                )
            }
        }
    }

    /**
     * Back tracking repeats the first screen-view track with /back appended to the screen name,
     * type event and no qr_data; it is skipped when trackingInfo is null and runs before
     * super.onBackPressed.
     */
    override fun onBackPressed() {
        presenter.run {
            tracking.run {
                val trackingInfo = response.trackingInfo
                val code = requiredCode
                val maxLength = action.maxLength
                val dataKey = action.dataKey
                if (trackingInfo != null) {
                    val screenName = InputDataTracking.screenName(trackingInfo) + "/back"

                    InputDataTracking.baseMap(code, dataKey, maxLength).apply {
                        putAll(trackingInfo.unknownEntries)
                        send(buildTrack(screenName, "event", this, true))
                    }
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The action bar is styled with the andes_white colour from ColorRes before the default
        // menu handling runs.
        ToolbarStyler.style(
            supportActionBar,
            androidx.core.content.e.e(this, ColorRes.andes_white),
            getComponent(com.quanerex.android.commons.core.behaviour.navigation.a::class.java)
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 8293 with RESULT_OK or 666 is relayed, and the result and data become
        // this activity's own before it finishes. For example, 8293 with RESULT_CANCELED leaves
        // the screen open, as does any other request code.
        if (requestCode == 8293 &&
            (resultCode == RESULT_OK || resultCode == 666)
        ) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
