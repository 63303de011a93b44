/*
 * Shows a catalog block made of a title, a separator and a stack of catalog item views inside a
 * non-nesting scroll view. It also reports tracking for the items that are on screen. setTitle
 * writes the title text. getTrackingOfVisibleItems walks the stack's children and keeps tracking
 * only from shown TrackedCatalogItem views whose global rectangle meets the display.
 */
package com.quanerex.android.discounts.payers.vsp.ui.catalog

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.ViewUtils
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo
import com.quanerex.android.discounts.payers.vsp.ui.catalog.items.CatalogItemMarker
import com.quanerex.android.discounts.payers.vsp.ui.catalog.items.TrackedCatalogItem

/**
 * Catalog view
 * - Title
 * - Separator
 * - Stack Container (catalog items)
 * - Scroll
 */
internal class CatalogViewImp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), CatalogItemView, CatalogItemMarker {

    private val presenter: CatalogPresenter2 = CatalogPresenter2(this)

    private val title: TextView
    private val separator: View
    private val stackContainer: LinearLayout

    var listener: CatalogEntry? = null

    init {
        // Inflating attaches the layout to this view, and the findViewById lookups below depend on
        // it running first.
        inflate(context, DiscountsPayersLayouts.discounts_payers_vsp_catalog_view, this)
        title = findViewById(PayersViewIds.title)
        separator = findViewById(PayersViewIds.separator)
        stackContainer = findViewById(PayersViewIds.stackContainer)
        // With nested scrolling off, the inner scroll view does not join nested scrolling with an
        // enclosing scrolling parent.
        findViewById<NestedScrollView>(PayersViewIds.scrollView).isNestedScrollingEnabled = false

        ViewUtils.setupTextView(title)
    }

    override fun setTag(id: String?) {
        super.setTag(id)
    }

    override fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * get Tracking Information, for tracked items visible on screen.
     *
     * @return a list of trackings information
     */
    fun getTrackingOfVisibleItems(): List<VSPTrackingInfo> {
        return ArrayList<VSPTrackingInfo>().apply {
            stackContainer
                .children
                .filter { it.isShown }
                .forEach { view ->
                    val globalRect = Rect()
                    // getGlobalVisibleRect returns false when no part of the view is visible;
                    // otherwise it fills globalRect with the visible part in screen coordinates.
                    val isVisible = view.getGlobalVisibleRect(globalRect)
                    // The screen bounds come from the system display metrics. Example: on a
                    // 1080x2400 display, a view whose rect is (0, 2450, 1080, 2600) does not
                    // intersect and is skipped.
                    val screen = Rect(0, 0,
                        Resources.getSystem().displayMetrics.widthPixels,
                        Resources.getSystem().displayMetrics.heightPixels)
                    if (isVisible && Rect.intersects(globalRect, screen)
                        && (view is TrackedCatalogItem)
                    ) {
                        // Items whose tracking is null add nothing, so the list can be shorter
                        // than the number of visible items.
                        view.getItemTracking()?.let { add(it) }
                    }
                }
        }
    }
}
