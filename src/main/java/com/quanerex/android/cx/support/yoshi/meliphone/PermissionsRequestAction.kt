/*
 * Runs the "meliphone_request_permissions" page action, which makes sure the VoIP permissions and
 * app notifications are in place before the page continues. If both already hold, execute returns
 * success at once. Otherwise it creates a CompletableDeferred, marks a request as in progress,
 * subscribes this object to "PERMISSIONS_RESULT" on EventBus, starts the permission flow through
 * PermissionManager, and suspends on the deferred. onEvent later parses the dispatched result,
 * tracks each permission, completes the deferred and unsubscribes. The in-progress flag lives in
 * the companion object, so every instance shares it.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.quanerex.android.app_theme.core.ThemeConfig
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.cx.support.yoshi.YoshiStrings
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.di.MeliphoneTrackModule
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import kotlinx.coroutines.CompletableDeferred
import java.lang.ref.WeakReference

internal class PermissionsRequestAction(
    private val context: WeakReference<Context>
) : PageNativeActionsApi, Subscriber {

    /**
     * A new deferred is created in execute before each awaited request and is completed only in
     * onEvent. If an event reaches this instance before execute has initialized it, the access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var completableDeferred: CompletableDeferred<Any?>
    /**
     * Captured in execute before the permission flow starts, then read again in onEvent to choose
     * the final result.
     */
    private var notificationsEnabled = false
    override fun getActionContext() = NativeActionContext.DEFAULT
    private val tracker = MeliphoneTrackModule.createTracker()

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val api = api as WebKitPageNativeActionApi
        if(!AppUtils.isMeliPhoneVoipEnabled()) {
            return JsResult.error("meliphone is disabled")
        }

        // Because the flag is in the companion object, a second call from any instance is rejected
        // while an earlier request still waits for its result.
        if(isRequestInProgress) {
            return JsResult.error("Already permissions request in progress")
        }

        // areNotificationsEnabled exists only from API 24 (N), so older versions are treated as
        // enabled. A collected context or a missing service gives false.
        notificationsEnabled = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val notificationManager = context.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.areNotificationsEnabled() == true
        } else
            true

        // checkPermissions is compared with true, so a null result counts as not granted and takes
        // the request path.
        if(MeliphonePermissions.checkPermissions(context) == true && notificationsEnabled) {
            return JsResult.success()
        } else {
            // The order matters. The deferred, the flag and the subscription are all set up before
            // any UI is shown, so a result dispatched by the permission flow finds this subscriber
            // ready.
            completableDeferred = CompletableDeferred()
            isRequestInProgress = true
            EventBus.register(EVENT, this)
            val currentContext = context.get()
            if(currentContext != null) {
                val permissionManager = PermissionManager(currentContext)

                // The modals are built and the request made only when PermissionManager reports a
                // permission missing. If the context is gone, or every permission is held and only
                // notifications are off, nothing is shown here and the call still waits on the
                // deferred.
                if(!permissionManager.hasPermissions(*MeliphonePermissions.toPermissions(DefinedPermissions.values()))) {
                    // The illustration depends on the theme: "yellowblue-light" selects one asset
                    // and any other theme selects the "_mp" variant. The forced modal below
                    // follows the same rule.
                    val explanatoryModal = ExplanatoryModal(
                        currentContext.getString(YoshiStrings.cx_support_yoshi_permissions_title),
                        currentContext.getString(YoshiStrings.cx_support_yoshi_permissions_subtitle),
                        Resource(
                            TypeResource.ILLUSTRATION,
                            if(ThemeConfig.themeName == "yellowblue-light") "meliphone_voip_permissions_android" else "meliphone_voip_permissions_android_mp"
                        ),
                        currentContext.getString(YoshiStrings.cx_support_yoshi_permissions_accept_button),
                        currentContext.getString(YoshiStrings.cx_support_yoshi_permissions_denied_button)
                    )
                    val forcedModal = ForcedModal(
                        currentContext.getString(YoshiStrings.cx_support_yoshi_forced_permissions_title),
                        currentContext.getString(YoshiStrings.cx_support_yoshi_forced_permissions_subtitle),
                        Resource(
                            TypeResource.ILLUSTRATION,
                            if(ThemeConfig.themeName == "yellowblue-light") "meliphone_voip_permissions_forced_android" else "meliphone_voip_permissions_forced_android_mp"
                        ),
                        currentContext.getString(YoshiStrings.cx_support_yoshi_forced_permissions_accept_button),
                        currentContext.getString(YoshiStrings.cx_support_yoshi_forced_permissions_denied_button)
                    )
                    permissionManager.requestPermissions(explanatoryModal, forcedModal, MeliphonePermissions.optionsTags, *MeliphonePermissions.toPermissions(DefinedPermissions.values()))
                }
            }

            // Completed in onEvent once the permissions result is dispatched
            return completableDeferred.await()
        }
    }

    /**
     * Only PostNotifications, BluetoothConnect and RecordAudio are mapped to DefinedPermissions;
     * other entries are dropped. For example, PostNotifications granted and RecordAudio denied
     * give {NOTIFICATIONS_PERMISSIONS=true, MICROPHONE_PERMISSIONS=false}, which ends in the error
     * branch below.
     */
    override fun onEvent(bundle: Bundle) {
        val permissionsResult = PermissionManager.parseResult(bundle)

        val definedPermissionsResult = mutableMapOf<DefinedPermissions, Boolean>()
        permissionsResult.forEach { (permission, granted) ->
            when (permission) {
                Permission.PostNotifications -> {
                    definedPermissionsResult[DefinedPermissions.NOTIFICATIONS_PERMISSIONS] = granted
                }
                Permission.BluetoothConnect -> {
                    definedPermissionsResult[DefinedPermissions.BLUETOOTH_PERMISSIONS] = granted
                }
                Permission.RecordAudio -> {
                    definedPermissionsResult[DefinedPermissions.MICROPHONE_PERMISSIONS] = granted
                }
                else -> { }
            }
        }

        // Each mapped permission is tracked under its enum name, as a success when granted and as
        // an error when denied.
        definedPermissionsResult.forEach { (permission, granted) ->
            if(granted) {
                tracker.trackSuccess(permission.name, null)
            } else {
                tracker.trackError(permission.name, null)
            }
        }

        // Any denial ends the request with an error, unsubscribes, and clears the shared flag so a
        // later call can start again. An empty map passes this check and is tracked as all
        // granted.
        if(definedPermissionsResult.values.any { !it }) {
            completableDeferred.complete(JsResult.error("Permissions not granted"))
            EventBus.unregister(EVENT, this)
            isRequestInProgress = false
            return
        } else {
            tracker.trackInfo("permissions", "all_permissions_granted")
        }

        // Even when every permission is granted, the result depends on notificationsEnabled as
        // measured in execute before the request, not on the PostNotifications entry just
        // received.
        if(notificationsEnabled) {
            completableDeferred.complete(JsResult.success())
        } else {
            completableDeferred.complete(JsResult.error("Permissions not granted"))
        }

        EventBus.unregister(EVENT, this)
        isRequestInProgress = false
    }

    override fun getAction() = "meliphone_request_permissions"

    /**
     * These two Subscriber overrides set how PERMISSIONS_RESULT is delivered: through
     * SubscriberDispatcher in CALLER thread mode.
     */
    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    companion object {
        /**
         * The same event name is used for register and unregister, so both must keep using this
         * constant.
         */
        private const val EVENT = "PERMISSIONS_RESULT"
        private var isRequestInProgress = false
    }
}
