/*
 * A bottom sheet dialog that lists dropdown choices. The binding and its views are created at
 * construction. onCreate sets that binding as the content and fills the title and description from
 * the BottomSheet data and the subtitle from the first selected item. It then attaches a
 * DropdownItemAdapter whose row taps are forwarded to onItemSelected with the item's title and
 * code.
 */
package com.quanerex.android.cashout.presentation.express.customview.dropdown

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.cashout.cashout.databinding.DropdownBottomSheetBinding
import com.quanerex.android.cashout.domain.models.BottomSheet
import com.quanerex.android.cashout.domain.models.DropdownItem

class ExpressDropDownSheet(context: Context,
                           theme: Int,
                           private val firstSelectedItem: DropdownItem,
                           private val bottomSheetInfo: BottomSheet,
                           private val onItemSelected: (String, String) -> Unit) :
    BottomSheetDialog(context, theme) {

    private val binding = DropdownBottomSheetBinding.inflate(LayoutInflater.from(context))

    private val titleView = binding.title
    private val subtitleView = binding.subtitle
    private val descriptionView = binding.description
    private val listView = binding.list

    /**
     * This is half the device display height from the system resources, so a 2400 px screen gives
     * 1200. It is handed to the sheet's BottomSheetBehavior in onCreate.
     */
    private val peekHeight: Int = Resources.getSystem().displayMetrics.heightPixels / 2

    private var bottomSheetView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The dialog window is stretched to the full width and height of the screen.
        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        // Find the bottom sheet view to configure its behavior
        bottomSheetView = findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // Fill in the texts
        titleView.setText(bottomSheetInfo.title)
        subtitleView.setText(firstSelectedItem.displayTitle)
        descriptionView.setText(bottomSheetInfo.description)

        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(listView.context)
        // When the BottomSheet has no list, the adapter stays null and no rows are shown.
        listView.adapter = bottomSheetInfo.list?.let {
            DropdownItemAdapter(listView.context, it) { title, code -> onItemSelected(title, code) }
        }

        // If the material design_bottom_sheet view is not found, the behavior is left
        // unconfigured.
        bottomSheetView?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.E(peekHeight)
        }
    }

}
