package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

class RadioAnimRowRenderer(val context: Context) {

    /**
     * Renders the RadioAnimRowView component based on the provided RadioAnimRowModel.
     *
     * @param model The RadioAnimRowModel containing the configuration for the component.
     * @return The created RadioAnimRowView instance.
     */
    fun render(model: RadioAnimRowModel): RadioAnimRowView {
        val state = RadioAnimRowState(context, model)
        val view = state.view

        // Configure Radio Button first
        val radioControlView = RadioControlBasicView(state.context, model = state.model.radioButton)
        view.addContent(RadioAnimRowContent.RADIO_BUTTON, radioControlView)

        // Configure Title TextView
        val disableState = state.model.disable
        val titleViewModel = state.model.title
        val titleTextView = TextViewBasicView(state.context, model = titleViewModel)
        // Only the title is recolored for a disabled row; the radio button gets no disable flag
        // here.
        if (disableState) titleTextView.setTextColor("andes-color-text-disabled")
        view.addContent(RadioAnimRowContent.TITLE, titleTextView)

        // Include the disabled message only when the row is disabled
        if (disableState && state.model.disabledMessage != null) {
            val messageModel = state.model.disabledMessage
            val messageView = TextViewBasicView(state.context, model = messageModel)
            view.addContent(RadioAnimRowContent.DISABLED_MESSAGE, messageView)
        }

        // Runs after every slot is added, so the layout sees the final children, including the
        // optional message.
        view.configureLayout()

        view.finishSetup()

        return view
    }
}
