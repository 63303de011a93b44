/*
 * Binds a list of parent components into a RecyclerView, choosing one of three row layouts by item
 * type and filling each row with child views built from the item's child list. Collapsable rows
 * toggle on click. When one expands by click, the adapter collapses the row it last recorded, so
 * at most one click-expanded row stays open. The share-text callback and the optional tracker are
 * passed down to every child view.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.ParentComponentAttrs
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.childrencomponent.ChildrenComponent
import com.quanerex.android.cash_rails.ui_component.databinding.ParentCardContainerBinding
import com.quanerex.android.cash_rails.ui_component.databinding.ParentCollapsableBinding
import com.quanerex.android.cash_rails.ui_component.databinding.ParentSectionBinding

internal class ParentComponentAdapter(
    val context: Context,
    val details: List<ParentComponentAttrs>,
    val tracker: TrackSender?,
    val listenerShareText: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row last expanded by a click; rows bound already expanded are not recorded here.
     */
    var expandedHolder: ParentCollapsableComponentViewHolder? = null

    /**
     * View types come from getItemViewType; any type other than 1 or 2 gets the card-container
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        1 -> ParentSectionViewHolder(
            ParentSectionBinding.bind(LayoutInflater.from(parent.context).inflate(
                    LayoutIds.cash_rails_ui_component_parent_section ,parent, false))
        )
        2 -> ParentCollapsableComponentViewHolder(
            ParentCollapsableBinding.bind(LayoutInflater.from(parent.context).inflate(
                    LayoutIds.cash_rails_ui_component_parent_collapsable ,parent, false))
        )
        else -> ParentCardContainerViewHolder(
            ParentCardContainerBinding.bind(LayoutInflater.from(parent.context).inflate(
                LayoutIds.cash_rails_ui_component_parent_card_container ,parent, false))
        )
    }

    /**
     * This numbering must match onCreateViewHolder, and onBindViewHolder casts the holder by the
     * same sealed type, so both switches must change together.
     */
    override fun getItemViewType(position: Int): Int = when(details[position]) {
        is ParentComponentAttrs.SectionParentComponentAttrs -> 1
        is ParentComponentAttrs.CollapsableParentComponentAttrs -> 2
        is ParentComponentAttrs.CardContainerParentComponentAttrs -> 3
    }

    override fun getItemCount(): Int {
        return details.size
    }

    /**
     * Each branch casts the holder to the class created for that item's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val detail = details[position]) {
            is ParentComponentAttrs.SectionParentComponentAttrs -> {
                (holder as ParentSectionViewHolder).run {
                    // A fresh ChildrenComponent is built on every bind and appended into the
                    // section container.
                    val view = ChildrenComponent(context)
                    view.addChildren(detail.childComponentList, isInCardContainer = false, tracker = tracker, shareTextListener = listenerShareText)
                    binding.divider.visibility = if(!detail.isHideDivider) View.VISIBLE else View.GONE
                    binding.storeParentSection.addView(view)
                }
            }
            is ParentComponentAttrs.CardContainerParentComponentAttrs -> {
                (holder as ParentCardContainerViewHolder).run {
                    val view = ChildrenComponent(context)
                    view.addChildren(detail.childComponentList, isInCardContainer = true, tracker = tracker, shareTextListener = listenerShareText)
                    binding.parentSection.addView(view)
                }
            }
            is ParentComponentAttrs.CollapsableParentComponentAttrs -> {
                (holder as ParentCollapsableComponentViewHolder).run {
                    // Method reference into the adapter, so the click handler can ask it to close
                    // the previously expanded row.
                    val expandedListener: (ParentCollapsableComponentViewHolder) -> Unit =
                        this@ParentComponentAdapter::actionCollapseOldExpandable

                    this.detail = detail
                    // The initial expansion is read from the item; later clicks change only the
                    // holder's flag, not the item.
                    this.expanded = detail.isExpanded
                    binding.divider.visibility =
                        if (detail.isHideDivider) View.GONE else View.VISIBLE

                    detail.data?.collapsable?.header?.let { header ->
                        binding.title.run {
                            visibility = View.VISIBLE
                            bindAttrs(header, 1)
                        }
                    }

                    detail.data?.collapsable?.indicator?.image?.let { image ->
                        binding.indicator.run {
                            visibility = View.VISIBLE
                            loadCanvasIcon(this, image)
                            contentDescription = if (expanded) "Contraer contenido" else "Expandir contenido"
                            // A zero-duration half turn, so an initially expanded row shows the
                            // flipped indicator without animation.
                            if (expanded) rotateIndicator(this, 0L)
                        }
                    }

                    // Header label text passed through b5.h, or empty if any link is null; the
                    // click handler below reuses it.
                    val labelSummary = detail.data?.collapsable?.header?.label?.text?.let { b5.h(it) } ?: ""
                    val contentDescription =
                        if (expanded) "$labelSummary. Contenido expandido. Toca para contraer."
                        else "$labelSummary. Contenido contraído. Toca para expandir."

                    binding.containerData.run {
                        this.contentDescription = contentDescription
                        isClickable = true
                        isFocusable = true
                        // Expanding mirrors collapse in reverse: a half turn over 400 ms,
                        // expanded-state descriptions, children shown, then the adapter is
                        // notified.
                        setOnClickListener {
                            if (expanded) {
                                collapse()
                            } else {
                                expanded = true
                                rotateIndicator(binding.indicator, 400L)
                                this.contentDescription = "$labelSummary. Contenido expandido. Toca para contraer."
                                binding.indicator.contentDescription = "Contraer contenido"
                                binding.children.visibility = View.VISIBLE
                                // Runs after this row is already visible, so the older row is
                                // closed only once the new one is open.
                                expandedListener(holder)
                            }
                        }
                    }

                    binding.children.run {
                        // Child views go straight into the row's children container, without
                        // card-container styling.
                        addChildren(
                            detail.childComponentList,
                            isInCardContainer = false,
                            tracker = tracker,
                            shareTextListener = listenerShareText
                        )
                        // Visibility follows the item's isExpanded, matching the flag set above.
                        visibility = if (detail.isExpanded) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    // Keeps a single collapsable section expanded at a time
    private fun actionCollapseOldExpandable(holder: ParentCollapsableComponentViewHolder) {
        // The identity check skips the row being expanded: with A open, tapping B collapses A and
        // records B, and re-expanding B while it is still recorded collapses nothing.
        expandedHolder?.let {
            if (it != holder) it.collapse()
        }
        expandedHolder = holder
    }

    companion object
}
