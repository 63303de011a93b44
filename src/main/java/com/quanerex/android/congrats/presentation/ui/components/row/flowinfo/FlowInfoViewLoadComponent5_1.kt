/*
 * Click handler for a flow info row's basic button that hands the button's action to handleAction,
 * with the text view's context, the FLOW_INFO element type and a value from j8.r built on the
 * button label.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.flowinfo

import com.bbpos.bbdevice.j8
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.congrats.model.row.flowinfo.FlowInfoRow
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.presentation.commons.extensions.handleAction

/**
 * Runs the action of the flow info basic button, tracking the button title.
 */
internal class FlowInfoViewLoadComponent5_1(
    val bodyData: FlowInfoRow,
    val textView: AndesTextView
) : (Int) -> Unit {

    /**
     * The Int argument is not used, so every call runs the same action.
     */
    override fun invoke(it: Int) {
        bodyData.basicButton.action.handleAction(
            textView.context,
            TrackableElementType.FLOW_INFO,
            j8.r("button_title", bodyData.basicButton.label)
        )
    }
}
