/*
 * Handles a tap on the holder's paste control. It tracks the event, reads the clipboard and, when
 * text is found, marks the input as pasted and notifies the holder; otherwise it calls
 * onNothingPasted.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View

internal class PasteClickListener(private val holder: InputRegexValidatorViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Adds the type to the paste track data
        holder.validatorDto?.pasteTrack?.data?.put("type", "manual")
        holder.trackEvent(track = holder.validatorDto?.pasteTrack)
        holder.binding.run {
            val data = InputRegexValidatorViewHolder.readClipboard(textfield.context)
            if (data != null) {
                // settingType is set before setText, so it already reads PASTE while the text
                // change is handled.
                holder.settingType = InputRegexValidatorViewHolder.INPUT_SETTING_TYPE.PASTE
                textfield.setText(data)
                holder.onPasted()
            } else {
                holder.onNothingPasted()
            }
        }
    }
}
