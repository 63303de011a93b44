package com.mercadopago.android.prepaid.common.configuration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.on.demand.resources.core.DynamicConfiguration
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.prepaid.common.dto.InputCollector
import com.mercadopago.android.prepaid.common.dto.NavigationNode
import com.mercadopago.android.prepaid.common.dto.NavigationRequest
import com.mercadopago.android.prepaid.common.dto.NextStepConfiguration
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.WhitelistResponse
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.common.util.DeviceInfoHelper
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec
import com.mercadopago.android.prepaid.common.util.PrepaidIntents
import com.mercadopago.android.prepaid.common.util.PrepaidPreferences
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.mvvm.singleplayerdeeplinkrouter.SinglePlayerDeepLinkRouterActivity
import com.mercadopago.android.prepaid.tracking.PrepaidTracker
import java.lang.ref.WeakReference

/**
 * Class used as coordinator between integration and single player wrapper.
 * The Coordinator will be instantiated from the Application#onCreate().
 */
class PrepaidCoordinator private constructor(context: Context) {

    val context = context
    val trackingManager: PrepaidTracker
    val serviceManager: NextStepNavigator
    val errorManager: ErrorManager

    var prepaidModel: PrepaidModel?
    var activityRef: WeakReference<Activity>?
    var pendingActivityRef: WeakReference<Activity>?
    var routerActivityRef: WeakReference<SinglePlayerDeepLinkRouterActivity>?
    // variables for called methods synchronization
    var navigationInProgress: Boolean
    var finalStep: Boolean

    var vertical: String?


    init {
        val configurationBuilder = DynamicConfiguration.newBuilder(context)
        ImageLoaderProvider
            .initialize(
                context,
                DynamicConfiguration(configurationBuilder.pluginConfiguration, configurationBuilder.context)
            )
        trackingManager = PrepaidTracker()
        val urlServer = "https://api.wallet.example/single-player/wrapper/prepaid"
        serviceManager = NextStepNavigator(urlServer)
        errorManager = ErrorManager(this)
        prepaidModel = null
        activityRef = null
        pendingActivityRef = null
        routerActivityRef = null
        vertical = null
        navigationInProgress = false
        finalStep = false
    }

    /**
     * Finish router activity if any and used default animation if required
     */
    fun finishRouterActivity(withAnimation: Boolean) {
        val activity = routerActivityRef?.get() ?: return
        activity.finish()
        if (withAnimation) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        routerActivityRef = null
    }

    /**
     * Method exposed to integration coordinators to navigate to the next step.
     *
     * @param prepaidModel      The current prepaidModel before finishing screen.
     * @param navigationOp      The navigationOp state obtained during the screen execution.
     */
    fun navigateToNextStep(prepaidModel: PrepaidModel?, navigationOp: NextStepConfiguration) {
        processNextStep(prepaidModel, navigationOp, true)
    }

    fun processNextStep(
        prepaidModel: PrepaidModel?,
        navigationOp: NextStepConfiguration,
        navigateOnCheckFailure: Boolean
    ) {
        val forceDeepLink = navigationOp.forceDeepLink

        // set the plugin finalStep if applies
        finalStep =
            navigationOp.finalStep == true

        // check if a deep link was passed from navigation operation
        if (forceDeepLink != null && !StringUtils2.isNullOrEmpty(forceDeepLink) && (forceDeepLink.startsWith(
                "wallet://"
            ) || forceDeepLink.startsWith("marketplace://"))
        ) {
            // check if a deep link can be handled before use it
            val packageManager = context.packageManager
            val intent = PrepaidIntents.buildViewIntent(
                context,
                Uri.parse(forceDeepLink)
            )
            if (intent.resolveActivity(packageManager) == null) {
                // case of invalid deep link
                val errorCode =
                    ErrorManager.ErrorValue.INVALID_DEEPLINK.code()
                reportError(forceDeepLink, errorCode)
            } else {
                // open deep link activity
                openDeepLink(intent)
            }
            return
        }

        // check if the received model can be passed forward
        var updatedModel: PrepaidModel? = null
        val userNode =
            if (prepaidModel == null) null else prepaidModel.userNode
        val navigationNode =
            if (prepaidModel == null) null else prepaidModel.navigationNode
        if (prepaidModel != null && userNode != null && navigationNode != null) {
            // copy navigationNode
            val navigationNodeCopy =
                NavigationNode.copy(navigationNode)

            // prepare updated navigation node
            navigationNodeCopy.updateNextStep(
                navigationOp.forceNextStep,
                navigationOp.forceDeepLink,
                navigationOp.ftuList
            )

            // finish the current step on the copied node
            navigationNodeCopy.finishStep(
                navigationOp.result,
                navigationOp.userInputAttribute,
                navigationOp.userInputParameters,
                navigationOp.ftuList,
                navigationOp.volatile
            )
            updatedModel =
                PrepaidModel(navigationNodeCopy, userNode)
        }

        // try to process if we have obtained a valid prepaid model or error otherwise
        if (updatedModel != null) {
            if (navigateOnCheckFailure) {
                val intent = PrepaidIntents.buildPrepaidIntent(
                    updatedModel,
                    getInstance().context
                )
                getInstance().openDeepLink(intent)
            } else {
                val userNodeTest =
                    updatedModel.userNode
                val navigationNodeTest =
                    updatedModel.navigationNode

                // case the prepaid model can be used to naviate to the next step
                if (userNodeTest != null && navigationNodeTest != null) {
                    val deviceParams =
                        DeviceInfoHelper.buildDeviceParams(null)
                    navigationNodeTest.addValuesToFlowSelectionInformation(deviceParams)
                    val request = NavigationRequest(userNodeTest, navigationNodeTest, null, null)
                    if (!navigateOnCheckFailure) {
                        val callback =
                            NavigationCallback(
                                this,
                                request
                            )
                        serviceManager.navigate(request, callback, null)
                    }
                } else {
                    reportError(
                        "d",
                        ErrorManager.ErrorValue.INVALID_MODEL
                            .code()
                    )
                }
            }
        } else {
            reportError(
                "d",
                ErrorManager.ErrorValue.INVALID_MODEL
                    .code()
            )
        }
    }

    fun startLoadingNavigation(prepaidModel: PrepaidModel) {
        val userNode =
            if (prepaidModel == null) null else prepaidModel.userNode
        val navigationNode =
            if (prepaidModel == null) null else prepaidModel.navigationNode
        if (userNode != null && navigationNode != null) {
            val deviceParams = DeviceInfoHelper.buildDeviceParams(null)
            navigationNode.addValuesToFlowSelectionInformation(deviceParams)
            val request = NavigationRequest(userNode, navigationNode, null, null)

            // create loading view navigation callback
            val routerActivity = routerActivityRef?.get()
            val loadingCallback =
                if (routerActivity != null) routerActivity.viewModel.getLoadingViewCallback(
                    routerActivity,
                    request
                ) else null

            // navigate to the first step
            if (loadingCallback != null) {
                serviceManager.navigate(request, loadingCallback, null)
            } else {
                getInstance()
                    .reportError(
                        "d",
                        ErrorManager.ErrorValue.INVALID_CALLBACK.code()
                    )
            }
        } else {
            reportError(
                "d",
                ErrorManager.ErrorValue.INVALID_MODEL.code()
            )
        }
    }



    /**
     * Method used by prepaid screens to open external urls.
     *
     * @param url String that will be used to open the external activity.
     */
    fun openUrl(url: String) {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        openDeepLink(viewIntent)
    }

    /**
     * Method used by a prepaid screen to store the current prepaidModel.
     *
     * @param prepaidModel The prepaidModel obtained on the prepaid screen after calling back the NextStepNavigator.
     */
    fun storeModel(prepaidModel: PrepaidModel?) {
        if (prepaidModel != null) {
            this.prepaidModel = prepaidModel
            val prepaidModelVertical = prepaidModel.vertical
            if (!StringUtils2.isNullOrEmpty(prepaidModelVertical)) {
                if (this.vertical != null && !vertical.equals(prepaidModelVertical, ignoreCase = true)) {
                    // clean whitelist information on vertical change
                    PrepaidPreferences.saveValue(
                        context,
                        "whitelist",
                        ""
                    )
                }
                this.vertical = prepaidModelVertical
            }
            val providerKey = prepaidModel.providerKey
            StringUtils2.isNullOrEmpty(providerKey)
        }
    }

    /**
     * Report an error that impedes prepaid plugin to operate.
     *
     * @param error Error code in response to the error obtained on the prepaid screen or plugin.
     */
    fun showBlockingError(error: Int?, urlError: String) {
        val errorConfiguration = ErrorConfiguration(urlError, error)
        errorManager.errorConfiguration = errorConfiguration
        ErrorManager.openErrorDisplay(true)

        // finish the current displayed activity
        val activity = activityRef?.get()
        activity?.finish()

        // log the error
        Log.debug("d")
    }

    fun reportError(urlError: String, errorCode: Int?) {
        val errorConfiguration = ErrorConfiguration(urlError, errorCode)
        errorManager.errorConfiguration = errorConfiguration
        ErrorManager.openErrorDisplay(false)

        // log the error
        Log.debug("d")
    }

    fun openDeepLink(intent: Intent) {
        val whitelistSupport = FeatureFlagChecker.isFeatureEnabled(context, "prepaid_whitelist_support", true)

        if(whitelistSupport) {
            val preferencesManager = context.getSharedPreferences("prepaid_preference", Context.MODE_PRIVATE)
            val jsonResponse = preferencesManager.getString("whitelist", "") ?: ""
            val whitelistValidator = WhitelistValidator(
                serviceManager,
                getInstance().context
            )
            val callback = WhitelistViolationHandler(this, intent)
            val gson = Gson()
            if (jsonResponse.isNotEmpty()) {
                val response = gson.fromJson(jsonResponse, WhitelistResponse::class.java)
                if (WhitelistValidator.isIntentWhitelisted(response, intent)) {
                    callback.configurationHolder.startDeepLinkActivity(callback.intent, true, true)
                } else {
                    val urlError = java.lang.String.format(
                        "invalid url: %s",
                        intent.data
                    )
                    callback.reportUrlNotAllowed(urlError)
                }
            } else {
                val whitelistCallback = WhitelistCallback(
                    callback,
                    whitelistValidator, gson, intent, "invalid url: %s", "empty service response!"
                )
                whitelistValidator.serviceManager.api.getWhitelists("https://api.wallet.example/single-player/sp-prepaid-wrapper/whitelists").enqueue(
                    whitelistCallback
                )
            }
        }
        else {
            startDeepLinkActivity(intent, true, true)
        }
    }

    fun startDeepLinkActivity(intent: Intent, finishCurrent: Boolean, cleanStack: Boolean) {
        // check if the current activity is valid or null before trying to start the next activity
        var currentActivity: Activity?
        intent.putExtra("DEEPLINK_SNM_PREPAID", true)
        if ((activityRef == null || activityRef!!.get() == null) && routerActivityRef == null) {
            currentActivity = pendingActivityRef?.get()
        } else {
            currentActivity = (if ((activityRef == null || activityRef!!.get() == null)) routerActivityRef else activityRef)?.get()
        }
        if (currentActivity == null) {
            // try forcing deeplink
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }

        // on the final step go back to home, clearing the activities above it
        if (finalStep) {
            PrepaidTracker.sessionId = "unknown"
            val viewIntent = PrepaidIntents.buildViewIntent(
                context, Uri.parse("wallet://home")
            )
            viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            currentActivity.startActivity(viewIntent)
        }

        // check if we should try to refresh the current activity
        if (cleanStack) {
            // parse data param
            val data: Uri? = intent.data
            val dataQueryParam: String? = data?.getQueryParameter("data")
            val prepaidModel = if (dataQueryParam == null) null else PrepaidDataCodec.deserialize(
                    PrepaidModel::class.java,
                    dataQueryParam
                )

            // verify whether the current model define an url
            if (prepaidModel != null && prepaidModel.interactionNode != null && ("redirect_external" == prepaidModel.interactionNode?.type || "redirect_internal" ==
                prepaidModel.interactionNode?.type)) {
                val redirectNode =
                    prepaidModel.redirectNode
                val url =
                    if (redirectNode == null) null else redirectNode.url
                if (redirectNode != null && url != null) {
                    openUrl(url)
                } else {
                    // case of invalid deep link
                    val errorCode =
                        ErrorManager.ErrorValue.INVALID_DEEPLINK
                            .code()
                    reportError(prepaidModel.toString(), errorCode)
                }
                return
            }
            val navigationNode = prepaidModel?.navigationNode

            // verify whether the current data respond to the current activity step
            if (prepaidModel != null &&
                prepaidModel.hasCompleteDataForDisplay() && navigationNode != null) {
                val inputCollectors: ArrayList<InputCollector>? = navigationNode.inputCollector
                if (inputCollectors != null) {
                    val currentStep = navigationNode.currentStep
                    for (inputCollector in inputCollectors) {
                        if (inputCollector.step != null && inputCollector.step == currentStep) {
                            if(activityRef?.get() is StandardNavigationActivity) {
                                val activity : StandardNavigationActivity? = activityRef?.get() as StandardNavigationActivity?
                                val step = navigationNode.currentStep

                                val deeplink :  String? = PrepaidDataCodec.buildDeepLink(intent.data
                                    ?.getQueryParameter("data"))
                                if (activity != null) {
                                    val resultIntent = Intent()
                                    resultIntent.putExtra("step", step)
                                    resultIntent.putExtra("deepLink", deeplink)
                                    activity.onActivityResult(
                                        231,
                                        11,
                                        resultIntent
                                    )
                                }
                                finishRouterActivity(finishCurrent)
                            }else {
                                val activity: BaseActivity? = activityRef?.get() as BaseActivity?
                                val step = navigationNode.currentStep

                                val deeplink =
                                    PrepaidDataCodec.buildDeepLink(
                                        intent.data
                                            ?.getQueryParameter("data")
                                    )
                                if (activity != null) {
                                    val resultIntent = Intent()
                                    resultIntent.putExtra(
                                        "step",
                                        step
                                    )
                                    resultIntent.putExtra(
                                        "deepLink",
                                        deeplink
                                    )
                                    activity.onActivityResult(
                                        231,
                                        11,
                                        resultIntent
                                    )
                                }
                                finishRouterActivity(finishCurrent)
                            }
                            // the current activity was refreshed, so the deep link activity is not started

                            return
                        }
                    }
                }
            }
        }

        // start deep link activity
        currentActivity.startActivityForResult(intent, 231)
        // finish router activity if any
        finishRouterActivity(finishCurrent)
        if (finalStep) {
            pendingActivityRef = null
            finalStep = false
        }
        navigationInProgress = false
    }

    companion object {

        /**
         * Instance holder for the coordinator.
         */
        @JvmField
        var instance: PrepaidCoordinator? = null

        /**
         * Retrieve an instance of the coordinator object can be used by prepaid screen activities.
         *
         * @return Current prepaid coordinator instance.
         */
        @JvmStatic
        fun getInstance(): PrepaidCoordinator {
            return instance ?: throw IllegalStateException("Coordinator's initialize() not called in main application")
        }

        /**
         * Creates the instance of the coordinator object.
         *
         * @param context Environment context used to interact with android.
         */
        @JvmStatic
        fun initialize2(context: Context?) {
            if (context != null) {
                instance = PrepaidCoordinator(context)
            }
        }
    }
}
