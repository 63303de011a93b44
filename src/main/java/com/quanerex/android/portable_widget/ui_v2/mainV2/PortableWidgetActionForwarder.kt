package com.quanerex.android.portable_widget.ui_v2.mainV2

import android.os.Bundle
import com.quanerex.android.portable_widget.dtos.v2.ActionData

/**
 * Adapts the fragment's executeAction to a three-argument function type, so it can be passed as a
 * callback.
 */
class PortableWidgetActionForwarder(
    val fragment: PortableWidgetBottomSheetFragment,
    val actionType: Int
) : (ActionData, androidx.core.util.Pair?, Bundle?) -> Unit {
    // Every action type forwards the action to the fragment in the same way
    override fun invoke(actionData: ActionData, positiveHandler: androidx.core.util.Pair?, negativeHandler: Bundle?) {
        fragment.executeAction(actionData, positiveHandler, negativeHandler)
    }
}
