/*
 * Routes a server-described action to the effect its type string selects: navigation, network
 * requests, timers, permission and map callbacks, screen settings, cache writes and popups.
 * dispatch reads the type, pulls the fields that branch needs from the action's value, and hands
 * them to the matching callback interface carried by the GenericAction. Whenever a required field
 * or callback is null, it returns without doing anything. Next-step, deep-link and submit actions
 * end in proceedToNextStep. That method gathers the first-time-use keys marked as shown in shared
 * preferences and passes a NextStepConfiguration to PrepaidCoordinator. The object holds no state
 * of its own; started timers are kept in TimerManager.timers under their id.
 */
package com.mercadopago.android.prepaid.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.Bucket
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.NextStepConfiguration
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.ui.AndesModal
import com.mercadopago.android.prepaid.common.ui.Displayable
import com.mercadopago.android.prepaid.common.ui.ScannerBottomSheetView
import com.mercadopago.android.prepaid.common.ui.SnackbarView
import com.mercadopago.android.prepaid.common.ui.TooltipView2

object ActionDispatcher {
    /**
     * Action type strings compared exactly against Action.type in dispatch; a type matching none
     * of them falls through the when and has no effect.
     */
    private const val NEXT_STEP = "next_step"
    private const val DEEP_LINK = "deep_link"
    private const val SUBMIT = "submit"
    private const val START_TIMER = "start_timer"
    private const val SHOW_DATA = "show_data"
    private const val MOVE_TO_USER_LOCATION = "move_to_user_location"
    private const val MOVE_TO_INITIAL_POSITION = "move_to_initial_position"
    private const val REQUEST_PERMISSIONS = "request_permissions"
    private const val CHECK_PERMISSIONS = "check_permissions"
    private const val REDIRECT = "redirect"
    private const val BACK = "back"
    private const val SHOW_MAP_CARD = "show_map_card"
    private const val HIDE_MAP_CARD = "hide_amp_card"
    private const val EMIT = "emit"
    private const val DISABLE_SCREEN_SHOT = "disable_screenshot"
    private const val SET_MAX_BRIGHTNESS = "set_max_brightness"
    private const val PAGINATE = "paginate"
    private const val BUCKET_CHANGE_ENABLED = "bucket_change_enabled"
    private const val REQUEST = "request"
    private const val SAVE_IN_CACHE = "save_in_cache"
    private const val COLLECT = "collect"
    private const val SDK_CALL = "sdk_call"
    private const val SHOW_AUTHENTICATION_SCREEN = "show_authentication_screen"
    private const val SHOW_POPUP = "show_popup"

    /**
     * Component type strings compared against the popup component's type in the SHOW_POPUP branch
     * to choose which renderer is built.
     */
    private const val ANDES_MODAL = "andes_modal"
    private const val SHOW_TOOLTIP = "tooltip"
    private const val SNACKBAR = "andes_snackbar"
    private const val BOTTOM_SHEET = "bottom_sheet"

    //////////////////////
    // COMMON ACTION DISPATCHER
    //////////////////////
    @JvmStatic
    fun dispatch(genericAction: GenericAction?) {
        // Every branch relies on action and its type being present, so a missing one ends dispatch
        // before any callback is read.
        if (genericAction == null || genericAction.action == null || genericAction.action!!.type == null) {
            return
        }
        // These optional callbacks are read once up front; each branch that uses one checks it for
        // null itself and does nothing if it is absent.
        val context = genericAction.iContext
        val channel = genericAction.iChannel
        val mapCardCallbacks = genericAction.iMapCard
        val noOpListener = genericAction.iPermission
        when (genericAction.action!!.type) {
            // Both types share proceedToNextStep and keep the action's own loadingEnabled flag,
            // whereas SUBMIT always forces loading on.
            NEXT_STEP, DEEP_LINK -> proceedToNextStep(
                genericAction.action,
                genericAction.loadingEnabled
            )
            SUBMIT -> {
                if (genericAction.action!!.value == null ||
                    genericAction.action!!.value!!.bucketId == null
                ) {
                    return
                }
                // Copies every entry of the bucket named by bucketId into the action's
                // inputParameters as strings, mutating the action so the values travel with the
                // next step. For example, a bucket entry "amount" holding 100 becomes
                // inputParameters["amount"] = "100", overwriting any existing "amount". If there
                // is no submit callback or no bucket, the step still proceeds with the parameters
                // already on the action.
                var bucketFromFlow: Bucket? = null
                val submission = genericAction.iSubmit
                if (submission != null) {
                    bucketFromFlow =
                        submission.getBucket(genericAction.action!!.value!!.bucketId!!)
                }
                if (bucketFromFlow != null) {
                    for ((key, value) in bucketFromFlow) {
                        val valueString = value.value.toString()
                        if (genericAction.action!!.value!!.inputParameters == null) {
                            // The map is created lazily and only when the bucket has at least one
                            // entry; LinkedHashMap keeps the bucket's iteration order.
                            genericAction.action!!.value!!.inputParameters = LinkedHashMap()
                        }
                        genericAction.action!!.value!!.inputParameters?.put(key, valueString)
                    }
                }
                proceedToNextStep(genericAction.action, true)
            }
            SHOW_DATA -> {
                val dataHolder = genericAction.iShowData
                if (dataHolder != null) {
                    // target takes priority over targetId; if both are missing, showData receives
                    // null.
                    val target = genericAction.action!!.value?.target
                        ?: genericAction.action!!.value?.targetId
                    dataHolder.showData(target)
                }
            }
            START_TIMER -> {
                if (genericAction.action!!.value != null) {
                    // Each of timerId, both dates and tickDuration must be present and both dates
                    // must parse; any failure returns without creating or registering a timer.
                    val timerId = genericAction.action!!.value!!.timerId ?: return
                    val fromTimestamp =
                        DateParser.parseDate(genericAction.action!!.value!!.minValue)
                            ?.time ?: return
                    val finishTimestamp =
                        DateParser.parseDate(genericAction.action!!.value!!.maxValue)
                            ?.time ?: return
                    val tick: Long = genericAction.action!!.value!!.tickDuration ?: return
                    // The tick callback wraps the action and channel, and the finish callback
                    // wraps the timer interface and id before it is wrapped again with the id for
                    // the timer itself.
                    val onTick = CaseDispatchFunction(genericAction.action!!, channel, 6)
                    val onFinish = CallbackAction2(genericAction.iTimer, timerId, 23)
                    val response = DefaultTimer(
                        fromTimestamp,
                        finishTimestamp,
                        tick,
                        onTick,
                        CallbackAction2(timerId, onFinish, 24)
                    )
                    // Storing under timerId replaces any timer already in the map under the same
                    // id. The new timer is then handed to the lifecycle observer, when one is
                    // present.
                    TimerManager.timers[timerId] = response
                    genericAction.iLifecycle?.observeLifecycle(response)
                }
            }
            MOVE_TO_USER_LOCATION -> {
                if (noOpListener != null) {
                    val value = genericAction.action!!.value
                    noOpListener.moveToUserLocation(value)
                }
            }
            MOVE_TO_INITIAL_POSITION -> {
                if (noOpListener != null) {
                    val value = genericAction.action!!.value
                    noOpListener.moveToInitialPosition(value)
                }
            }
            // A permission request needs both a permissions list and the listener; without either
            // of them nothing is requested.
            REQUEST_PERMISSIONS -> {
                if (genericAction.action!!.value == null ||
                    genericAction.action!!.value!!.permissions == null ||
                    noOpListener == null
                ) {
                    return
                }
                val requestedPermissions =
                    genericAction.action!!.value!!.permissions!!
                noOpListener.requestPermissions(requestedPermissions)
            }
            CHECK_PERMISSIONS -> {
                if (genericAction.action!!.value == null ||
                    genericAction.action!!.value!!.permissions == null ||
                    noOpListener == null
                ) {
                    return
                }
                val requestedPermissions =
                    genericAction.action!!.value!!.permissions!!
                noOpListener.checkPermissions(requestedPermissions)
            }
            REDIRECT -> {
                // The context is held indirectly and resolved on each dispatch; only an Activity
                // can launch the intent. Only "nfc_settings" and "action_settings" map to a
                // settings screen, so any other actionType launches nothing.
                val context2 = context?.context?.get() as Context?
                val activity: Activity? =
                    if (context2 is Activity) context2 else null
                val actionType = genericAction.action!!.value?.actionType
                var intent: Intent? = null
                if (actionType != null) {
                    if (actionType == "nfc_settings") {
                        intent = Intent(Settings.ACTION_NFC_SETTINGS)
                    } else if (actionType == "action_settings") {
                        intent = Intent(Settings.ACTION_SETTINGS)
                    }
                }
                if (intent != null && activity != null) {
                    activity.startActivity(intent)
                }
            }
            BACK -> {
                val context2 = context?.context?.get() as Context?
                val activity: Activity? =
                    if (context2 is Activity) context2 else null
                // Back navigation runs only when the resolved context is an Activity; otherwise
                // the branch does nothing.
                activity?.onBackPressed()
            }
            // The elvis to Unit keeps the branch result Unit when no map card callbacks were
            // supplied.
            SHOW_MAP_CARD -> mapCardCallbacks?.mapCardVisibility() ?: Unit
            HIDE_MAP_CARD -> mapCardCallbacks?.mapCardInvisibility() ?: Unit
            EMIT -> {
                if (genericAction.action!!.value == null ||
                    genericAction.action!!.value!!.channelIds == null
                ) {
                    return
                }
                var channelId: String
                val channelIterator =
                    genericAction.action!!.value!!.channelIds!!.iterator()
                // Invokes the channel handler once per channel id, always with the same current
                // channel value. For example, ids ["a", "b"] with value v lead to handler("a", v)
                // and then handler("b", v). Nothing is emitted when the channel or its value is
                // null.
                while (channelIterator.hasNext()) {
                    channelId = channelIterator.next()
                    if (channel != null) {
                        val value = channel.value
                        if (value != null) {
                            channel.handler.invoke(channelId, value)
                        }
                    }
                }
            }
            DISABLE_SCREEN_SHOT -> {
                val screensCallbacks = genericAction.iBlockScreenShot
                screensCallbacks?.screenshotBlocked() ?: Unit
            }
            SET_MAX_BRIGHTNESS -> {
                val brightnessCallbacks = genericAction.iSetMaxBrightness
                brightnessCallbacks?.screenBrightness() ?: Unit
            }
            PAGINATE -> {
                // A missing or blank nextUrl stops pagination before any callback or request.
                if (genericAction.action!!.value?.nextUrl.isNullOrBlank()) {
                    return
                }
                val url = genericAction.action!!.value!!.nextUrl
                if (url != null) {
                    val pagination = genericAction.iPagination
                    // The pagination's onFailure callback runs before the page request is
                    // enqueued. The asynchronous response is then delivered to
                    // PagingResponseCallback, built from the same pagination object.
                    pagination?.onFailure?.invoke()
                    val callback = PagingResponseCallback(pagination)
                    PrepaidCoordinator.getInstance().serviceManager.api.getPaging(url)
                        .enqueue(callback)
                }
            }
            BUCKET_CHANGE_ENABLED -> {
                if (genericAction.action!!.value == null ||
                    genericAction.action!!.value!!.bucketId == null
                ) {
                    return
                }
                val enableHandler = genericAction.iEnable
                // enabled stays false when there is no handler. In that case onVisibilityChanged
                // is not called either, because of the safe call.
                var enabled = false
                if (enableHandler != null) {
                    enabled = enableHandler.isBucketEnabled(
                        genericAction.action!!.value!!.bucketId!!
                    )
                }
                enableHandler?.onVisibilityChanged(enabled)
            }
            REQUEST -> {
                if (genericAction.action!!.value == null ||
                    genericAction.action!!.value!!.url.isNullOrBlank()
                ) {
                    return
                }
                val path = genericAction.action!!.value!!.url
                if (path != null) {
                    val method = genericAction.action!!.value!!.method
                    val queryParameters: Map<String, String>? =
                        genericAction.action!!.value!!.queryParams
                    val callback = ComponentResponseCallback(genericAction.iRequest)
                    // Only the exact, case-sensitive string "POST" selects postComponent. Any
                    // other method, including null or "post", is sent through getComponent with
                    // the same path and query parameters.
                    val nullableCall = if ("POST" == method) {
                        PrepaidCoordinator.getInstance().serviceManager.api.postComponent(
                            path,
                            queryParameters
                        )
                    } else {
                        PrepaidCoordinator.getInstance().serviceManager.api.getComponent(
                            path,
                            queryParameters
                        )
                    }
                    nullableCall.enqueue(callback)
                }
            }
            SAVE_IN_CACHE -> {
                val keyGroup: String? = genericAction.action!!.value?.keyGroup
                val key: String? = genericAction.action!!.value?.key
                // Writes true under key in a preferences file named after keyGroup. For example,
                // keyGroup "shown_ftus" and key "intro" write intro=true into
                // "prepaid_preference_shown_ftus", the file proceedToNextStep reads to build its
                // first-time-use list.
                if (keyGroup.isNullOrEmpty() || key.isNullOrEmpty()) {
                    return
                }
                val preferencesName = "prepaid_preference_$keyGroup"
                val editor =
                    PrepaidCoordinator.getInstance().context
                        .getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                editor.putBoolean(key, true)
                // commit writes synchronously, so the flag is already stored when dispatch returns
                // and a later next step reading the same file sees it.
                editor.commit()
            }
            COLLECT -> {
                if (genericAction.action!!.value == null ||
                    genericAction.action!!.value!!.bucketId == null
                ) {
                    return
                }
                // Nothing is collected when the bucket callback is absent, even with a valid
                // bucketId.
                genericAction.iBucket?.collect(genericAction.action!!.value!!.bucketId!!)
            }
            SDK_CALL -> {
                if (genericAction.iSdkCall != null) {
                    genericAction.iSdkCall!!.onAction(genericAction.action!!.value)
                }
            }
            SHOW_AUTHENTICATION_SCREEN -> {
                // The force flag decides visibility; a null flag or a missing screen lock callback
                // leaves the screen unchanged.
                val show =
                    if (genericAction.action!!.value == null) null else genericAction.action!!.value!!.force
                if (show == null || genericAction.iScreenLock == null) {
                    return
                }
                genericAction.iScreenLock!!.setVisible(show)
            }
            SHOW_POPUP -> {
                // The popupId is resolved to a Component through the popup interface's
                // backHandler. The anchor view is looked up by the action's target tag, and the
                // renderer is chosen from the component type.
                val primaryCode: String? =
                    if (genericAction.action!!.value == null) null else genericAction.action!!.value!!.popupId
                val popupInterface = genericAction.iPopup
                val context2 =
                    if (popupInterface == null) null else popupInterface.context.get() as Context?
                if (popupInterface == null || primaryCode == null || context2 == null) {
                    return
                }
                val popupComponent = popupInterface.backHandler.invoke(primaryCode) as Component?
                val backgroundView = popupInterface.findViewByTag(
                    if (genericAction.action!!.value == null) null else genericAction.action!!.value!!.target
                )
                val tracker = popupInterface.tracker
                val rootView = popupInterface.rootView
                val screenModel = popupInterface.screenModel
                // Creating the popup
                var renderer: Displayable? = null
                if (popupComponent != null) {
                    when (popupComponent.type) {
                        ANDES_MODAL -> {
                            // The modal receives null instead of the context when the context is
                            // not a FragmentActivity.
                            val fragmentActivity =
                                if (context2 is FragmentActivity) context2 else null
                            renderer =
                                AndesModal(fragmentActivity, popupComponent, tracker, screenModel)
                        }
                        // Tooltip and snackbar need the anchor view; without it the renderer stays
                        // null and nothing is shown.
                        SHOW_TOOLTIP -> if (backgroundView != null) {
                            renderer =
                                TooltipView2(context2, backgroundView, popupComponent)
                        }
                        SNACKBAR -> if (backgroundView != null) {
                            renderer =
                                SnackbarView(context2, backgroundView, popupComponent)
                        }
                        // The root view is passed only when it is an AndesBottomSheet; otherwise
                        // the bottom sheet gets null for it.
                        BOTTOM_SHEET -> renderer = ScannerBottomSheetView(
                            context2,
                            popupComponent,
                            if (rootView is AndesBottomSheet) rootView else null,
                            tracker,
                            genericAction.iModifiableValue
                        )
                    }
                }
                // An unknown component type, a missing component or a missing anchor leaves
                // renderer null, so show is skipped.
                renderer?.show() ?: Unit
            }
        }
    }

    @JvmStatic
    fun proceedToNextStep(action: Action?, loadingEnabled: Boolean) {
        // Keys of the first-time-use screens already shown to the user
        val ftuCache: MutableList<String> = ArrayList()
        // Only entries stored as Boolean true count as shown; false values and non-Boolean entries
        // are skipped. For example, {"a": true, "b": false, "c": "yes"} yields ["a"].
        val preferences = PrepaidCoordinator.getInstance().context
            .getSharedPreferences("prepaid_preference_shown_ftus", Context.MODE_PRIVATE)
        val allPreferences = preferences?.all
        if (allPreferences != null) {
            for ((key, shown) in allPreferences) {
                if ((shown as? Boolean) == true) {
                    ftuCache.add(key)
                }
            }
        }
        val coordinator: PrepaidCoordinator = PrepaidCoordinator.getInstance()
        if (action != null) {
            val value = action.value
            if (value != null && action.type != null) {
                // For NEXT_STEP and SUBMIT, nextStep fills both the view and web URL positions of
                // the configuration. DEEP_LINK uses url as the link and omits the volatile
                // argument.
                val view: String? = value.nextStep
                val link: String? = value.url
                val webUrl: String? = value.nextStep
                val inputParameters = value.inputParameters
                val finalStep = value.finalStep
                val nextStepConfiguration: NextStepConfiguration?
                nextStepConfiguration = when (action.type!!) {
                    NEXT_STEP, SUBMIT -> NextStepConfiguration(
                        view,
                        null,
                        webUrl,
                        null,
                        inputParameters,
                        finalStep,
                        ftuCache,
                        value.volatile
                    )
                    DEEP_LINK -> NextStepConfiguration(
                        null,
                        link,
                        null,
                        null,
                        inputParameters,
                        finalStep,
                        ftuCache
                    )
                    else -> null
                }
                if (nextStepConfiguration != null) {
                    // The step is processed against the coordinator's current prepaidModel,
                    // together with the caller's loading flag.
                    coordinator.processNextStep(
                        coordinator.prepaidModel,
                        nextStepConfiguration,
                        loadingEnabled
                    )
                }
            }
        }
    }
}
