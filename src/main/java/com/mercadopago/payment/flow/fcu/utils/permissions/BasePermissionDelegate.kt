/*
 * Asks the user for runtime permissions through a PermissionManager and reports the outcome
 * through a stored callback. attach must run first to create the manager and to hook this object
 * to the owner's lifecycle. toRequestPermissions then stores which permission group is wanted and
 * checks whether it is already held. requestPermissions reads the status of that group, picks the
 * modal text and illustration for what is missing, and launches the request. Results arrive as a
 * Bundle on the PERMISSIONS_RESULT channel, which this object listens to from ON_START until
 * ON_DESTROY, and onEvent turns them into the callback's arguments.
 */
package com.mercadopago.payment.flow.fcu.utils.permissions

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.mercadopago.payment.flow.fcu.R

internal class BasePermissionDelegate :
    LifecycleEventObserver,
    PermissionDialogLauncher,
    Subscriber {
    /**
     * Null until attach runs; while it is null, every call made through it is skipped without
     * error.
     */
    private var permissionManager: PermissionManager? = null
    /**
     * Set by toRequestPermissions and read by requestPermissions; if it was never set, the mapper
     * turns it into an empty permission list.
     */
    private var permissionsRequest: PermissionsRequest? = null
    /**
     * Replaced on each requestPermissions call, and the default ignores results. The arguments are
     * whether every permission was granted and a map from permission name to its grant flag.
     */
    var callback: (Boolean, Map<String, Boolean>) -> Unit =
        { granted, _ ->

        }

    /**
     * Entry point from the launcher interface; it only forwards to requestPermissions.
     */
    override fun requestPermission(
        flow: String,
        owner: Context,
        packageName: String,
        callback: (Boolean, Map<String, Boolean>) -> Unit
    ) {
        requestPermissions(flow, owner, packageName, callback)
    }

    /**
     * Returns false when attach has not run. It also remembers the request, so a later
     * requestPermissions works on the same group.
     */
    fun toRequestPermissions(permissionRequest: PermissionsRequest): Boolean {
        permissionsRequest = permissionRequest
        return permissionManager?.hasPermissions(
            *permissionRequest
                .toRequestPermissions()
                .toPermissionArray()
        ) ?: false
    }

    fun attach(owner: Context) {
        permissionManager = PermissionManager(owner)
        // The observer registered here drives the EventBus subscription in onStateChanged.
        W3.b(owner).lifecycle.addObserver(this@BasePermissionDelegate)
    }

    fun requestPermissions(
        flow: String,
        owner: Context,
        packageName: String,
        callback: (Boolean, Map<String, Boolean>) -> Unit
    ) {
        // Stored before anything else so that onEvent reports to this caller. It is stored even
        // when the manager is null, and then no request is launched and this callback is never
        // called.
        this@BasePermissionDelegate.callback = callback
        permissionManager?.apply {
            val permissions = permissionsRequest
                .toRequestPermissions()
                .toPermissionArray()
            val result = getPermissionsStatus(*permissions)
            // Each flag tells whether a permission of that group is still missing
            var locationRequested = false
            var bluetoothRequested = false
            var cameraRequested = false
            // Entries are visited in map order, so within a group the last entry seen sets the
            // flag. For example, fine location false followed by coarse location true leaves
            // locationRequested false.
            result.forEach { (permission, value) ->
                when (permission) {
                    Permission.AccessCoarseLocation ->
                        locationRequested = !value
                    Permission.AccessFineLocation ->
                        locationRequested = !value
                    Permission.BluetoothConnect ->
                        bluetoothRequested = !value
                    Permission.BluetoothAdvertise ->
                        bluetoothRequested = !value
                    Permission.BluetoothScan ->
                        bluetoothRequested = !value
                    Permission.Camera ->
                        cameraRequested = !value
                    else ->
                        Unit
                }
            }
            // Order matters here. Location plus bluetooth wins over either one alone, camera is
            // checked only when neither location nor bluetooth is missing, and nothing missing
            // gives UNKNOWN.
            val action: PointRequestPermissionActionV2 = when {
                locationRequested && bluetoothRequested ->
                    PointRequestPermissionActionV2.BLUETOOTH_ANDROID_12_LOCATION
                locationRequested ->
                    PointRequestPermissionActionV2.LOCATION
                bluetoothRequested ->
                    PointRequestPermissionActionV2.BLUETOOTH_ANDROID_12
                cameraRequested ->
                    PointRequestPermissionActionV2.CAMERA
                else ->
                    PointRequestPermissionActionV2.UNKNOWN
            }
            val (title, description, image) = when (action) {
                PointRequestPermissionActionV2.BLUETOOTH_ANDROID_12_LOCATION ->
                    Triple(
                        owner.getString(R.string.payment_flow_fcu_bluetooth_and_location_permission_title_modal),
                        owner.getString(R.string.payment_flow_fcu_bluetooth_and_location_permission_description_modal),
                        Resource(
                            type = TypeResource.ILLUSTRATION,
                            uri = "ic_bluetooth_location"
                        )
                    )
                PointRequestPermissionActionV2.BLUETOOTH_ANDROID_12 ->
                    Triple(
                        owner.getString(R.string.payment_flow_fcu_bluetooth_permission_title_modal),
                        owner.getString(R.string.payment_flow_fcu_location_permission_description_modal),
                        Resource(
                            type = TypeResource.ILLUSTRATION,
                            uri = "ic_bluetooth_permission"
                        )
                    )
                PointRequestPermissionActionV2.CAMERA ->
                    Triple(
                        owner.getString(R.string.payment_flow_fcu_camera_permission_title_modal),
                        owner.getString(R.string.payment_flow_fcu_camera_permission_subtitle_modal),
                        Resource(
                            type = TypeResource.ILLUSTRATION,
                            uri = "ic_camera_permission"
                        )
                    )
                PointRequestPermissionActionV2.LOCATION ->
                    Triple(
                        owner.getString(R.string.payment_flow_fcu_location_permission_title_modal),
                        owner.getString(R.string.payment_flow_fcu_location_permission_description_modal),
                        Resource(
                            type = TypeResource.ILLUSTRATION,
                            uri = "ic_location_request"
                        )
                    )
                // UNKNOWN uses empty texts, but the request below is still launched with this
                // modal.
                PointRequestPermissionActionV2.UNKNOWN ->
                    Triple(
                        "",
                        "",
                        Resource(
                            type = TypeResource.ILLUSTRATION,
                            uri = "UNKNOWN"
                        )
                    )
            }
            val forcedModal =
                ForcedModal(
                    title = title,
                    description = description,
                    image = image,
                    primaryLabel = owner.getString(R.string.payment_flow_fcu_do_settings),
                    secondaryLabel = owner.getString(R.string.do_back)
                )
            // Tags the request with a fixed project name and the caller's flow name.
            val data = mapOf(
                OptionType.PROJECT to "fcu-android",
                OptionType.CONTEXT to flow
            )
            // The whole requested group is passed here, not only the permissions found missing.
            requestPermissionsWithModal(
                forcedModal,
                data,
                *permissions
            )
        }
    }

    override fun engineClass(): Class<*> =
        SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode =
        ThreadMode.CALLER

    /**
     * Keys are converted with toString so the callback sees string names. The overall flag is true
     * only if every result is granted, and an empty result also yields true.
     */
    override fun onEvent(bundle: Bundle) {
        val mapResult = PermissionManager.getPermissionsResult(bundle)
        val result = mutableMapOf<String, Boolean>()
        mapResult.forEach {
            result[it.key.toString()] = it.value
        }
        callback(
            mapResult.all {
                it.value
            },
            result
        )
    }

    /**
     * Registration happens at ON_START and removal only at ON_DESTROY, so results keep being
     * delivered while the owner is stopped.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START ->
                EventBus.register(
                    "PERMISSIONS_RESULT",
                    this
                )
            Lifecycle.Event.ON_DESTROY ->
                EventBus.unregister(
                    "PERMISSIONS_RESULT",
                    this
                )
            else -> Unit
        }
    }
}
