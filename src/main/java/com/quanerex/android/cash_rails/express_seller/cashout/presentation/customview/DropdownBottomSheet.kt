/*
 * Shows a Material bottom sheet dialog with a title, a subtitle, a description and a list of
 * DropdownItem choices. onCreate sets the content view and stretches the window. It fills the
 * texts from bottomSheetInfo and from firstSelectedItem's displayTitle. It then builds a
 * DropdownAdapter whose row clicks pass through handleItemSelected to the caller's onItemSelected.
 * Last, it looks up the Material sheet container and passes half the screen height to that
 * container's behavior.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.BottomSheet
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.DropdownItem
import com.quanerex.android.cash_rails.express_seller.databinding.CustomViewDropdownBottomSheetBinding

class DropdownBottomSheet(
    context: Context,
    theme: Int,
    private val firstSelectedItem: DropdownItem,
    private val bottomSheetInfo: BottomSheet,
    private val onItemSelected: (String, String) -> Unit
) : BottomSheetDialog(context, theme) {

    private val binding = CustomViewDropdownBottomSheetBinding.inflate(LayoutInflater.from(context))
    private val titleView: AndesTextView = binding.title
    private val subtitleView: AndesTextView = binding.subtitle
    private val descriptionView: AndesTextView = binding.description
    private val listView: RecyclerView = binding.list
    /**
     * This is computed once, at construction, from the system display metrics; for example, a
     * screen 2400 pixels high gives 1200.
     */
    private val sheetPeekHeight: Int = (Resources.getSystem().displayMetrics.heightPixels / 2)
    private var bottomSheetContainer: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The container is looked up only after setContentView; if it is not found, the behavior
        // step below is skipped.
        bottomSheetContainer =
            findViewById(com.google.android.material.R.id.design_bottom_sheet)

        titleView.text = bottomSheetInfo.title
        subtitleView.text = firstSelectedItem.displayTitle
        descriptionView.text = bottomSheetInfo.description

        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(listView.context)
        // When bottomSheetInfo.list is null the adapter is null, and the list shows no rows.
        val adapter = bottomSheetInfo.list?.let {
            DropdownAdapter(listView.context, it, ::handleItemSelected)
        }
        listView.adapter = adapter

        bottomSheetContainer?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Half of the screen height
            bottomSheetBehavior.E(sheetPeekHeight)
        }
    }

    /**
     * Forwards both strings unchanged; this method does not dismiss the dialog.
     */
    private fun handleItemSelected(id: String, spei: String) {
        this.onItemSelected(id, spei)
    }
}
