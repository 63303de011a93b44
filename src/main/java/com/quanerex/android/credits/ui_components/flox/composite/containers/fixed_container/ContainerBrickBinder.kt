/*
 * Binds a Flox brick's data to one of several container, row or Fuji views, with the branch chosen
 * by the integer mode. The class is itself a function from the input DTO to Unit, or to whatever
 * the checkbox row binder returns. The fixed container mode builds the child bricks and spreads
 * them over top, middle and bottom sections. The radio row mode registers the children and wires
 * their selection. The Fuji modes bind the model and attach a delegate that holds the brick and
 * Flox.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container

import android.graphics.Color
import android.view.View
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.base.Selectable
import com.quanerex.android.credits.ui_components.components.composite.containers.fixed_container.FixedContainerView
import com.quanerex.android.credits.ui_components.components.composite.containers.radio_row_container.RadioRowContainerView
import com.quanerex.android.credits.ui_components.flox.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowDTO
import com.quanerex.android.credits.ui_components.flox.fuji.card.FujiCardDelegate
import com.quanerex.android.credits.ui_components.flox.fuji.suggestion.FujiSuggestionDelegate
import com.quanerex.android.credits.ui_components.flox.fuji.suggestion.FujiSuggestionDTO
import com.quanerex.android.credits.ui_components.flox.fuji.textlink.FujiTextLinkBinder
import com.quanerex.android.credits.ui_components.flox.fuji.textlink.FujiTextLinkDTO
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_card.FujiCardView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion.FujiSuggestionView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text_link.FujiTextLinkView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Binds brick data to a container view; [mode] selects which kind of container is bound.
 */
class ContainerBrickBinder(
    val view: ComponentFrameLayout,
    val brick: FloxBrick,
    val flox: Flox,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * Puts the arguments in primary-constructor order and fixes mode to 1, so objects built this
     * way always bind radio rows.
     */
    constructor(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick) : this(view, brick, flox, 1)

    /**
     * The input is cast to the DTO type the mode expects, and a mismatch throws
     * ClassCastException. Mode 0 also hard-casts the view, while the Fuji and radio branches skip
     * binding when the view has another type.
     */
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val dto = input as FixedContainerDTO
                val fixedContainerView = view as FixedContainerView
                val model = dto.model
                // The model is bound and then stored, and the counts below are read back from the
                // stored model.
                fixedContainerView.bindModel(model)
                fixedContainerView.model = model
                val viewsByPosition = fixedContainerView.viewsByPosition
                // Clearing the map and all three sections lets a rebind start empty instead of
                // appending a second set of children.
                viewsByPosition.clear()
                fixedContainerView.topContainer.removeAllViews()
                fixedContainerView.middleContainer.removeAllViews()
                fixedContainerView.bottomContainer.removeAllViews()
                // mapNotNull drops bricks that fail to build, so the indexes are positions among
                // the built views and not in brick.bricks.
                val views = brick.bricks.mapNotNull { flox.buildBrick(it) }
                views.forEachIndexed { index, child ->
                    viewsByPosition[index] = child
                }
                // The map was cleared and then filled with keys 0 to n-1, so size equals the
                // number of built views.
                val size = viewsByPosition.values.size
                val topCount = fixedContainerView.model.topFixedViewCount ?: 0
                val bottomCount = fixedContainerView.model.bottomFixedViewCount ?: 0
                // minOf keeps a top count larger than the list from reading past its end.
                for (position in 0 until minOf(topCount, size)) {
                    viewsByPosition[position]?.let { fixedContainerView.topContainer.addView(it) }
                }
                if (bottomCount > 0) {
                    // Bottom views are taken from the end of the list
                    for (offset in 0 until minOf(bottomCount, size)) {
                        // Views are appended from the end, so they land in reverse order. With
                        // size 5 and bottomCount 2, view 4 is added first and then view 3.
                        viewsByPosition[size - 1 - offset]?.let { fixedContainerView.bottomContainer.addView(it) }
                    }
                }
                // The middle takes what lies between the two fixed groups. With size 5, top 1 and
                // bottom 2, the middle holds views 1 and 2. When top plus bottom is at least size,
                // this range is empty.
                for (position in topCount until size - bottomCount) {
                    viewsByPosition[position]?.let { fixedContainerView.middleContainer.addView(it) }
                }
                val topContainer = fixedContainerView.topContainer
                // Empty top and bottom sections are hidden. The middle container's visibility is
                // never changed here.
                topContainer.visibility = if (topContainer.childCount != 0) View.VISIBLE else View.GONE
                val bottomContainer = fixedContainerView.bottomContainer
                bottomContainer.visibility = if (bottomContainer.childCount == 0) View.GONE else View.VISIBLE
                return Unit
            }
            1 -> {
                val views = brick.bricks.mapNotNull { flox.buildBrick(it) }
                views.forEachIndexed { index, child ->
                    val radioRowContainerView = view as? RadioRowContainerView
                    if (radioRowContainerView != null) {
                        // Each child must be a ComponentFrameLayout or the cast throws. Children
                        // that are not Selectable are registered but not added to itemsContainer.
                        val subView = child as ComponentFrameLayout
                        radioRowContainerView.registerSubView(index, subView)
                        val selectable = subView as? Selectable
                        if (selectable != null) {
                            selectable.setSelectionIdentifier(index)
                            selectable.setSelectableDelegate(radioRowContainerView)
                            // The first item placed in an empty container keeps its own layout
                            // params, and every later item gets the shared itemLayoutParams.
                            if (radioRowContainerView.itemsContainer.childCount > 0) {
                                subView.layoutParams = radioRowContainerView.itemLayoutParams
                            }
                            // Only one item may stay selected
                            if (selectable.isItemSelected()) {
                                // The previously selected item is cleared, so when several
                                // children arrive selected, the last one in list order stays
                                // selected.
                                radioRowContainerView.selectedItem?.setSelectedItem(false)
                                radioRowContainerView.selectedItem = selectable
                            }
                            radioRowContainerView.itemsContainer.addView(subView)
                        }
                    }
                }
                return Unit
            }
            // This is the only mode whose return value is not Unit.
            2 -> return CheckboxTextAmountRowBrickViewBuilder.bindRow(
                view,
                brick,
                flox,
                input as CheckboxTextAmountRowDTO,
            )
            3 -> {
                val fujiCardView = view as? FujiCardView
                if (fujiCardView != null) {
                    // Only the first child brick becomes card content, and any further child
                    // bricks are ignored.
                    val contentBrick = brick.bricks.firstOrNull()
                    if (contentBrick != null) {
                        val content = flox.buildBrick(contentBrick)
                        if (content != null) {
                            fujiCardView.setContent(content)
                        }
                    }
                    // The delegate and transparent background are applied even when there is no
                    // content brick or it fails to build.
                    view.setDelegate(FujiCardDelegate(brick, flox))
                    fujiCardView.setBackgroundColor(Color.TRANSPARENT)
                }
                return Unit
            }
            4 -> {
                // The input is cast before the view type is checked, so a wrong DTO throws even
                // when the view is not a suggestion view.
                val dto = input as FujiSuggestionDTO
                val fujiSuggestionView = view as? FujiSuggestionView
                if (fujiSuggestionView != null) {
                    view.setDelegate(FujiSuggestionDelegate(brick, flox))
                    fujiSuggestionView.bindModel(dto.model)
                }
                return Unit
            }
            else -> {
                // Every mode outside 0 to 4 ends up here and is treated as a text link.
                val dto = input as FujiTextLinkDTO
                val fujiTextLinkView = view as? FujiTextLinkView
                if (fujiTextLinkView != null) {
                    view.setDelegate(FujiTextLinkBinder(brick, flox))
                    fujiTextLinkView.bindModel(dto.model)
                }
                return Unit
            }
        }
    }
}
