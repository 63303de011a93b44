/*
 * Shows a bottom sheet with the recent discounts passed to the constructor as a divided list, plus
 * a button for entering a new discount value. The view binding exists only between onCreateView
 * and onDestroyView, and onViewCreated reads it with !! inside that window. The fragment passes
 * itself to the list adapter and to the button's click listener, and implements CartAdapterMarker.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views.BottomSheetShowListener
import com.mercadopago.android.point_ui.components.PointUiStyles
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.payment.flow.fcu.databinding.FragmentCartRecentDiscountsDialogBinding
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Discount
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters.CartAdapterMarker
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters.RecentDiscountsAdapter

/**
 * The discount list is handed to the adapter as given; this fragment does not filter, sort or copy
 * it.
 */
internal class RecentDiscountsBottomSheetDialog(
    private val recentDiscountsListener: CartFragmentCallbacks,
    private val recentDiscounts: List<Discount>
) : BottomSheetDialogFragment(), CartAdapterMarker {

    /**
     * Non-null only while the view exists; it is set to null in onDestroyView so the fragment
     * stops holding the destroyed view hierarchy.
     */
    private var binding: FragmentCartRecentDiscountsDialogBinding? = null

    override fun getTheme(): Int = PointUiStyles.BaseBottomSheetDialog

    /**
     * The cast holds because BottomSheetDialogFragment's default dialog is a BottomSheetDialog;
     * the show listener is set here, before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply { (this as BottomSheetDialog).setOnShowListener(BottomSheetShowListener(3))  }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartRecentDiscountsDialogBinding.inflate(inflater)
        // Returns the root of the binding inflated just above, so the !! cannot fail at this
        // point.
        return binding?.rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = RecentDiscountsAdapter(this, recentDiscounts)
        // Uses the host activity as the divider's context, so it follows the activity theme.
        binding!!.recentDiscountsList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding!!.recentDiscountsList.adapter = adapter
        adapter.notifyDataSetChanged()

        binding!!.btnNewDiscountValue.setOnClickListener(ClickActionListener(this, 28))
    }

    companion object
}
