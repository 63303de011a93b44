/*
 * A full-screen dialog fragment that embeds a web page in its layout. Callers set pageUri,
 * formField and formFieldHolder before showing it. Creating the view loads the page into a frame,
 * and the apply and cancel page actions later read formField and dismiss the dialog. Dismissal
 * re-enables the holder's container.
 */
package com.quanerex.android.singleplayer.billpayments.filters.calendar

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.ResourceStyle
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.FormFieldContainerWrapper
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.FormFieldPair
import com.quanerex.android.singleplayer.billpayments.databinding.RangeCalendarDialogBinding

@StabilityInferred(parameters = 0)
class RangeCalendarDialog : DialogFragment() {
    /**
     * Set this before the view is created, because it is turned into a string and parsed again
     * when the embedded page fragment is built.
     */
    var pageUri: Uri? = null
    var formField: FormFieldPair? = null
    var formFieldHolder: FormFieldContainerWrapper? = null

    override fun getTheme(): Int = ResourceStyle.BillPayments_fullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = RangeCalendarDialogBinding.bind(
            inflater.inflate(LayoutIds.billpayments_range_calendar_dialog, container, false)
        )
        activity?.actionBar?.hide()

        // The child fragment manager keeps the page fragment inside this dialog. Replace clears
        // any fragment already in the frame, for example when the view is created again.
        childFragmentManager.commit {
            replace(
                BillPaymentsViewIds.billpaymentsRangeCalendarFrameLayout,
                WebkitPageFragment.a(Uri.parse(pageUri.toString())),
                null
            )
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This does nothing when no holder was set.
        formFieldHolder?.container?.setViewEnabled(true)
        super.onDismiss(dialog)
    }
}
