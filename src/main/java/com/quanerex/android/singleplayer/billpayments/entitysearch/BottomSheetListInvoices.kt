/*
 * A bottom sheet dialog fragment that shows a Reminder read from its arguments. The reminder's
 * title appears as a centered heading, its results are listed through DebtsAdapter, and an
 * optional footer is shown as a tappable row. The host's listeners are captured in onAttach, and
 * the arguments must be set before the view is created.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.detail.ActionClickListener
import com.quanerex.android.singleplayer.billpayments.home.DebtsAdapter
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder

/**
 * BottomSheetListInvoices: Bottom sheet that lists the debts of a reminder, with an optional footer action
 */
class BottomSheetListInvoices : BottomSheetDialogFragment() {

    companion object {
        /**
         * Returns only the arguments Bundle, not a fragment, so the caller must set it as the
         * fragment's arguments; the key matches the one read in onCreateView.
         */
        fun newInstance(invoices: Reminder): Bundle {
            return Bundle().apply {
                putParcelable("KEY_LIST", invoices)
            }
        }
    }

    /**
     * This stays null unless the host context implements EntitySearchListener.
     */
    internal var listener: EntitySearchListener? = null
    private var secondaryListener: DebtItemClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EntitySearchListener) {
            listener = context
        }

        // This check is independent of the one above, so a host that implements both interfaces
        // fills both fields.
        if (context is DebtItemClickListener) {
            secondaryListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the frameless style and theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.BillPayments_AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.billpayments_bottom_sheet_list, container, false)
        // Without arguments or the key, invoice is null: the title shows nothing, no adapter is
        // set and the footer stays hidden.
        val invoice = arguments?.getParcelable<Reminder>("KEY_LIST")
        val categoryLabel = view.findViewById<TextView>(R.id.categoryLabel)
        categoryLabel.text = invoice?.title
        categoryLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
        val rvTotalDebts = view.findViewById<RecyclerView>(R.id.bottomSheetList)
        // An adapter is attached only when results is non-null; otherwise the list stays empty.
        invoice?.results?.let { rvTotalDebts.adapter = DebtsAdapter(it, CallbackDispatcher(this, 1), false) }
        rvTotalDebts.layoutManager = LinearLayoutManager(rvTotalDebts.context)
        rvTotalDebts.addItemDecoration(MenuUtils.createItemDecoration(rvTotalDebts.context))
        // The footer is made visible only when the reminder has one; otherwise it keeps the
        // layout's own visibility.
        invoice?.footer?.let { footer ->
            view.findViewById<LinearLayout>(R.id.bottomSheetListFooter).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.bottomSheetListFooterLabel).text = footer.label
            loadImageInto(footer.image, view.findViewById<CanvasImageView>(R.id.bottomSheetListFooterImage))
            // A footer tap goes to ActionClickListener with this fragment and code 2.
            view.findViewById<LinearLayout>(R.id.bottomSheetListFooter).setOnClickListener(ActionClickListener(this, 2))
        }
        return view
    }
}
