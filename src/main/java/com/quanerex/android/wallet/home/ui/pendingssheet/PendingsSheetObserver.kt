/*
 * Applies a value pushed to the pendings sheet, with kind choosing how to read it. A list of items
 * is appended to the adapter, a sheet header goes to the view model, a second kind of list is
 * merged by diff, and any other value shows a server error snackbar. An empty list collapses the
 * sheet instead of updating rows.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

import androidx.recyclerview.widget.DiffUtil
import android.content.res.Resources
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.errorhandler.R
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse
import com.quanerex.android.wallet.home.api.sheet.model.SheetHeader
import com.quanerex.android.wallet.home.ui.pendingssheet.adapter.PendingsAdapter
import com.quanerex.android.wallet.home.ui.pendingssheet.adapter.PendingsDiffCallback

class PendingsSheetObserver(
    val fragment: PendingsSheetFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {

            // A null or empty list collapses the sheet. Otherwise the items are added after the
            // current ones and every row redraws.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<PendingsItemResponse>?
                if (items.isNullOrEmpty()) {
                    fragment.viewModel.collapse()
                } else {
                    (fragment.adapter.value as PendingsAdapter).apply {
                        items?.let { this.items.addAll(it) }
                        notifyDataSetChanged()
                    }
                }
            }

            1 -> {
                val header = value as SheetHeader?
                header?.let {
                    fragment.viewModel.setSheetHeader(it)
                }
            }

            // Unlike kind 0, this list is cast as non-null.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<PendingsItemResponse>
                if (items.isEmpty()) {
                    fragment.viewModel.collapse()
                } else {
                    (fragment.adapter.value as PendingsAdapter).apply {
                        val originalItems = this.items
                        // The diff must run before clear, because the callback holds this same
                        // list object as its old list. Clearing first would diff against an empty
                        // list and report every row as inserted.
                        DiffUtil.calculateDiff(PendingsDiffCallback(originalItems, items)).run {
                            originalItems.clear()
                            originalItems.addAll(items)
                            dispatchUpdatesTo(this@apply)
                        }
                    }
                }
            }

            else -> {
                value as Int
                // This is skipped when the fragment has no context, such as when it is detached.
                fragment.context?.let { context ->
                    AndesSnackbar(
                        context,
                        (fragment.binding.sheetList).rootView,
                        AndesSnackbarType.ERROR,
                        fragment.getString(R.string.ui_components_errorhandler_snackbar_server_error),
                        AndesSnackbarDuration.SHORT
                    ).apply {
                        rootView?.run {
                            // Bottom padding is 56 dp in pixels, using the system density: density
                            // 2.75 gives 154 px. Top padding is cleared.
                            setPadding(paddingLeft, 0, paddingRight, (56 * Resources.getSystem().displayMetrics.density).toInt())
                        }
                        n()
                    }
                }
            }
        }
    }
}
