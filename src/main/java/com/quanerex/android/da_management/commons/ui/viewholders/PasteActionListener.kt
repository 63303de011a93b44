/*
 * Handles paste from the text field's floating action. When getFloatingPixEvent returns a value,
 * it marks the track as manual, sends feedback, records FLOATING_PASTE, writes the value into the
 * field and calls onTextPasted.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.quanerex.android.andesui.textfield.m

class PasteActionListener(private val viewHolder: InputRegexValidatorViewHolder) : m {

    override fun a(): Boolean {
        val context = viewHolder.binding.textfield.context
        val pixEvent = InputRegexValidatorViewHolder.getFloatingPixEvent(context)

        // With no value, nothing changes, but true is still returned.
        pixEvent?.let {
            viewHolder.validationTime?.getPixTrack()?.data?.put("type", "manual")
            viewHolder.setFeedback(trackToSend = viewHolder.validationTime?.getPixTrack())
            viewHolder.lastSettingType = InputRegexValidatorViewHolder.INPUT_SETTING_TYPE.FLOATING_PASTE
            // FLOATING_PASTE is set before the text, so the watcher analyzes it at once.
            viewHolder.binding.textfield.setText(it)
            viewHolder.onTextPasted()
        }

        return true
    }
}
