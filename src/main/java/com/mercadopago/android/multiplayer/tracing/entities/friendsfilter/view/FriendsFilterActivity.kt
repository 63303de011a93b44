/*
 * Presents the filter sections carried in the "filter_screen" extra as a list and returns the
 * chosen filters to the caller. It registers its view model observers before reading the extras,
 * so the events it posts during setup reach them. CloseEvent cancels the screen,
 * SectionsLoadedEvent and SectionsUpdatedEvent rebind and refresh the list, and ApplyEvent ends
 * the screen with RESULT_OK. A missing extras bundle or an empty section list ends the screen with
 * the cancelled result. Screen views, back exits and applies are each sent to the tracker.
 */
package com.mercadopago.android.multiplayer.tracing.entities.friendsfilter.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.multiplayer.commons.core.mvvm.MvvmViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.tracking.tracing.TracingScreenEvent
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper
import com.mercadopago.android.multiplayer.commons.utils.ConsumableEventScope
import com.mercadopago.android.multiplayer.tracing.databinding.FriendsFilterBinding
import com.mercadopago.android.multiplayer.tracing.dto.filter.FilterScreen
import com.mercadopago.android.multiplayer.tracing.dto.filter.Section
import com.mercadopago.android.multiplayer.tracing.entities.friendsfilter.viewmodel.ApplyEvent
import com.mercadopago.android.multiplayer.tracing.entities.friendsfilter.viewmodel.CloseEvent
import com.mercadopago.android.multiplayer.tracing.entities.friendsfilter.viewmodel.FriendsFilterViewModel
import com.mercadopago.android.multiplayer.tracing.entities.friendsfilter.viewmodel.SectionsLoadedEvent
import com.mercadopago.android.multiplayer.tracing.entities.friendsfilter.viewmodel.SectionsUpdatedEvent
import kotlin.LazyThreadSafetyMode

class FriendsFilterActivity : BaseBindingActivity<FriendsFilterViewModel>(), SectionListener {

    // view

    private val binding by lazy(LazyThreadSafetyMode.NONE) { FriendsFilterBinding.inflate(layoutInflater) }
    private var sections: List<Section>? = null
    private var adapter: SectionsAdapter? = null
    private val tracker = TracingScreenEvent()

    override fun getRootView(): View = binding.root

    /**
     * The exit is tracked first, and the let chain then runs cancelAndFinish, so back never skips
     * the cancelled result.
     */
    override fun onBackPressed() = tracker.trackEvent(
        "/mplayer/tracing/event_list/filters/exit",
        mapOf("button" to "back")
    ).let { cancelAndFinish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.trackScreen("/mplayer/tracing/event_list/filters")
        setupView()
        setupToolbar()
        viewModel.actionButtonEnabled.observe(this) { isEnabled -> binding.actionButton.isEnabled = isEnabled }
        // Only the button-group button tagged "apply" follows this flag, while the main action
        // button follows actionButtonEnabled.
        viewModel.applyButtonEnabled.observe(this) { isEnabled ->
            if (isEnabled) setApplyButtonEnabled(true) else setApplyButtonEnabled(false)
        }
        // consume runs the handler once per wrapped event, so an event that is delivered again is
        // not handled twice.
        viewModel.events.observe(this) { eventWrapper ->
            eventWrapper.consume { event ->
                when (event) {
                    is CloseEvent -> cancelAndFinish()
                    is SectionsLoadedEvent -> {
                        // A fresh load starts with both the apply button and the main action
                        // button disabled until the view model enables them.
                        bindSections(event.sections)
                        setApplyButtonEnabled(false)
                        binding.actionButton.isEnabled = false
                    }
                    is SectionsUpdatedEvent -> {
                        bindSections(event.sections)
                        // With no position, every row from 0 to the list size is refreshed; for
                        // example, three sections refresh rows 0 to 2.
                        if (event.position != null) adapter?.notifyItemChanged(event.position)
                        else {
                            adapter?.notifyItemRangeChanged(0, event.sections.size)
                        }
                    }
                    is ApplyEvent -> {
                        // The tracked ids combine both lists; for example, filterIds ["a"] and
                        // selectedFilters ["b", "c"] give "a,b,c". Two empty lists give "".
                        val filterIds = event.filterIds + event.selectedFilters
                        tracker.trackEvent(
                            "/mplayer/tracing/event_list/filters/apply", mapOf(
                                "filter_ids" to if (filterIds.isNotEmpty()) filterIds.joinToString(",") else ""
                            )
                        )
                        // The extra holds the selected ids joined by commas, or null when nothing
                        // is selected.
                        intent.putExtra(
                            "filters_selected",
                            if (event.selectedFilters.isNotEmpty()) event.selectedFilters.joinToString(",") else null
                        )
                        // The incoming intent is returned with the added extra as the result data.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        // A null extras bundle skips this block entirely and cancels through the elvis branch.
        intent.extras?.run {
            val filterScreen = getParcelable<FilterScreen>("filter_screen")
            filterScreen?.let {
                toolbar.title = it.titleFilter ?: ""
                binding.actionButton.text = it.action ?: ""
                binding.actionButton.setOnClickListener { viewModel.onApplyClicked() }
                // Each extra action becomes a button tagged with its action id, which is how
                // setApplyButtonEnabled later finds the "apply" one.
                it.actions?.let { badActions ->
                    if (badActions.isNotEmpty()) {
                        binding.buttonGroup.visibility = View.VISIBLE
                        binding.divider.visibility = View.VISIBLE
                        binding.buttonGroup.setButtons(badActions.map { action ->
                            AndesButton(
                                this@FriendsFilterActivity,
                                buttonHierarchy = ButtonHierarchyMapper.toHierarchy(action.type),
                                text = action.label
                            ).apply {
                                tag = action.id
                                isEnabled = true
                                setOnClickListener { viewModel.onActionClicked(action) }
                            }
                        })
                    }
                }
            }
            val sections = filterScreen?.sections
            // A missing or empty section list posts CloseEvent, which the observer above turns
            // into a cancelled finish.
            if (sections.isNullOrEmpty()) {
                viewModel.events.value = ConsumableEventScope(CloseEvent)
            } else {
                // Every item remembers the index of the section it belongs to.
                sections.forEachIndexed { index, section ->
                    (section.items ?: emptyList()).forEach { item -> item.sectionNumber = index }
                }
                viewModel.sections = sections
                // Any existing selection sends the screen through updateSections with no position;
                // otherwise the plain loaded event is posted.
                viewModel.initialSelectedIds = FriendsFilterViewModel.findSelectedIds(sections)
                if (FriendsFilterViewModel.hasSelection(viewModel.initialSelectedIds)) {
                    viewModel.selectedIds = FriendsFilterViewModel.findSelectedIds(sections) as MutableList<String>
                    viewModel.updateSections(null)
                } else {
                    viewModel.events.value = ConsumableEventScope(SectionsLoadedEvent(viewModel.sections))
                }
            }
        } ?: cancelAndFinish()

        // Accessibility services read the action button before the sections list.
        binding.actionButton.setAccessibilityTraversalBefore(binding.rvSections.id)
    }

    private fun cancelAndFinish() {
        // The result code is 0, the same value as RESULT_CANCELED, and the unchanged intent is
        // sent back.
        setResult(DEFAULT_RESULT_CODE, intent)
        finish()
    }

    /**
     * The adapter is built only from the list given on the first call. Later calls only replace
     * the field and rely on notify calls for the visible rows.
     */
    private fun bindSections(sections: List<Section>) {
        this.sections = sections
        if (adapter == null) {
            adapter = SectionsAdapter(sections, this)
            binding.rvSections.adapter = adapter
            binding.rvSections.layoutManager = LinearLayoutManager(this)
            binding.rvSections.setHasFixedSize(true)
        }
    }

    private fun setApplyButtonEnabled(isEnabled: Boolean) {
        // Every child of the button group is cast to AndesButton, and only a child tagged "apply"
        // changes. When there is none, nothing happens.
        for (i in 0 until binding.buttonGroup.childCount) {
            val button = binding.buttonGroup.getChildAt(i) as AndesButton
            if (button.tag == "apply") {
                button.isEnabled = isEnabled
            }
        }
    }

    override fun createViewModel(): MvvmViewModel = ViewModelProvider(this).get(FriendsFilterViewModel::class.java)

    /**
     * A retry does not reload. It closes the screen with the cancelled result.
     */
    override fun onRetry() = cancelAndFinish()

    companion object {
        /**
         * default result code is RESULT_CANCELED, property of activity
         */
        private const val DEFAULT_RESULT_CODE = 0
    }
}
