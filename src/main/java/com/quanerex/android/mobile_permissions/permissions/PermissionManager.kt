package com.quanerex.android.mobile_permissions.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.extensions.arePermissionsGranted
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.OptionsBundle
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Checks and requests runtime permissions.
 *
 * A request opens the transparent requester screen with the permissions still to ask for, the
 * ones already held, the optional explanatory and forced modals and the options. That screen (and
 * the modal screens after it) publishes the outcome under [RESULT_TOPIC] on EventBus and
 * DataDispatcher: a bundle whose [RESULT_KEY] entry is a map of [Permission] to granted, read back
 * with [parsePermissions].
 */
class PermissionManager(private val context: Context) {

    /**
     * The state of each permission, in the order given. A permission is held when all of its
     * platform strings are granted; the version rules of WriteExternalStorage and PostNotifications
     * apply.
     */
    fun checkPermissions(vararg permissions: Permission): LinkedHashMap<Permission, Boolean> =
        LinkedHashMap<Permission, Boolean>(permissions.size).apply {
            permissions.forEach { put(it, isGranted(it)) }
        }

    fun isGranted(permission: Permission): Boolean = when (permission) {
        is Permission.WriteExternalStorage ->
            permission.checkPermissionsByApiVersion { arePermissionsGranted(context, permission.values) }
        is Permission.PostNotifications ->
            permission.checkPermissionsByApiVersion { arePermissionsGranted(context, permission.values) }
        else -> arePermissionsGranted(context, permission.values)
    }

    fun hasPermission(permission: Permission): Boolean = isGranted(permission)

    /**
     * True when every permission is held (and for none).
     */
    fun hasPermissions(vararg permissions: Permission): Boolean = permissions.all { isGranted(it) }

    /**
     * Asks for the permissions with the system dialog only.
     */
    internal fun request(options: Map<OptionType, Any?>, vararg permissions: Permission) {
        launchRequester(null, null, options, permissions)
    }

    internal fun requestPermission(options: Map<OptionType, Any?>, vararg permissions: Permission) {
        launchRequester(null, null, options, permissions)
    }

    internal fun requestPermissions(options: Map<OptionType, Any?>, permissions: Array<out Permission>) {
        launchRequester(null, null, options, permissions)
    }

    /**
     * Asks for the permissions and suspends until the result is published; the map holds every
     * permission asked for (those already held as true).
     */
    internal suspend fun requestPermissions(
        options: Map<OptionType, Any?>,
        vararg permissions: Permission
    ): Map<Permission, Boolean> = suspendCancellableCoroutine { continuation ->
        val listener = object : EventListener2 {
            override fun onEvent(bundle: Bundle) {
                DataDispatcher.unsubscribe(RESULT_TOPIC, this)
                if (continuation.isActive) continuation.resume(parsePermissions(bundle))
            }
        }
        // Subscribed before the request so a result published at once is not missed.
        DataDispatcher.subscribe(RESULT_TOPIC, listener)
        continuation.invokeOnCancellation { DataDispatcher.unsubscribe(RESULT_TOPIC, listener) }
        launchRequester(null, null, options, permissions)
    }

    /**
     * When denied, the forced modal leads the user to the settings.
     */
    internal fun requestWithForcedModal(
        forcedModal: ForcedModal,
        options: Map<OptionType, Any?>,
        vararg permissions: Permission
    ) {
        launchRequester(null, forcedModal, options, permissions)
    }

    /**
     * The explanatory modal is shown before the system dialog, the forced modal after a denial.
     */
    internal fun requestWithModals(
        explanatoryModal: ExplanatoryModal,
        forcedModal: ForcedModal,
        options: Map<OptionType, Any?>,
        vararg permissions: Permission
    ) {
        launchRequester(explanatoryModal, forcedModal, options, permissions)
    }

    private fun launchRequester(
        explanatoryModal: ExplanatoryModal?,
        forcedModal: ForcedModal?,
        options: Map<OptionType, Any?>,
        permissions: Array<out Permission>
    ) {
        val status = checkPermissions(*permissions)
        val granted = status.filterValues { it }.keys.toTypedArray()
        val toCheck = status.filterValues { !it }.keys.toTypedArray()
        val intent = Intent().apply {
            setClassName(context, REQUESTER_ACTIVITY)
            putExtra("EXTRA_PERMISSIONS_TO_CHECK", toCheck)
            putExtra("EXTRA_PERMISSIONS_GRANTED", granted)
            putExtra("EXTRA_MODAL_EXPLANATORY", explanatoryModal)
            putExtra("EXTRA_MODAL_FORCED", forcedModal)
            putExtra(
                "EXTRA_OPTION_BUNDLE",
                OptionsBundle(
                    project = options[OptionType.PROJECT]?.toString(),
                    context = options[OptionType.CONTEXT]?.toString(),
                    orientation = options[OptionType.ORIENTATION]?.toString()
                )
            )
            putExtra("EXTRA_HAS_FLOW", explanatoryModal != null)
            // Started from outside an activity (application context), a new task is needed unless
            // the options ask for no flag.
            if (context !is Activity && options[OptionType.INTENT_NO_FLAG] != true) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }

    companion object {
        const val RESULT_TOPIC = "PERMISSIONS_RESULT"
        const val RESULT_KEY = "PERMISSIONS"
        private const val REQUESTER_ACTIVITY =
            "com.quanerex.android.mobile_permissions.permissions.ui.activities.TransparentPermissionsRequesterActivity"

        @JvmStatic
        fun getInstance(context: Context): PermissionManager = PermissionManager(context)

        /**
         * The map published with a result; an event without one gives an empty map.
         */
        @JvmStatic
        fun parsePermissions(bundle: Bundle): Map<Permission, Boolean> {
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(RESULT_KEY, java.io.Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(RESULT_KEY)
            }
            @Suppress("UNCHECKED_CAST")
            return (value as? Map<Permission, Boolean>) ?: emptyMap()
        }
    }
}
