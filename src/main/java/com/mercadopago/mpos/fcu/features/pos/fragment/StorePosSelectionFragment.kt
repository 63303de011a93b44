/*
 * Shows a store and point-of-sale selection screen inside a presenter-driven fragment, with a
 * header naming the chosen point of sale and a scrolling list of saved ones. The presenter is
 * built around a model fetched from the service locator. The host activity is taken as the
 * listener during attach. View setup then reads the preselected point of sale from the arguments,
 * hands it to the list adapter and shows it in the header. Paging is driven by scroll events on
 * the outer scroll view, not the list itself.
 */
package com.mercadopago.mpos.fcu.features.pos.fragment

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
import com.mercadopago.mpos.fcu.features.pos.adapter.SavedPosAdapter
import com.mercadopago.mpos.fcu.features.pos.adapter.SelectionMarker
import com.mercadopago.mpos.fcu.features.pos.model.StorePosSelectionModel
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StorePosSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.view.PosDialogView
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.PointStorePosSelectionBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class StorePosSelectionFragment : MPPointFragment<PosDialogView, StorePosSelectionPresenter>(), SelectionMarker, PosDialogView {

    private var posAdapter: SavedPosAdapter? = null
    var posSelectionListener: PosFragmentListener? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so the `binding!!` uses throw if reached
     * outside the view's lifetime.
     */
    var binding: PointStorePosSelectionBinding? = null

    var isLoadingPos = false
    private var isCashCountShown = false

    override fun createPresenter(): MvpPresenter<*, *> {
        // If the model is not registered, the module is registered with this context and the
        // activity is sent home before a second lookup; a failure on that second lookup propagates
        // out of createPresenter.
        val model = try {
            ServiceLocator.provide(StorePosSelectionModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the missing dependency, then retry the lookup
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.provide(StorePosSelectionModel::class.java, null)
        }
        return StorePosSelectionPresenter(
            model
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement PosFragmentListener, so once attach succeeds the listener is
        // set.
        if (context is PosFragmentListener) {
            posSelectionListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement PosSelectionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = LayoutRes.point_store_pos_selection_fragment
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = PointStorePosSelectionBinding.bind(inflater.inflate(layoutId, container, false))
        return binding!!.root
    }

    override fun getFlowCategory(): String? {
        return POS_MANAGEMENT
    }

    override fun getScreenName(): String? {
        return CHANGE_POS_SCREEN
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (resources.getBoolean(BoolResources.isTablet)) binding!!.selectHandlebar.visibility = View.GONE

        binding!!.seePosButton.setOnClickListener { navigateToPosDialogListView() }

        // Null when there are no arguments or the key is absent; the adapter and header both
        // accept that case.
        val extraPos =
            if (arguments != null) arguments!!.getParcelable<SavedPos?>("EXTRA_SELECTED_POS")
            else null

        val storePosList = view.findViewById<RecyclerView>(FcuViewIds.point_store_pos_select_list)
        val nestedScrollView = view.findViewById<NestedScrollView>(FcuViewIds.point_store_pos_list_nested_scroll_view)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the preselected point of sale and this fragment as its selection
        // marker.
        posAdapter = SavedPosAdapter(extraPos, this)
        storePosList.setLayoutManager(layoutManager)
        storePosList.setAdapter(posAdapter)
        // With the list's own nested scrolling off, the outer scroll view moves all content, which
        // is why the pagination listener sits on it and reads positions through the layout
        // manager.
        storePosList.setNestedScrollingEnabled(false)

        nestedScrollView.setOnScrollChangeListener(StorePosPaginationListener(layoutManager, this))

        showPosInfo(extraPos)
    }

    private fun navigateToPosDialogListView() {
        if (posSelectionListener != null) posSelectionListener!!.navigateToPosDialogListView()
    }

    fun showPosInfo(savedPos: SavedPos?) {
        // Stays null without arguments, which the later `== true` check treats the same as false.
        val hidePosDetail = if (arguments != null) arguments!!.getBoolean("EXTRA_HIDE_POS_DETAIL") else null

        // For posName "Caja 1" and storeDescription "Centro" this gives "Caja 1 | Centro"; a null
        // point of sale gives "null | null".
        val storePosName = String.format(
            "%s | %s",
            savedPos?.posName,
            savedPos?.storeDescription
        )
        binding!!.storePosName.text = storePosName
        // The button appears only when details are not hidden, a point of sale is present and its
        // cash count is enabled.
        binding!!.seePosButton.visibility =
            if (hidePosDetail == true || savedPos == null || !savedPos.cashCountEnabled) View.GONE else View.VISIBLE
    }


    override fun getMvpView(): MvpView {
        return this
    }

    companion object {
        /**
         * Returned by getScreenName and getFlowCategory to name this screen and its flow.
         */
        private const val CHANGE_POS_SCREEN = "CHANGE_POS"
        private const val POS_MANAGEMENT = "pos_management"
    }
}
