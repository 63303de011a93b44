/*
 * Inflates the filter modal layout into this ConstraintLayout. When setModalContent is called, it
 * builds a FilterModalPresenter, a section list with an optional header, a recycler adapter and
 * equally weighted footer buttons. The same call fills the presenter's filterValues according to
 * each section's type and then sends one view tracking event listing every tag and value. The
 * binding and the listener references are dropped on detach, so setModalContent must run after
 * init and before the view leaves the window.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterContent
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.FilterModalBinding
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalListener
import com.quanerex.android.instore_ui_components.core.filtermodal.presenter.FilterHeaderPresenter
import com.quanerex.android.instore_ui_components.core.filtermodal.presenter.FilterModalPresenter
import com.quanerex.android.instore_ui_components.core.internal.tracking.FilterModalTracker
import com.quanerex.android.instore_ui_components.core.internal.tracking.TrackingEvent
import com.quanerex.android.instore_ui_components.core.internal.tracking.TrackingHandler
import com.quanerex.android.melidata.TrackType

@Suppress("NestedBlockDepth")
class FilterModalViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FilterModalViewCallback {

    /**
     * This is set to null on detach, and requireBinding throws IllegalStateException after that.
     */
    var binding: FilterModalBinding? = null
    private fun requireBinding() = checkNotNull(binding)

    lateinit var filterModalContent: FilterContent
    var listener: FilterModalListener? = null
    lateinit var presenter: FilterModalPresenter

    lateinit var subFiltersAdapter: FilterSectionsAdapter
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    init {
        // The layout is inflated without attaching so it can be added explicitly and then bound as
        // the same view.
        val view = LayoutInflater.from(context)
            .inflate(InstoreLayoutIds.instore_ui_components_core_filter_modal_fragment_layout, this, false)
        addView(view)
        binding = FilterModalBinding.bind(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener = null
        // presenter is lateinit, so a detach before setModalContent throws here. Clearing both
        // references stops listener callbacks once the view is gone.
        presenter.listener = null
        binding = null
    }

    fun setModalContent(
        modalContent: FilterContent,
        listener: FilterModalListener?,
        tracker: FilterModalTracker
    ) {
        filterModalContent = modalContent
        this.listener = listener
        // The presenter is created first because the adapter and the seeding loop below both read
        // presenter.sections.
        presenter = FilterModalPresenter(modalContent, this, listener, tracker)
        requireBinding().filterModalRecycler.layoutManager = layoutManager
        // The header becomes the first section when it has a title.
        presenter.sections = modalContent.c().toMutableList().apply {
            val header = filterModalContent.b()
            if (header.a().isNotEmpty()) add(0, FilterHeaderPresenter(header))
        }

        // The adapter receives the presenter's own list object, with the header already inserted
        // at position 0 when present.
        subFiltersAdapter = FilterSectionsAdapter(
            presenter.sections,
            presenter
        )
        requireBinding().filterModalRecycler.adapter = subFiltersAdapter

        modalContent.a().run {
            // weightSum equals the number of actions and each button gets weight 1, so the buttons
            // share the width evenly. With two actions, each takes half.
            requireBinding().filterModalFooterContainer.weightSum = actionList.size.toFloat()
            actionList.forEach {
                val button = AndesButton(
                    context = context,
                    hierarchy = AndesButtonHierarchy.a(it.hierarchy),
                    size = AndesButtonSize.MEDIUM,
                    text = it.label
                )
                button.setOnClickListener(ClickDispatcher(this@FilterModalViewImpl, it, 15))
                requireBinding().filterModalFooterContainer.addView(button)
                (button.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                }
            }
        }

        // Every element must be a FilterSection, otherwise this cast throws ClassCastException.
        presenter.sections.forEach { section ->
            section as FilterSection

            // Sections whose type is not one of these three strings add nothing to filterValues.
            when (section.type()) {
                "SELECTION" -> {
                    presenter.putSelection(
                        section = section
                    )
                }
                "GRID" -> {
                    // Each pass hands putSelection the whole section, so the stored entry is the
                    // section's first selected value, or "none".
                    section.filters().forEach {
                        presenter.putSelection(
                            section = section
                        )
                    }
                }
                "SWITCH" -> {
                    section.filters().forEach {
                        // Each switch is stored under its own tag, so a selected switch is stored
                        // as "true" and an unselected one as "false".
                        presenter.filterValues[it.tag()] = it.selected().toString()
                    }
                }
            }
        }

        // Each map entry becomes a small map with "tag" and "value" keys. For example, a tag of
        // sort with value none is sent as {tag=sort, value=none}. One event is sent per
        // setModalContent call.
        TrackingEvent(
            type = TrackType.VIEW,
            key = FILTER_MODAL_LOAD
        ).apply {
            addProperty(
                key = "filters",
                property = presenter.filterValues.entries.map {
                    hashMapOf<String, Any>(
                        "tag" to it.key,
                        "value" to it.value
                    )
                }.toList()
            )
        }.let { TrackingHandler.track(it) }
    }

    companion object {
        private const val FILTER_MODAL_LOAD = "/proximity/delivery/filter_modal/listed"
    }
}
