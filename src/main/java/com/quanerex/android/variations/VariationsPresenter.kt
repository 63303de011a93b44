/*
 * Renders a VariationsDto response into the attached VariationsActivity. It hides the spinner,
 * shows the variations container, and empties both component containers and the item list. It then
 * builds one view per component: item pickers are bound with any saved state, titles get their
 * label, and action buttons go either to the fixed buttons container or in line with the other
 * components. Item pickers are counted first to decide whether a lone picker gets the single-item
 * layout. A page-view event is sent at the end when the response carries complete track data.
 */
package com.quanerex.android.variations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.variations.api.VariationRequestException
import com.quanerex.android.variations.model.VariationsDto
import com.quanerex.android.variations.model.components.ActionButtonDto
import com.quanerex.android.variations.model.components.ComponentType
import com.quanerex.android.variations.model.components.MainTitleDto
import com.quanerex.android.variations.model.components.item.ItemVariationsPickerDto
import com.quanerex.android.variations.view.ActionPrimaryButton
import com.quanerex.android.variations.view.TitleView
import com.quanerex.android.variations.view.VariationsItemView

class VariationsPresenter(private val model: VariationsInteractor, private val bundle: Bundle, private val siteId: String) : VariationsMvpBase() {
    private var exception: VariationRequestException? = null
    /**
     * Gate for the page-view event: the event is sent only while this is false.
     */
    private var tracked: Boolean = false

    /**
     * When the instance is not retained, this clears the interactor's link back to this presenter
     * and cancels any pending call before the base class detaches the view.
     */
    override fun detachView(retainInstance: Boolean) {
        if (!retainInstance) {
            model.presenter = null
            model.call?.cancel()
        }
        super.detachView(retainInstance)
    }

    fun showVariations(variationsDto: VariationsDto) {
        // The cast is needed because the containers, item list and saved states used below live on
        // VariationsActivity; a null view makes the whole method do nothing.
        val view = view as VariationsActivity?
        view?.let {
            view.spinner.value.visibility = View.GONE
            view.findViewById<View>(R.id.variationsContainer).visibility = View.VISIBLE
            it.variationsDto = variationsDto
            val components = variationsDto.components
            val track = variationsDto.track
            // Both containers and the item list are emptied first, so a second call with a new
            // response replaces the old views instead of appending to them.
            view.componentsContainer.value.removeAllViews()
            view.buttonsContainer.value.removeAllViews()

            val items = view.items
            items.clear()

            // Counts item pickers up front. For example, [title, picker, button] gives i = 1, so
            // the picker is bound as a single item, while two pickers give i = 2.
            var i = 0
            components?.forEach {
                if (it.type == ComponentType.ITEM_VARIATIONS_PICKER) {
                    i++
                }
            }

            components?.forEach { componentDto ->
                // A single item picker is rendered differently from a comparison of several items
                val isSingleItem = i == 1
                val componentView: View? = when (componentDto) {
                    is ItemVariationsPickerDto -> {
                        val itemView = VariationsItemView(view)
                        // Takes the first saved state whose itemId equals this component's item
                        // id, or null when none does.
                        val savedState = view.savedItemStates.firstOrNull { state -> state.itemId == componentDto.item?.id }
                        itemView.bind(componentDto, savedState, isSingleItem, view.supportFragmentManager)
                        itemView
                    }
                    is MainTitleDto -> {
                        val titleView = TitleView(view)
                        val label = componentDto.label
                        if (label != null) {
                            titleView.findViewById<TextView>(R.id.title).text = label
                        }
                        titleView
                    }
                    is ActionButtonDto -> {
                        val button = ActionPrimaryButton(view)
                        button.setText(componentDto.label)
                        button
                    }
                    else -> null
                }
                // Components of any other type yield null and are skipped.
                componentView?.let {
                    if (componentView is ActionPrimaryButton) {
                        // The cast holds because only an ActionButtonDto produces an
                        // ActionPrimaryButton. Fixed buttons go to the separate buttons container;
                        // the others sit in line with the components.
                        if ((componentDto as ActionButtonDto).fixed) {
                            view.buttonsContainer.value.addView(componentView)
                        } else {
                            view.componentsContainer.value.addView(componentView)
                        }

                        // Layout params are read after addView because the container supplies
                        // default params when a child is added without its own. The button is
                        // stretched to full width, with the default padding as its margin on each
                        // side.
                        val lp = componentView.layoutParams as LinearLayout.LayoutParams
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

                        val defaultPadding = componentView.context.resources.getDimensionPixelSize(R.dimen.var_default_padding)
                        lp.setMargins(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
                        // Every action button reports the same response-level track object on
                        // click, whichever button it is.
                        componentView.setOnClickListener { view.onActionButtonClick(track) }

                    } else {
                        view.componentsContainer.value.addView(componentView)

                        if (componentView is VariationsItemView) {
                            // Only item pickers are collected into view.items, in component order.
                            items.add(componentView)
                        }
                    }
                }
            }

            // The event is sent only when track data, a page view with an event path, and event
            // data are all present, and tracked is still false. The context and items from the
            // event data are attached as fields.
            if (track != null){
                if(!tracked) {
                    val trackView = track.pageView
                    val trackData = track.melidataEventData

                    if (trackView != null && trackData != null) {
                        if (trackView.melidataEvent?.path != null) {
                            MeliDataTracker.f(trackView.melidataEvent!!.path)
                                .withData("context", trackData.context)
                                .withData("items", trackData.items)
                                .send()
                        }
                    }
                }
            }
        }
    }

}
