/*
 * Builds a list-based bottom sheet from BottomSheetData, attaches it to a weakly held container
 * view and relays item picks and dismissal to an optional BottomSheetCallback. show makes an
 * AndesList whose rows come from CustomAndesListDelegate and wraps it in a vertical LinearLayout.
 * It then sets that layout as the content of a new AndesBottomSheet, adds the sheet to the
 * container if the container is still reachable, and stores it in currentSheet. SheetListener and
 * the delegate both read currentSheet instead of holding their own sheet, so after a second show
 * call they act on the newer sheet.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.header.a
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.padding.AndesListItemPadding
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.getDrawable
import java.lang.ref.WeakReference

class AndesBottomSheetBuilder(
    private val context: Context,
    private val listener: BottomSheetCallback? = null,
    private val containerView: WeakReference<ViewGroup>,
) {

    /**
     * Set at the end of each show call and never cleared here; the delegate calls A() on it when a
     * row is picked, and SheetListener removes it from the container.
     */
    var currentSheet: AndesBottomSheet? = null

    companion object

    fun show(bottomSheetData: BottomSheetData): AndesBottomSheet {
        val items = bottomSheetData.items
        AndesList(context).apply {
            setDividerItemEnabled(true)
            setDelegate(CustomAndesListDelegate(items))
            setSize(AndesListViewItemSize.MEDIUM)
            setType(AndesListType.SIMPLE)
            y0()
        }.run {
            // The wrapper fills the sheet's width but only wraps the list's height, so a short
            // list yields a short sheet.
            val rootView = LinearLayout(this@AndesBottomSheetBuilder.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                addView(this@run)
            }

            return AndesBottomSheet(this@AndesBottomSheetBuilder.context).apply {
                setHeaderData(a.a { title = bottomSheetData.title })
                setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                showInsideCloseButton = true
                setContent(rootView)
                layoutParams =
                    LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                setBottomSheetListener(SheetListener())
                // If the container has already been collected, the sheet is still built, stored in
                // currentSheet and returned, but it is not added to any parent.
                containerView.get()?.addView(this)
                currentSheet = this
            }
        }
    }

    inner class SheetListener : i {
        override fun Y2() {}
        /**
         * Does nothing when no callback was given.
         */
        override fun h() {
            listener?.onDismiss()
        }
        /**
         * Removes whichever sheet show created last, not necessarily the one that raised this
         * event; nothing happens if either reference is null.
         */
        override fun l() {
            currentSheet?.run {
                containerView.get()?.removeView(this)
            }
        }
        override fun v() {}
    }

    /**
     * Reads the same ArrayList instance that BottomSheetData holds, so changes to that list change
     * the row count and row content.
     */
    inner class CustomAndesListDelegate(private val bottomSheetItems: ArrayList<BottomSheetItem>) : g {

        override fun L0(andesList: AndesList) = bottomSheetItems.size

        /**
         * A() is called on the sheet before the callback runs, and the callback receives both the
         * item and its index.
         */
        override fun S0(andesList: AndesList, position: Int) {
            bottomSheetItems[position].also {
                currentSheet?.A()
                listener?.onItemSelected(it, position)
            }
        }

        override fun e2(
            andesList: AndesList,
            view: View,
            position: Int
        ): b {
            val item = bottomSheetItems[position]
            // Rows with an icon become MEDIUM and get an image loader; rows without one stay LARGE
            // with a null imageUrl. For example, an item with icon = null renders as a LARGE row
            // without an image.
            var size = AndesListViewItemSize.LARGE
            val imageUrl = item.icon?.let {
                size = AndesListViewItemSize.MEDIUM
                // Only wraps the call, so getDrawable runs only when the suspend lambda is
                // invoked, not while the row is being built.
                suspend { it.getDrawable(context) }
            }
            return f(
                context = context,
                title = item.title,
                thumbnailType = AndesThumbnailType.IMAGE_CIRCLE,
                size = size,
                imageUrl = imageUrl,
            ).apply { K_2 = AndesListItemPadding.SIZE_16 }
        }
    }

    data class BottomSheetData(
        val title: String,
        val items: ArrayList<BottomSheetItem>,
        val showDragOption: Boolean,
    )

    data class BottomSheetItem(
        val title: String,
        val icon: Image? = null,
    )
}
