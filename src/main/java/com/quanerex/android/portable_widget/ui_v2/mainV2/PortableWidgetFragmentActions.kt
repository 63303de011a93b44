/*
 * Runs one fragment operation, chosen by actionType, as a function with no arguments. Type 0
 * retries loading, 1 resizes the sheet, 2 gets the preferences, 3 dismisses the fragment, and any
 * other type finishes the activity. Every branch returns Unit except type 2, which returns the
 * PortablePreferences instance.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import com.quanerex.android.portable_widget.extensions.hide
import com.quanerex.android.portable_widget.extensions.show
import com.quanerex.android.portable_widget.utils.PortablePreferences

class PortableWidgetFragmentActions(
    val fragment: PortableWidgetBottomSheetFragment,
    val actionType: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionType) {
            0 -> {
                // Retry: hide the error view and load the widget again
                fragment.binding.portableWidgetErrorViewContainer.hide()
                fragment.binding.portableWidgetContainer.show()
                fragment.showLoading()
                fragment.viewModel.getWidgetV2Data()
                Unit
            }
            1 -> {
                // Recalculate the sheet height and apply it to its view
                val view = fragment.sheetView
                // If the fragment has no sheet view yet, nothing is resized.
                if (view != null) {
                    // The content is updated before the height is calculated, so the height is
                    // measured from the new content. The runnable is posted, so it runs later on
                    // the view's queue.
                    fragment.updateSheetContent()
                    val height = fragment.calculateSheetHeight(view)
                    view.layoutParams.height = height
                    view.post(FragmentViewRunnable(fragment, view, 1))
                }
                Unit
            }
            2 -> {
                // requireContext throws if the fragment is not attached.
                val context = fragment.requireContext()
                PortablePreferences.getInstance(context)
            }
            3 -> {
                fragment.dismissAllowingStateLoss()
                Unit
            }
            else -> {
                fragment.requireActivity().finish()
                Unit
            }
        }
    }
}
