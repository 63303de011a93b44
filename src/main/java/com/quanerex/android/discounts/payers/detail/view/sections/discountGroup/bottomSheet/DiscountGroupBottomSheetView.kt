/*
 * Shows a fragment that holds a vertical container of section views and keeps it in step with a
 * list of section items. setSections compares the new list with the items and the id-to-content
 * map stored in the SectionDiffer. It adds new sections, moves sections that changed position, and
 * rebinds sections whose content changed. It then records the new state, removes extra trailing
 * children and resets every child. onCreateView must run first so that sectionDiffer exists, and
 * both listeners must be assigned before setSections. Until onViewCreated sets container,
 * setSections does nothing.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.listener.BottomSheetListenerSetter
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionItem
import com.quanerex.android.discounts.payers.detail.view.sections.SectionDiffer
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.carouselTags.Refreshable
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener

internal class DiscountGroupBottomSheetView : Fragment() {

    var container: LinearLayout? = null
    var sectionLayout: SectionLayout<*>? = null
    private lateinit var presenter: BottomSheetPresenter
    private lateinit var sectionDiffer: SectionDiffer
    lateinit var printListener: PrintListener
    lateinit var tapListener: TapListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        presenter = BottomSheetPresenter()
        DependencyProvider.getInstance()
        sectionDiffer = SectionDiffer()
        return layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_discount_group_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        container = view.findViewById(PayersViewIds.discounts_payers_discount_group_fragment_container)
        // The cast requires any sectionLayout assigned before the view is created to implement
        // Refreshable, or this throws.
        sectionLayout?.let { (it as Refreshable).refresh() }

    }

    companion object

    fun setSections(sections: List<SectionItem>?) {
        val container = this.container
        if (sections != null && container != null) {
            // The listeners are copied into the shared differ on every call, so the rebinding
            // below always uses the fragment's current listeners.
            val sectionRenderer = sectionDiffer.apply {
                printListener = this@DiscountGroupBottomSheetView.printListener
                this.tapListener = this@DiscountGroupBottomSheetView.tapListener
            }
            // The stored list and map describe what the previous call rendered, so they are the
            // baseline for this diff.
            val currentItems = sectionRenderer.items
            val currentViews = sectionRenderer.views


            if (currentItems.isEmpty()) {
                // First load: add every item to the container
                sections.forEach { sectionRenderer.addSection(it, container) }
            } else if (currentItems != sections) {
                // Compare every new item with the item currently at its index
                sections.forEachIndexed { newIndex, newItem ->
                    when {
                        // The id is already shown, so the section is reused and not inflated
                        // again.
                        currentViews.containsKey(newItem.id) -> {
                            // The item is compared with the old item at the same position, and it
                            // is moved only when that position now holds something different.
                            if (currentItems[newIndex] != newItem) {
                                SectionDiffer.moveSectionToIndex(newIndex, newItem, container)
                            }

                            // Content is compared by id, so a section that only moved is not
                            // rebound.
                            if (currentViews[newItem.id] != newItem.content) {
                                val content = newItem.content
                                val layout = container.getChildAt(newIndex) as SectionLayout<SectionContent>
                                layout.setPrintListener(sectionRenderer.printListener)
                                layout.setTapListener(sectionRenderer.tapListener)
                                if (layout is BottomSheetListenerSetter) {
                                    // The bottom sheet listener is cleared on sections that
                                    // support one.
                                    layout.setBottomSheetListener(null)
                                }
                                layout.updateContent(content)
                            }
                        }
                        else -> {
                            // A new id is first added by the differ and then moved to the index it
                            // has in the new list.
                            sectionRenderer.addSection(newItem, container)
                            SectionDiffer.moveSectionToIndex(newIndex, newItem, container)
                        }
                    }
                }
            }

            // The new state is saved so that the next call compares against it.
            sectionRenderer.items = sections

            // The map is rebuilt from scratch, so ids that are no longer in the list drop out. If
            // an id appears twice, its last content wins.
            currentViews.clear()
            sections.forEach { currentViews[it.id] = it.content }

            // Removes the items if the new list is shorter than the previous one
            if (container.childCount > sections.size) {
                for (i in sections.size until container.childCount) {
                    // The index stays fixed at sections.size because each removal shifts later
                    // children down. For example, 5 children and 3 sections means index 3 is
                    // removed twice.
                    container.removeViewAt(sections.size)
                }
            }

            // Every remaining child is reset after the update, including children that did not
            // change.
            this.container?.let { layoutContainer ->
                for (i in 0 until layoutContainer.childCount) {
                    (layoutContainer.getChildAt(i) as SectionLayout<*>?)?.reset()
                }
            }
        }
    }
}
