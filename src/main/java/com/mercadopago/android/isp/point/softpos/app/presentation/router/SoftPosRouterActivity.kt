/*
 * Routes the app by an integer router code taken from the launching intent's extras: it shows
 * error screens or dialogs, opens a deep link or support, or lets the presenter move on.
 * createPresenter gets the flow, action repository and preferences from the service locator and
 * registers dependencies on demand when one is missing. Routing runs in onStart, only once per
 * presenter because of its hasRouted flag, and records an analytics event before acting. Results
 * from activities started here are stored by onActivityResult and handled in the next onResume,
 * which then clears them.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.b8
import com.google.android.gms.internal.mlkit_vision_common.s7
import com.google.android.gms.internal.mlkit_vision_common.t7
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Logger
import com.quanerex.android.security.security_preferences.AddToBackground
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.app.core.engine.fields.AppFields
import com.mercadopago.android.isp.point.softpos.app.presentation.SoftPosRouterCode
import com.mercadopago.android.isp.point.softpos.app.presentation.adapter.ErrorViewAdapter
import com.mercadopago.android.isp.point.softpos.app.presentation.analytics.SoftPosAnalytics
import com.mercadopago.android.isp.point.softpos.app.presentation.engine.actions.ActionsSoftPos
import com.mercadopago.android.isp.point.softpos.app.presentation.models.PocInfo
import com.mercadopago.android.isp.point.softpos.app.presentation.updateapp.UpdateAppScreen
import com.mercadopago.android.isp.point.softpos.app.presentation.utils.config.PinOnCotsInformation
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.databinding.SoftPosRouterBinding
import com.mercadopago.android.isp.point.softpos.di.SoftPosDependencies
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.errors.datamodel.ErrorButton
import com.mercadopago.payment.flow.fcu.core.flow.Flow
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PreferencesRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorHolder
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.ActionRepository
import com.mercadopago.payment.flow.fcu.module.webview.base.WebViewConstants
import com.mercadopago.payment.flow.fcu.utils.informationdialog.InformationDialogActivity
import com.mercadopago.payment.flow.fcu.utils.informationdialog.InformationDialogContent
import com.mercadopago.payment.flow.fcu.utils.informationdialog.TypeAction

class SoftPosRouterActivity :
    ActionAbstractActivity<SoftPosRouterView, SoftPosRouterPresenter>(), SoftPosRouterView {

    /**
     * Holds the last result delivered to onActivityResult until onResume acts on it. UNSET in both
     * fields means nothing is pending.
     */
    private var requestCode: Int = UNSET
    private var resultCode: Int = UNSET

    /**
     * Built in onCreate over the error container. Being nullable, the update-app branch simply
     * skips its content if the adapter was never set.
     */
    private var errorViewAdapter: ErrorViewAdapter? = null
    private lateinit var binding: SoftPosRouterBinding

    override val name: ActionId
        get() = ActionsSoftPos.RouterResponse

    override val layoutResourceId: Int
        get() = R.layout.softpos_router_tmp

    override val mvpView: SoftPosRouterView
        get() = this

    //  BaseActivity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen starts on the progress layout with an empty title until onStart picks a
        // route.
        showProgressLayout()
        setTitle("")
        supportActionBar?.h()
        // Relies on onBindToView having already assigned binding during the call above. Otherwise
        // reading the lateinit property throws here.
        errorViewAdapter = ErrorViewAdapter(binding.errorContainer)
    }

    //  MvpActivity Lifecycle
    override fun createPresenter(): SoftPosRouterPresenter {

        // When a dependency is not registered yet, the modules are registered and the lookup is retried
        val receivedFlow: Flow = try {
            ServiceLocatorHolder.locator.getService(Flow::class.java, null)
        } catch (e: DependencyNotFoundException) {
            Logger.log("")
            u7.a(this)
            SoftPosDependencies.registerModules()
            SoftPosDependencies.registerDependencies()
            s7.i(this)
            // A second DependencyNotFoundException from this retry is not caught and propagates
            // out of createPresenter.
            ServiceLocatorHolder.locator.getService(Flow::class.java, null)
        }
        // Uses the same fallback as the Flow lookup, so registration can run up to three times if
        // each first lookup fails.
        val repository: ActionRepository = try {
            ServiceLocatorHolder.locator.getService(ActionRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            Logger.log("")
            u7.a(this)
            SoftPosDependencies.registerModules()
            SoftPosDependencies.registerDependencies()
            s7.i(this)
            ServiceLocatorHolder.locator.getService(ActionRepository::class.java, null)
        }
        val preferences: PreferencesRepository = try {
            ServiceLocatorHolder.locator.getService(PreferencesRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            Logger.log("")
            u7.a(this)
            SoftPosDependencies.registerModules()
            SoftPosDependencies.registerDependencies()
            s7.i(this)
            ServiceLocatorHolder.locator.getService(PreferencesRepository::class.java, null)
        }
        // Preferences reach the presenter only through this analytics object.
        val analytics: SoftPosAnalytics = SoftPosAnalytics(preferences)
        return SoftPosRouterPresenter(receivedFlow, repository, analytics)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Assigns binding, which onCreate reads right after super.onCreate.
        binding = SoftPosRouterBinding.bind(view)
    }

    // Handles the result stored by onActivityResult once the activity is visible again
    override fun onResume() {
        super.onResume()
        // Example: the shield dialog, started with request code 50, resets the session when it
        // returns RESULT_CANCELED. If it returns 3002, the result matches no request case under
        // that branch and nothing happens.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                20 -> presenter.tryAgain()
                40, 50, 60 -> presenter.resetSession()
            }

            Activity.RESULT_CANCELED,
            3004 -> when (requestCode) {
                40, 50, 60 -> presenter.resetSession()
            }

            // 3003 shows support whichever request produced it.
            3003 -> presenter.showSupportHelp()

            3002 -> when (requestCode) {
                40 -> presenter.navigateAndFinish(notify = true)
                60 -> presenter.showSupportHelp()
            }
        }
        // Clearing both fields makes a later resume without a new result do nothing.
        requestCode = UNSET
        resultCode = UNSET
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 30 opens the Play Store at once and is never deferred to
        // onResume. Every other result is stored for onResume.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                30 -> openPlayStore()
                else -> {
                    this.requestCode = requestCode
                    this.resultCode = resultCode
                }
            }
        } else {
            this.requestCode = requestCode
            this.resultCode = resultCode
        }
    }

    /**
     * The base class handles the retry first, then the presenter retries.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.tryAgain()
    }

    override fun onStart() {
        // The flag is set before super.onStart, so it is already in place while the base class
        // starts.
        AddToBackground.addToBackground = true
        super.onStart()
        // Without extras nothing is routed and the title is left unchanged.
        intent.extras?.let {
            with(presenter) {
                // hasRouted lives on the presenter, so starting again with the same presenter
                // neither routes nor tracks a second time.
                if (!hasRouted) {
                    hasRouted = true

                    setField(AppFields.IS_FINISH_SPOC, true)
                    // Bundle.getInt yields 0 when the ROUTER key is missing, so a missing extra is
                    // routed as the integer 0.
                    val routerCodeToValidate = it.getInt("ROUTER")
                    val routerCode = u7.C(routerCodeToValidate)
                    // Keeps at most the last 16 characters: a 20-character serial keeps its final
                    // 16, and missing or non-PocInfo session info gives an empty string.
                    val serialNumber = ((getField(AppFields.SESSION_INFO) as? PocInfo)?.serialNumber ?: "").takeLast(16)
                    // A resolved code puts its enum name before the bracketed integer. An
                    // unresolved 99 gives "GENERIC [99]".
                    val routerKey = routerCode?.name?.plus(" [$routerCodeToValidate]")
                        ?: "GENERIC [$routerCodeToValidate]"
                    analytics.apply {
                        setEventData(routerKey, serialNumber, "generic")
                        trackApp()
                    }

                    // An unresolved code is null and falls to the else branch.
                    when (routerCode) {
                        SoftPosRouterCode.OOBE_NEW_USER,
                        SoftPosRouterCode.OOBE_ACCOUNT_READY,
                        SoftPosRouterCode.NFC_DISABLED,
                        SoftPosRouterCode.AIRPLANE_MODE -> {
                            // Each error model receives presenter callbacks. The first retries
                            // through tryAgain, and a second, where given, opens support.
                            val messageParams = { tryAgain() }
                            showError(DeviceSetupError(messageParams))
                        }

                        SoftPosRouterCode.USER_NOT_AUTHENTICATED -> {
                            val messageParams = { tryAgain() }
                            val buttonSecondaryParams = { showSupportHelp() }
                            showError(
                                UserNotAuthenticatedError(messageParams, buttonSecondaryParams)
                            )
                        }

                        SoftPosRouterCode.OOBE_REQUIRED -> {
                            val messageParams = { tryAgain() }
                            val buttonParams = { showSupportHelp() }

                            showError(OobeRequiredError(messageParams, buttonParams))
                        }

                        // Opens an information dialog with request code 50 and a TRY_AGAIN close
                        // action. onResume resets the session when it returns RESULT_OK,
                        // RESULT_CANCELED or 3004.
                        SoftPosRouterCode.SHIELD_NOT_CONNECTED -> getView()?.let { view ->
                            val activity = view as SoftPosRouterActivity
                            val title = activity.getString(R.string.softpos_time_out_title)
                            val subtitle = activity.getString(R.string.softpos_time_out_subtitle)
                            val primaryAction = activity.getString(R.string.softpos_shield_not_connected_action_primary)
                            val closeAction = InformationDialogContent.CloseAction(true, TypeAction.TRY_AGAIN)
                            val content = InformationDialogContent(
                                title,
                                subtitle,
                                primaryAction,
                                "mpp_tarjeta_error_nfc",
                                closeAction = closeAction
                            )
                            val dialogIntent = Intent(activity, InformationDialogActivity::class.java)
                            dialogIntent.putExtra("INFORMATION_DIALOG_CONTENT", content)
                            activity.startActivityForResult(dialogIntent, 50)
                        }

                        // Passes request code 124 to navigateAndFinish.
                        SoftPosRouterCode.SOPCARD_NOT_AVAILABLE_ON_DEVICE -> navigateAndFinish(
                            requestCode = 124
                        )

                        SoftPosRouterCode.API_ERROR,
                        SoftPosRouterCode.SHIELD_ERROR -> {
                            val messageParams = { tryAgain() }
                            val buttonSecondaryParams = { showSupportHelp() }
                            showError(
                                ServiceError(messageParams, buttonSecondaryParams)
                            )
                        }

                        SoftPosRouterCode.API_WAIT_TIME_OUT,
                        SoftPosRouterCode.LOADING_TIMEOUT -> {
                            val messageParams = { tryAgain() }

                            showError(TimeoutError(messageParams))
                        }

                        SoftPosRouterCode.TOO_MANY_DEVICES -> {
                            val messageParams = { showSupportHelp() }
                            showError(TooManyDevicesError(messageParams))
                        }

                        // Only SUCCESS calls next on the presenter.
                        SoftPosRouterCode.SUCCESS -> presenter.next()
                        SoftPosRouterCode.SUPPORT -> presenter.showSupportHelp()
                        // Builds the activities web-list URL from the domain mapped to the current
                        // site id and opens it as an action deep link.
                        SoftPosRouterCode.ACTIVITIES -> presenter.goToDeeplink(
                            url = String.format(
                                "https://%s/activities/webview-list",
                                WebViewConstants.DOMAIN_ALL_SITES[AuthenticationFacade.getSiteId()]
                            ),
                            isAction = true,
                        )
                        // Switches to the network error refresh layout.
                        SoftPosRouterCode.NO_INTERNET -> getView()?.let { view ->
                            val activity = view as SoftPosRouterActivity
                            activity.showNetworkErrorRefreshLayout()
                            activity.supportActionBar?.G()
                        }
                        SoftPosRouterCode.UPDATE_APP -> getView()?.let { view ->
                            UpdateAppScreen()
                            val activity = view as SoftPosRouterActivity
                            activity.supportActionBar?.h()
                            // Switches to the regular layout and makes the error container visible
                            // before filling it with the update message.
                            activity.showRegularLayout()
                            activity.errorViewAdapter?.let { adapter ->
                                adapter.binding.container.visibility = View.VISIBLE
                                adapter.setMessage(
                                    R.string.softpos_update_title,
                                    R.string.softpos_update_subtitle,
                                    "mpos_ttp_spoc_update"
                                )
                                // Two buttons: the primary one opens the Play Store, and the
                                // transparent one shows support.
                                adapter.setPrimaryAction(
                                    arrayListOf(
                                        ErrorButton(
                                            primaryText = R.string.softpos_update_cta,
                                            primaryAction = {
                                                activity.openPlayStore()
                                            }
                                        ),
                                        ErrorButton(
                                            primaryText = R.string.softpos_update_ttp_babelctx_second_cta,
                                            primaryAction = {
                                                activity.presenter.showSupportHelp()
                                            },
                                            hierarchy = AndesButtonHierarchy.TRANSPARENT
                                        )
                                    )
                                )
                                // The text button is made visible and retries through the
                                // presenter.
                                adapter.textButton.setOnClickListener { activity.presenter.tryAgain() }
                                adapter.textButton.visibility = View.VISIBLE
                            }
                        }
                        else -> getView()?.let { view ->
                            val activity = view as SoftPosRouterActivity
                            activity.supportActionBar?.G()
                            // Any other code, unresolved ones included, shows the refresh layout
                            // built from ALL_GENERIC_ERROR.
                            activity.showRefreshLayout(b8.f(SoftposCxErrorCode.ALL_GENERIC_ERROR))
                        }
                    }
                }
            }
            // Runs on every onStart that has extras, after the routing guard, so the title is set
            // even when routing was skipped.
            setTitle(getString(R.string.softpos_title))
        }
    }

    /**
     * Reads the Play Store URL from the PinOnCotsInformation config and opens it with a view
     * intent. It is reached from onActivityResult for request 30 and from the update button.
     */
    fun openPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(t7.n(PinOnCotsInformation.config).urlPlayStore)
        startActivity(intent)
    }

    companion object {
        /**
         * Equals Activity.RESULT_OK (-1). When both fields hold it, onResume still does nothing,
         * because no request case matches -1.
         */
        private const val UNSET = -1
    }
}
