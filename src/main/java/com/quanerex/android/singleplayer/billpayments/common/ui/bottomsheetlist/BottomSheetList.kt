/*
 * Shows a titled list in a frameless bottom sheet and passes the item the user taps to the hosting
 * context. onAttach keeps the context as the listener when it implements
 * ListItemSelectionListener. onCreate applies the sheet style. onCreateView reads a
 * BottomSheetListScreen from the arguments, sets its label as the title, and gives its results to
 * a BottomSheetListAdapter whose callback forwards each tap to the listener.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.ResourceStyle
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils

class BottomSheetList : BottomSheetDialogFragment() {

    private var listener: ListItemSelectionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the listener null, so taps are
        // dropped by the safe call in the adapter callback.
        if (context is ListItemSelectionListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NO_FRAME, ResourceStyle.BillPayments_AppBottomSheetDialogTheme)
    }

    /**
     * The arguments must hold a BottomSheetListScreen under "KEY_LIST"; without one the non-null
     * cast throws while the view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(LayoutIds.billpayments_bottom_sheet_list, container, false)
            .also { view ->
                val screen = arguments?.getSerializable("KEY_LIST") as BottomSheetListScreen
                view.findViewById<TextView>(BillPaymentsViewIds.categoryLabel)
                    .text = screen.label
                view.findViewById<RecyclerView>(BillPaymentsViewIds.bottomSheetList)
                    .apply {
                        setHasFixedSize(false)
                        val layoutManager = LinearLayoutManager(context)
                        this.layoutManager = layoutManager
                        addItemDecoration(
                            MenuUtils.createItemDecoration(context)
                        )
                        // The lambda reads the listener field on each tap, not once when the
                        // adapter is built.
                        adapter = BottomSheetListAdapter(
                            { item -> listener?.onItemSelected(item) },
                            screen.results
                        )
                    }
            }

    companion object
}
