/*
 * Shows a cross-sell bottom sheet whose title, description and item list come from the companion's
 * static model. Item taps are passed to the companion's feedback handler. Callers set model and
 * feedback before the view is created, since onViewCreated reads them once. The bottom sheet
 * callbacks are implemented as no-ops.
 */
package com.quanerex.android.cash_rails.business_component.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts
import com.quanerex.android.cash_rails.business_component.bottom_sheet.adapter.ItemCrossSellAdapter
import com.quanerex.android.cash_rails.business_component.bottom_sheet.model.BottomSheetPixCrossSellAttrs
import com.quanerex.android.cash_rails.business_component.databinding.BottomSheetBinding
import com.quanerex.android.cash_rails.business_component.feedback.presentation.FeedbackButtonHandler

internal class PixCrossSellFragment : Fragment(), AndesBottomSheetCallback {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, and afterwards
     * returns the same root view.
     */
    private var binding: BottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            val view = inflater.inflate(
                BusinessComponentLayouts.cash_rails_business_component_bottom_sheet, container, false
            )
            binding = BottomSheetBinding.bind(view)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All access is null-safe, so a null model leaves empty title and description text and no
        // adapter.
        binding.run {
            this?.titleBottomSheet?.text = model?.titleAttrs
            this?.descriptionBottomSheet?.text = model?.descriptionAttrs
            this?.itemsBottomSheet?.run {
                layoutManager = FlexboxLayoutManager(context).apply {
                    p1(1)
                    q1(2)
                }
                // Without items the adapter is set to null and the list shows nothing.
                adapter = model?.itemsAttrs?.let {
                    // A tap is ignored when no feedback handler has been set.
                    ItemCrossSellAdapter(it) { item -> feedback?.handle(item) }
                }
            }
        }
    }

    override fun onExpand() {
        //no-op
    }

    override fun onCollapse() {
        //no-op
    }

    override fun onHide() {
        //no-op
    }

    override fun onDismiss() {
        //no-op
    }

    /**
     * Static state shared by every instance and kept until overwritten; it is not saved with the
     * fragment, so a new process starts with both fields null.
     */
    companion object {
        internal var model: BottomSheetPixCrossSellAttrs? = null
        internal var feedback: FeedbackButtonHandler? = null
    }
}
