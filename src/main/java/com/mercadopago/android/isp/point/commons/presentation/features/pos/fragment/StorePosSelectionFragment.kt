/*
 * Shows the selected point of sale and a list of saved ones to pick from, and requires its host
 * activity to implement PosSelectionCallback. The presenter is built from model and navigator
 * instances held by CommonsCoreModule. onCreateView inflates the binding. onViewCreated then reads
 * the selected POS from the arguments, hands it to a SavedPosAdapter, and attaches a
 * StorePosPagingAdapter, which gets the list's layout manager, to the scroll events of the
 * enclosing NestedScrollView. The binding exists only between onCreateView and onDestroyView, so
 * bindPos and other view code must run inside that window.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.isp.point.commons.di.module.CommonsCoreModule
import com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter.PosSelectionMarker
import com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter.SavedPosAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.StorePosSelectionModel
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection.StorePosSelectionPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.PosView
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.databinding.PointStorePosSelectionBinding
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos

class StorePosSelectionFragment : MPPointFragment<PosView, StorePosSelectionPresenter>(), PosSelectionMarker,
    PosView {

    /**
     * Set in onAttach from the host context, so it is non-null from attachment onward.
     */
    var listener: PosSelectionCallback? = null
    /**
     * Non-null only while the view exists, from onCreateView until onDestroyView clears it.
     */
    var binding: PointStorePosSelectionBinding? = null
    var adapter: SavedPosAdapter? = null
    var isFirstLoad = false
    var isLoading = false

    override fun createPresenter(): MvpPresenter {
        return StorePosSelectionPresenter(
            CommonsCoreModule.storePosSelectionModel.get() as StorePosSelectionModel,
            CommonsCoreModule.flowManager.get() as FlowNavigator
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that does not implement the callback fails at once with a
        // RuntimeException.
        if (context is PosSelectionCallback) {
            listener = context
        } else {
            throw RuntimeException("$context must implement PosSelectionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PointStorePosSelectionBinding.bind(
            inflater.inflate(
                LayoutRes.point_store_pos_selection_fragment, container, false
            )
        )

        // The binding was assigned just above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already set the binding, because it runs before onViewCreated.
        val posView = binding!!
        val isTablet = resources.getBoolean(BoolResources.isTablet)

        if (isTablet) {
            posView.selectHandlebar.visibility = View.GONE
        }

        posView.seePosButton.setOnClickListener(ClickDispatcher(this, 10))

        // This is null when the fragment was created without the "EXTRA_SELECTED_POS" argument,
        // and the adapter and header then receive null.
        val posSelected = arguments?.getParcelable<SavedPos>("EXTRA_SELECTED_POS")

        val posListView = view.findViewById<RecyclerView>(FcuViewIds.point_store_pos_select_list)
        val nestedScrollView = view.findViewById<NestedScrollView>(FcuViewIds.point_store_pos_list_nested_scroll_view)

        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val posListAdapter = SavedPosAdapter(posSelected, this)
        adapter = posListAdapter

        posListView.layoutManager = linearLayoutManager
        posListView.adapter = posListAdapter
        // The list does not scroll on its own, so the NestedScrollView does the scrolling, and
        // that is why the paging listener is set on the scroll view rather than on the
        // RecyclerView.
        posListView.isNestedScrollingEnabled = false

        val posListPaginationListener = StorePosPagingAdapter(linearLayoutManager, this)
        nestedScrollView.setOnScrollChangeListener(posListPaginationListener)

        bindPos(posSelected)
    }

    /**
     * Fills the header and decides whether the see-POS button shows. For example, posName "A" and
     * storeDescription "B" give "A | B", and a null pos gives "null | null" because String.format
     * writes null as text.
     */
    fun bindPos(pos: SavedPos?) {
        // This is null when the fragment has no arguments, and only true hides the button.
        val isSinglePos = arguments?.getBoolean("EXTRA_HIDE_POS_DETAIL")
        val posNameText = String.format("%s | %s", pos?.posName, pos?.storeDescription)

        binding!!.storePosName.text = posNameText
        binding!!.seePosButton.visibility = if (isSinglePos == true || pos == null || !pos.cashCountEnabled)
            View.GONE
        else
            View.VISIBLE
    }

    override fun getScreenName() = "CHANGE_POS"

    override fun getFlowCategory() = "pos_management"

    override fun getMvpView(): MvpView = this

    companion object Factory {
        /**
         * Stores both values in the arguments bundle, which is where onViewCreated and bindPos
         * read them back.
         */
        fun newInstance(selectedPOS: SavedPos, hidePosDetail: Boolean): StorePosSelectionFragment {
            val fragment = StorePosSelectionFragment()
            val bundle = Bundle().apply {
                putBoolean("EXTRA_HIDE_POS_DETAIL", hidePosDetail)
                putParcelable("EXTRA_SELECTED_POS", selectedPOS)
            }

            fragment.arguments = bundle

            return fragment
        }
    }
}
