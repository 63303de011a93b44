/*
 * Applies one kind of observed value to the views of a ConfirmationActivity, with the kind fixed
 * by caseId when the instance is created. One instance is meant per LiveData stream, and invoke
 * casts each incoming value to the type its case expects. Cases 0 and 4 bind a Button to the
 * secondary or primary button and attach a click listener, passing 0 or 1. Any caseId outside 0–4
 * falls to the HTML description branch.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits

import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils

internal class ConfirmationObserver(
    private val activity: ConfirmationActivity,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when(caseId) {
            0 -> {
                // Non-null cast, so a null or non-Button value here throws rather than being
                // ignored.
                val secondaryButton = value as Button
                activity.confirmationScreenButtonSecondary.bindButton(secondaryButton)
                activity.confirmationScreenButtonSecondary.setOnClickListener(ConfirmationClickListener(activity, secondaryButton, 0))
            }
            1 -> {
                // Nullable cast: a null value clears the label text instead of failing.
                val label = value as String?
                activity.label.text = label
            }
            2 -> {
                val image = value as Image
                // Clears the existing background before the image is loaded into the same view.
                activity.confirmationScreenImage.background = null
                loadImageInto(image, activity.confirmationScreenImage)
            }
            // Here the value is passed as String?, so a null URL goes to openUrlOrFinish as it
            // stands.
            3 -> DeeplinkNavigator.openUrlOrFinish(activity, value as String?)
            4 -> {
                val deleteButton = value as Button
                activity.confirmationScreenButtonPrimary.bindButton(deleteButton)
                activity.confirmationScreenButtonPrimary.setOnClickListener(ConfirmationClickListener(activity, deleteButton, 1))
            }
            else -> {ViewTextUtils.setHtmlText(activity.confirmationScreenDescription, value as String?) }
        }
    }

}
