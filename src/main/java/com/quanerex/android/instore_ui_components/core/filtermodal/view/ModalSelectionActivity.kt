/*
 * Shows the categories of one SelectionSubFilter, passed in the intent, as a single-choice list
 * and leaves selection work to SubFilterPresenter. onCreate reads the extra and closes with
 * RESULT_CANCELED when it is absent. Otherwise it fills the presenter, builds
 * FilterCategoryAdapter with the presenter as its cell listener, attaches
 * CategoryGroupClickListener and then applies the preselected position. Radio taps reach the
 * presenter through the adapter, and group taps reach it through the click listener. A back press
 * and a missing extra both send the same close tracking event.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.DrawerAware
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.reviews.error.ActionClickListener
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalDismissListener
import com.quanerex.android.instore_ui_components.core.filtermodal.presenter.SubFilterPresenter
import com.quanerex.android.instore_ui_components.core.internal.tracking.FilterModalTracker
import com.quanerex.android.instore_ui_components.core.internal.tracking.TrackingHandler
import com.quanerex.android.instore_ui_components.core.internal.tracking.dto.TrackingEvent
import com.quanerex.android.melidata.TrackType

/**
 * Activity that displays the options of a selection filter as expandable groups.
 */
class ModalSelectionActivity : AbstractActivity(), FilterModalDismissListener, DrawerAware {

    lateinit var headerTitle: TextView
    lateinit var expandableList: ExpandableListView
    lateinit var adapterExpandableListView: FilterCategoryAdapter
    lateinit var saveButton: AndesButton

    /**
     * Built at construction, before onCreate, so it already exists when the views and the adapter
     * are set up.
     */
    val presenter = SubFilterPresenter(this, FilterModalTracker(TrackingHandler()))

    /**
     * Position of this sub filter, read from the intent; -1 when the extra is missing.
     */
    private var subFilterIndex = -1

    /**
     * Answering the drawer query closes the screen instead, with RESULT_NONE, which has the same
     * value 0 as Activity.RESULT_CANCELED.
     */
    override fun shouldShowDrawer(): Boolean {
        setResult(RESULT_NONE)
        finish()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        TrackingHandler.track(TrackingEvent(TrackType.EVENT, "/proximity/delivery/filter_modal/categories/close"))
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // BACK action item tinted gray, with this activity as its listener.
        val action = ActionBarType.of("BACK").also {
            it.listener = this
            it.color = ColorResources.andes_gray_800_solid
        }

        ToStringAppender.attachActionBarBehaviour(ActionBarBehaviour.Builder().withActionItem(action), behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extras or the key are missing or the value is not a SelectionSubFilter,
        // and that case takes the close branch below.
        val subFilter = intent.extras?.get(SELECTION_SUBFILTER_EXTRA) as? SelectionSubFilter
        subFilterIndex = intent.getIntExtra(SELECTION_SUBFILTER_INDEX_EXTRA, -1)

        setContentView(InstoreLayoutIds.instore_ui_components_core_modal_selection_view)

        headerTitle =
            findViewById(ResourceIds.instore_ui_components_modal_category_selection_main_title)
        expandableList =
            findViewById(ResourceIds.instore_ui_components_modal_category_selection_expandable_list_view)
        saveButton =
            findViewById(ResourceIds.instore_ui_components_modal_category_selection_save_category_button)

        // Both casts of this value require the presenter's view to be a ModalSelectionActivity;
        // otherwise they throw ClassCastException.
        val dismissListener = presenter.view
        if (subFilter == null) {
            val activity = dismissListener as ModalSelectionActivity
            activity.setResult(Activity.RESULT_CANCELED)
            // finish() does not stop onCreate, so the close event is still tracked after it.
            activity.finish()
            TrackingHandler.track(TrackingEvent(TrackType.EVENT, "/proximity/delivery/filter_modal/categories/close"))
        } else {
            presenter.categoriesSubFilters = subFilter
            // The last preselected category wins
            for (filter in subFilter.filters) {
                if (filter.selected) {
                    // indexOf returns the first equal entry, so equal duplicates resolve to the
                    // earlier position. If no filter is selected, the presenter keeps its prior
                    // value.
                    presenter.selectedCategoryPosition = subFilter.filters.indexOf(filter)
                }
            }

            val activity = dismissListener as ModalSelectionActivity

            val title = presenter.categoriesSubFilters.title()
            if (!title.isNullOrEmpty()) {
                activity.headerTitle.text = title
            }

            val categories = presenter.categoriesSubFilters.filters()
            activity.adapterExpandableListView =
                FilterCategoryAdapter(activity, categories, activity.presenter)
            activity.expandableList.setAdapter(activity.adapterExpandableListView)
            activity.expandableList.setOnGroupClickListener(CategoryGroupClickListener(activity))

            // Runs only after the adapter and the click listener are attached.
            presenter.selectCategory(presenter.selectedCategoryPosition, true)

            val buttonText = presenter.categoriesSubFilters.buttonTitle()
            if (!buttonText.isNullOrEmpty()) {
                // The button is made visible only here, when the sub filter supplies a non-empty
                // label.
                activity.saveButton.visibility = View.VISIBLE
                activity.saveButton.setText(buttonText)
                activity.saveButton.setOnClickListener(ActionClickListener(activity, 12))
            }

            TrackingHandler.track(TrackingEvent(TrackType.VIEW, "/proximity/delivery/filter_modal/categories/listed"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Restyles the action bar each time the options menu is built: white background, empty
        // title and no shadow.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(applicationContext, ColorResources.andes_white)))
        supportActionBar?.title = ""
        supportActionBar?.elevation = 0f

        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        private const val RESULT_NONE = 0
        private const val SELECTION_SUBFILTER_EXTRA = "selection_subfilter_extra"
        private const val SELECTION_SUBFILTER_INDEX_EXTRA = "selection_subfilter_index_extra"
    }
}
