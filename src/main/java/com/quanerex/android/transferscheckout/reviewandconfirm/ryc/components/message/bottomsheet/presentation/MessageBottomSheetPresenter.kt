/*
 * Holds what a message bottom sheet needs (context, form model, continue callback, optional
 * starting value) and builds its view lazily, handing the presenter itself to it.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.presentation

import android.content.Context
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.data.MessageBottomSheet

class MessageBottomSheetPresenter(
    internal val context: Context,
    internal val formModel: MessageBottomSheet,
    internal val onContinueClick: (fieldsForm: Map<String, String>) -> Unit,
    internal val initialValue: String? = null,
) {

    /**
     * Built on the first read of view, after every constructor property is set; later reads return
     * the same instance.
     */
    val view: Any by lazy { MessageBottomSheetView(this) }
    /**
     * Starts as null until field values are assigned.
     */
    internal var formValues: LinkedHashMap<String, String>? = null
}
