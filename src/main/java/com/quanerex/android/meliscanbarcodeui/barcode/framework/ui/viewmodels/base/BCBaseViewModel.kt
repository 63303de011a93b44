/*
 * Gives screen view models shared navigation output. handleAction turns a DynamicAction's type
 * string into a DynamicActionType and dispatches it through actionHandlers: a deeplink action
 * posts its value to launchDeeplink, and a back action posts true to launchBack.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_face.d0
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataEventTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataTrackListener
import com.quanerex.android.meliscanbarcodeui.barcode.model.DynamicAction
import com.quanerex.android.meliscanbarcodeui.barcode.model.DynamicActionType
import java.util.Locale

abstract class BCBaseViewModel(
    private val tracker: MelidataTrackListener? = null
) : ViewModel() {

    private val mLaunchDeeplink: MutableLiveData<String> = MutableLiveData()
    internal val launchDeeplink: LiveData<String> = mLaunchDeeplink

    private val mLaunchBack: MutableLiveData<Boolean> = MutableLiveData()
    internal val launchBack: LiveData<Boolean> = mLaunchBack

    private val actionHandlers = mapOf(
        DynamicActionType.DEEPLINK to ::deeplinkActionHandler,
        DynamicActionType.BACK to ::backActionHandler
    )

    private fun backActionHandler(dynamicAction: DynamicAction) {
        mLaunchBack.value = true
    }

    private fun deeplinkActionHandler(dynamicAction: DynamicAction) {
        // A null value leaves launchDeeplink unchanged.
        dynamicAction.value?.let { mLaunchDeeplink.value = it }
    }

    internal fun handleAction(action: DynamicAction, bcTrackEvent: MelidataEventTrack? = null) {
        // A null type returns before any tracking happens.
        val actionType: String = action.type ?: return
        if (bcTrackEvent != null) {
            // The event is passed on only when both it and the tracker are non-null.
            tracker?.let { d0.d(it, bcTrackEvent) }
        }
        // For example, "back" becomes BACK. Locale.ROOT keeps case mapping independent of the
        // device locale. An unknown name makes valueOf throw IllegalArgumentException after the
        // event has already gone out.
        val type = DynamicActionType.valueOf(actionType.uppercase(Locale.ROOT))
        actionHandlers[type]?.invoke(action)
    }
}
