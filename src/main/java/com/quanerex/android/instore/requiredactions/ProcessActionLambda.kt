/*
 * Handles the user's choice on a required action and sends the resulting StoreResponse on. A
 * deeplink choice lets the bluetooth required action build the response. Any other choice drops
 * the first required action. Both paths cast the callback and read its K as a ResponseDispatcher,
 * so any callback of another type throws ClassCastException.
 */
package com.quanerex.android.instore.requiredactions

import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatchers
import com.quanerex.android.instore.requiredactions.dispatchers.ResponseDispatcher

internal class ProcessActionLambda(
    private val executor: RequiredActionsExecutor,
    private val storeResponse: StoreResponse,
    private val callbackStoreResponse: ActionCallback) : (Boolean) -> Unit {

    /**
     * Runs once for each choice; storeResponse is never changed here, and each call builds a fresh
     * response from it.
     */
    override fun invoke(isChoiceDeeplink: Boolean) {
        if (isChoiceDeeplink) {
            val response = executor.bluetoothRequiredAction.onDeeplink(storeResponse)
            RequiredActionDispatchers.dispatch(response, (callbackStoreResponse as com.google.firebase.components.b).K as ResponseDispatcher)
        } else {
            // Skip the current action by dropping the first required action
            val response = StoreResponse.Builder(storeResponse)
                    .withRequiredActions(storeResponse.removeFirstRequiredAction())
                    .build()
            RequiredActionDispatchers.dispatch(response, (callbackStoreResponse as com.google.firebase.components.b).K as ResponseDispatcher)
        }
    }
}
