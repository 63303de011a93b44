/*
 * Auto-return body row that holds parcelable data and builds its own view. mapToView creates an
 * AutoReturnRowView and picks the countdown length by whether accessibility is active. It also
 * registers a label callback with the hosting activity. All of this runs inside mapToViewWithSpan,
 * so tracing applies when enabled. A deprecated secondary constructor converts a legacy action
 * into the SDUI Action that the primary constructor holds.
 */
package com.quanerex.android.congrats.model.row.autoreturn

import android.view.View
import androidx.fragment.app.Fragment
import com.quanerex.android.ccapcommons.extensions.getActivity
import com.quanerex.android.ccapcommons.extensions.isAccessibilityActive
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.congrats.communication.AutoReturnLabelCallback
import com.quanerex.android.congrats.communication.CommunicationHelper
import com.quanerex.android.congrats.model.action.mapToSDUIAction
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import com.quanerex.android.congrats.presentation.ui.components.row.autoreturn.AutoReturnRowView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoReturnRow(
    override val accessibility : String? = null,
    val message: String,
    val countdownInSeconds: Int,
    val countdownInSecondsForAccessibility: Int,
    val action: Action
) : BodyRow {
    /**
     * Fixed for the class, so it is left out of the parcel and is not a constructor parameter.
     */
    @IgnoredOnParcel
    override val type = BodyRowType.AUTO_RETURN
    /**
     * Reports the lowercased type name under the "identifier" key, replacing the interface's empty
     * default.
     */
    override val trackingData: Map<String, Any>
        get() = mapOf("identifier" to type.typeName.lowercase())

    @Deprecated("Use constructor with ActionSDUI instead")
    constructor(
        accessibility : String? = null,
        analyticsData: Map<String, Any>? = null,
        message: String,
        countdownInSeconds: Int,
        countdownInSecondsForAccessibility: Int,
        action: com.quanerex.android.congrats.model.action.Action
    ) : this(
        accessibility = accessibility,
        message = message,
        countdownInSeconds = countdownInSeconds,
        countdownInSecondsForAccessibility = countdownInSecondsForAccessibility,
        action = action.mapToSDUIAction()
    )

    override fun mapToView(fragment: Fragment): View? {
        val mapToViewBlock: (Fragment) -> AutoReturnRowView = {
            AutoReturnRowView(it.requireContext()).apply {
                // The label is hidden from accessibility services; the callback registered below
                // receives this same label.
                binding.txtLabelAutoReturn.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                this.bodyData = this@AutoReturnRow
                // Example: with accessibility active, values 5 and 10 give a countdown of 10;
                // otherwise the countdown is 5.
                countdown = if (context.isAccessibilityActive()) this@AutoReturnRow.countdownInSecondsForAccessibility else this@AutoReturnRow.countdownInSeconds
                val activity = context.getActivity()
                // When no activity can be resolved from the context, no callback is registered.
                activity?.let { activity ->
                    CommunicationHelper.registerCallback(activity, AutoReturnLabelCallback(binding.txtLabelAutoReturn, this@AutoReturnRow))
                }
            }
        }
        return mapToViewWithSpan(fragment, mapToViewBlock = mapToViewBlock)
    }
}
