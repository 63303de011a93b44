/*
 * Shows a bottom sheet listing points of sale in a vertical list inside a nested scroll view, with
 * one point of sale optionally preselected through the fragment arguments. Once the layout is
 * inflated, onViewCreated builds the adapter and scroll listener around this dialog and creates
 * the presenter. When a selected point of sale is supplied, it also fills in the header and the
 * confirm button. All view lookups are lazy, so they depend on the fragment view existing when
 * first read.
 */
package com.mercadopago.android.point_ui.components.posselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.posselection.adapter.PosSelectionAdapter
import com.mercadopago.android.point_ui.components.posselection.content.PointOfSaleContent
import com.mercadopago.android.point_ui.components.posselection.presenter.PosSelectionPresenter
import com.mercadopago.android.point_ui.components.posselection.presenter.PosSelectionPresenterContract

class PosSelectionDialog(listener: PosSelectionContract, presenterProvider: PosSelectionPresenterContract) :
    BottomSheetDialogFragment() {

    /**
     * Each lazy lookup runs once on first access and keeps its result, so it must first be read
     * after onCreateView has produced the view; an earlier read stores null permanently.
     */
    private val recyclerView: RecyclerView? by lazy { view?.findViewById<RecyclerView>(R.id.posSelectionList) }
    private val confirmButton: AndesButton? by lazy { view?.findViewById<AndesButton>(R.id.posSelectionButton) }
    private val titleView: TextView? by lazy { view?.findViewById<TextView>(R.id.posSelectionCurrentStoreName) }
    private val scrollView: NestedScrollView? by lazy { view?.findViewById<NestedScrollView>(R.id.posSelectionListNestedScrollView) }

    val progressIndicator: AndesProgressIndicatorIndeterminate? by lazy {
        view?.findViewById<AndesProgressIndicatorIndeterminate>(R.id.posSelectionSpinner)
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PosSelectionAdapter
    lateinit var presenter: PosSelectionPresenter

    var isLoading: Boolean = false

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.pointui_components_pos_selection_dialog, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the argument is absent, in which case the adapter gets no preselection and the
        // header and button are left untouched.
        val selectedPos: PointOfSaleContent? =
                arguments?.getParcelable("EXTRA_SELECTED_POS")

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        adapter = PosSelectionAdapter(selectedPos, PosSelectionAdapterListener(this))

        recyclerView?.apply {
            layoutManager = linearLayoutManager
            adapter = this@PosSelectionDialog.adapter
            // The list does not scroll itself, so the enclosing NestedScrollView does the
            // scrolling, which is why the scroll listener below is attached to that view.
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        scrollView?.setOnScrollChangeListener(PosSelectionScrollListener(linearLayoutManager, this))

        presenter = PosSelectionPresenter(null, this)

        // Runs last, after the list and presenter exist.
        selectedPos?.also {
            showSelectedPos(it)
        }
    }

    fun showSelectedPos(content: PointOfSaleContent) {
        // A missing flag or missing arguments count as false, so the button is visible by default.
        val hidePosDetail = arguments?.getBoolean("EXTRA_HIDE_POS_DETAIL") ?: false

        // For example, name "Box 1" and description "Front" give "Box 1 | Front".
        titleView?.text = "${content.name} | ${content.storeDescription}"
        confirmButton?.apply {

            visibility = if (hidePosDetail) View.GONE else View.VISIBLE

            // Confirming only closes the sheet; nothing here passes the selection on.
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
