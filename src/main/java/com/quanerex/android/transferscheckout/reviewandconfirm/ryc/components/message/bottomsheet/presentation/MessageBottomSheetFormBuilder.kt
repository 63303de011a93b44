/*
 * Collects what a message bottom sheet form works with: a context, the MessageBottomSheet model, a
 * continue callback that takes a map of string keys to nullable strings, and an optional message
 * key, plus the sheet's view binding.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.presentation

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.MessageBottomSheetBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.data.MessageBottomSheet

class MessageBottomSheetFormBuilder(
    private val context: Context,
    private val formModel: MessageBottomSheet,
    private val onContinueClick: (Map<String, String?>) -> Unit,
    private val messageKey: String? = null
) {

    private var formValues: LinkedHashMap<String, String?>? = null

    /**
     * Inflation waits until binding is first read, with no parent view, and that same binding is
     * returned on every later read.
     */
    val binding by lazy { MessageBottomSheetBinding.inflate(LayoutInflater.from(context)) }
}
