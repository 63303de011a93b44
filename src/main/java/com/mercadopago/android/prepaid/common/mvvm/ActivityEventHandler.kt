/*
 * Runs one activity-side effect per integer type, letting view model signals reach the window,
 * lifecycle, permission component and components list. Types 0 to 7 act and return Unit, while
 * type 8 and any other type return a lookup result. Type 0 registers an observer on the
 * forced-lock LiveData that re-enters this class with type 1 for every value it emits.
 */
package com.mercadopago.android.prepaid.common.mvvm

import android.view.WindowManager
import androidx.lifecycle.LifecycleObserver
import com.quanerex.android.permission.PermissionComponent
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Permission

/**
 * Observers and callbacks of the activity, selected by [type].
 */
class ActivityEventHandler(
    private val activity: StandardNavigationActivity,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                activity.viewModel?.screenLockForceLiveData?.observe(activity) {
                    ActivityEventHandler(activity, 1).invoke(it)
                }
                Unit
            }
            1 -> {
                // The value must be a non-null Boolean; null fails on the !!.
                activity.screenLockHandler.forceScreenLock((value as Boolean?)!!)
                Unit
            }
            2 -> {
                // FLAG_SECURE keeps the window's content out of screenshots and non-secure
                // displays.
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
                Unit
            }
            3 -> {
                // 1.0f is the top of the 0 to 1 brightness range.
                activity.window.attributes.screenBrightness = 1.0f
                Unit
            }
            4 -> {
                // An unknown key finds no callback, so nothing runs.
                activity.actionCallbacks[value as String]?.invoke()
                Unit
            }
            5 -> {
                activity.lifecycle.addObserver((value as LifecycleObserver?)!!)
                Unit
            }
            6 -> {
                val permissions = value as List<Permission?>?
                activity.getComponent(PermissionComponent::class.java)?.let { component ->
                    val types = permissions!!.mapNotNull { it?.type?.type }
                    component.doRequestPermissions(*types.toTypedArray())
                }
                Unit
            }
            7 -> {
                val permissions = value as List<Permission?>?
                val component = activity.getComponent(PermissionComponent::class.java)
                // Each non-null permission is paired with its granted state, which is false when
                // the component is missing.
                val results = permissions!!.filterNotNull().map { permission ->
                    permission.type?.let { type ->
                        Pair(permission, component?.doGetPermission(type.type) ?: false)
                    }
                }
                for (result in results) {
                    activity.permissionResultListener?.invoke(result?.first, result!!.second)
                }
                Unit
            }
            8 -> {
                val bucketId = value as String
                // Returns the bucket stored under this id, or null when there is no such bucket or
                // no view model.
                activity.viewModel?.onFetchBucket(bucketId)
            }
            else -> {
                val componentId = value as String
                // Returns the first component whose value id equals the given id, or null when
                // none match.
                activity.components.firstOrNull { (it as Component).value?.id == componentId } as Component?
            }
        }
    }
}
