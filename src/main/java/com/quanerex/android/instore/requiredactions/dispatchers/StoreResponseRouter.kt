/*
 * Routes a store response to a RequiredActionDispatcher in two stages. dispatchRequiredActions
 * looks at the first required action and may rewrite the response or wait for a Bluetooth
 * permission result, and every other case falls through to dispatchStoreResponse.
 * dispatchStoreResponse then picks one of three outcomes: start checkout, handle the response, or
 * show it. The class has only static entry points and cannot be instantiated.
 */
package com.quanerex.android.instore.requiredactions.dispatchers

import com.google.gson.Gson
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.requiredactions.RequiredActionsDependencies
import com.quanerex.android.instore.requiredactions.RequiredActionsFactory
import com.quanerex.android.instore.requiredactions.bluetooth.BluetoothPermissionCallback
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SwitchLambda

/**
 * The type Store response router.
 */
class StoreResponseRouter private constructor() {
    companion object {
        /**
         * Dispatch store response.
         *
         * @param storeResponse the store response
         * @param dispatcher the dispatcher
         */
        @JvmStatic
        fun dispatchStoreResponse(
            storeResponse: StoreResponse,
            dispatcher: RequiredActionDispatcher,
        ) {
            // Without checkout data, the choice rests only on the deeplink.
            val checkoutData = storeResponse.checkoutData
            if (checkoutData != null) {
                val tipData = checkoutData.tipData
                val version = tipData?.version
                // Checkout starts unless a tip is allowed with a version below 3
                if (tipData == null || !tipData.allowTip || version == null || version >= 3) {
                    // The vending context is written onto the response's own checkout object
                    // before checkout starts.
                    checkoutData.vendingData = storeResponse.vendingOperationContext
                    dispatcher.startCheckout(
                        checkoutData,
                        storeResponse.trackingInfo,
                        storeResponse.externalConfiguration,
                    )
                    // Returning here keeps a response that started checkout from also being
                    // handled or shown.
                    return
                }
            }
            val deeplink = storeResponse.deepLink

            // A null or empty deeplink sends the response to handleStoreResponse; any other
            // deeplink sends it to showStoreResponse.
            if (deeplink.isNullOrEmpty()) {
                dispatcher.handleStoreResponse(storeResponse)
            } else {
                dispatcher.showStoreResponse(storeResponse)
            }
        }

        /**
         * Dispatch required actions.
         *
         * @param storeResponse the store response
         * @param dispatcher the dispatcher
         * @param gson the gson
         */
        @JvmStatic
        fun dispatchRequiredActions(
            storeResponse: StoreResponse,
            dispatcher: RequiredActionDispatcher,
            gson: Gson
        ) {

            if (storeResponse.hasRequiredActions()) {

                // A new factory is built on every call from the Gson instance and the dispatcher's
                // context.
                val dependencies = RequiredActionsFactory(RequiredActionsDependencies(gson, dispatcher.getContext2()))

                // Wraps the dispatcher as target with dispatchId 0; only the bluetooth branch uses
                // it.
                val result = CallbackDispatcher(dispatcher, 0)

                if (storeResponse.hasRequiredActions()) {
                    when (storeResponse.firstRequiredActionId) {
                        "data_required" -> {
                            // The rewritten response is routed straight to dispatchStoreResponse,
                            // so its required actions are not checked again.
                            val response = dependencies.actions.getStoreResponseWithActionDeeplink(storeResponse)
                            dispatchStoreResponse(response, dispatcher)
                        }
                        "bluetooth_on" -> {
                            // Nothing is dispatched right away: processing is wrapped in the
                            // permission callback and runs only when the permission request
                            // reports back.
                            val processAction = SwitchLambda(2, dependencies, storeResponse, result)
                            val bluetoothAction = dependencies.bluetoothAction
                            val permissionCallback = BluetoothPermissionCallback(bluetoothAction, processAction)
                            (bluetoothAction.permissionHandler as PermissionFacade)
                                .requestPermission(ISPermissionKey.BLUETOOTH, "vending", permissionCallback)
                        }
                        else -> dispatchStoreResponse(storeResponse, dispatcher)
                    }
                } else {
                    dispatchStoreResponse(storeResponse, dispatcher)
                }
            } else {
                dispatchStoreResponse(storeResponse, dispatcher)
            }
        }
    }

    /**
     * Throws [AssertionError].
     */
    init {
        // Any attempt to construct this class, even through reflection on the private constructor,
        // throws AssertionError.
        throw AssertionError("Util classes shouldn't be instantiated.")
    }
}
