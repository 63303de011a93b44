/*
 * Turns a permission answer into the matching screen event, its generic action and its tracking,
 * then chooses between asking for location and dispatching the action. Both modes take the first
 * event whose type equals the type the permission maps to for the given flag. A null permission
 * compares against null, so only an event whose type is null can match. In mode 0 the GPS state
 * chooses the path, and tracking is sent only when GPS is on; the other mode tracks first and lets
 * the flag choose.
 */
package com.mercadopago.android.prepaid.common.mvvm

import android.location.LocationManager
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.Permission
import com.mercadopago.android.prepaid.common.util.ActionDispatcher

/**
 * Reacts to a permission answer. Mode 0 looks up the event bound to the permission result,
 * any other mode looks up the event bound to whether the permission is already held.
 */
internal class PermissionResultHandler(
    private val events: List<Event>,
    private val activity: StandardNavigationActivity<*, *, *>,
    private val mode: Int,
) : Function2<Permission?, Boolean, Unit> {

    override fun invoke(permission: Permission?, isGranted: Boolean) {
        when (mode) {
            0 -> {
                val event = events.firstOrNull {
                    it.type == permission?.type?.getOnPermissionResultEventType(isGranted)
                }
                val action = activity.viewModel?.getGenericAction(
                    event?.action, activity.viewProvider,
                    actionListener = activity.interactionListener,
                    requestData = activity.requestData
                )
                val locationManager =
                    activity.getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
                // When the GPS provider is off, the action goes to requestLocationPermission
                // instead of the dispatcher, and no tracking is sent.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.requestLocationPermission(locationManager, action)
                } else {
                    ActionDispatcher.instance.dispatch(action)
                    event?.tracking?.let { tracking ->
                        activity.viewModel?.trackEvent(tracking, event.action?.value?.extraData)
                    }
                }
            }
            else -> {
                val event = events.firstOrNull {
                    it.type == permission?.type?.getHasPermissionEventType(isGranted)
                }
                // Tracking is sent before the action is built, whatever the flag is; extraData is
                // null when the event has no action value.
                event?.tracking?.let { tracking ->
                    activity.viewModel?.trackEvent(tracking, event.action?.value?.extraData)
                }
                val action = activity.viewModel?.getGenericAction(
                    event?.action, activity.viewProvider,
                    actionListener = activity.interactionListener,
                    requestData = activity.requestData
                )
                // This branch follows the permission flag, not the GPS state. A granted answer
                // asks for location with the action, and a denied one dispatches the action
                // straight away.
                if (isGranted) {
                    val locationManager =
                        activity.getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
                    activity.requestLocationPermission(locationManager, action)
                } else {
                    ActionDispatcher.instance.dispatch(action)
                }
            }
        }
    }
}
