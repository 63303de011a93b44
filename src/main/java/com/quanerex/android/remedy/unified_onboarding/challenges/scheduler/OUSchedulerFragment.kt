/*
 * Shows a business schedule made of regular-day cards and an optional holiday card, each drawn as
 * a ScheduleCardWidget, plus two buttons for adding cards. The handlers given to u8.s for the view
 * model's values rebuild the card containers. Widgets are tagged with their card's UUID: existing
 * widgets are bound again, widgets whose id has gone are removed, and widgets are created for new
 * ids. The widgets call back through ScheduleCardListener, and those methods change cards in the
 * view model and then call refresh. Container and button views are looked up in rootView on first
 * use and cached in nullable fields.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.u8
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.portable_widget.extensions.runInFragment
import com.quanerex.android.remedy.Dimens
import com.quanerex.android.remedy.Ids
import com.quanerex.android.remedy.Layouts
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.unified_onboarding.challenges.addresses.AddressesViewModelFactory
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.ScheduleCardModel
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.TimeRangeModel
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.widget.ScheduleCardListener
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.widget.ScheduleCardWidget
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment
import com.thalesgroup.tpcsdk.model.j
import java.util.UUID

@Suppress("TooManyFunctions")
class OUSchedulerFragment :
    OUMiddleBaseFragment<OUSchedulerViewModel>(),
    ScheduleCardListener {

    /**
     * These stay null until lazyValue first finds them, and they stay null while the lookup finds
     * nothing.
     */
    private var regularCardContainer: LinearLayout? = null
    private var holidayCardContainer: LinearLayout? = null
    private var addRegularCardButton: AndesButton? = null
    private var addHolidayCardButton: AndesButton? = null

    /**
     * Every card is added with full width and a top margin of ui_3m. The value is built on first
     * access because it reads resources.
     */
    private val cardMargin: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(0, resources.getDimensionPixelSize(Dimens.ui_3m), 0, 0)
        }
    }

    override fun createViewModel(response: ChallengeResponse): ComponentViewModel =
        ViewModelProvider(
            this,
            AddressesViewModelFactory(response, 2),
        )[OUSchedulerViewModel::class.java]

    override fun getLayoutId() = Layouts.remedy_fragment_ou_business_schedule

    override fun registerObservers() {
        // A null model empties and hides the container. A model whose id is already on a child
        // rebinds that widget. Any other model gets a new widget with no used days from other
        // cards. If context is null, nothing is added and visibility is left as it was.
        u8.s(viewModel.holidayCard, this) { holidayModel ->
            runInFragment({
                lazyValue(holidayCardContainer, Ids.holidayCardContainer) { c -> holidayCardContainer = c }
                    ?.run {
                        if (holidayModel == null) {
                            removeAllViews()
                            visibility = View.GONE
                        } else if (children.any { it.tag == holidayModel.id }) {
                            findWidget(holidayModel.id).bind(holidayModel)
                        } else {
                            this@OUSchedulerFragment.context?.let {
                                placeWidget(createWidget(holidayModel, it, emptyList()), holidayModel.id)
                                visibility = View.VISIBLE
                            }
                        }
                    }
            }, this)
        }

        u8.s(viewModel.regularDayCardDictionary, this) { dictionary ->
            runInFragment({
                lazyValue(regularCardContainer, Ids.regularCardContainer) { c -> regularCardContainer = c }
                    ?.run {
                        // Partitioning removes each widget's tag from this list, so only ids
                        // without a widget remain. For example, with keys {A, B} and children
                        // tagged A and C, found is [A], orphaned is [C] and B remains, so C is
                        // removed, A is rebound and B is created.
                        val remainingAvailableCards = dictionary.keys.toMutableList()
                        val (found, orphaned) = children
                            .filterIsInstance<ScheduleCardWidget>()
                            .partition { widget ->
                                remainingAvailableCards.remove(widget.tag)
                                dictionary.containsKey(widget.tag)
                            }

                        // Orphans are removed before new widgets are added, so the container holds
                        // only ids present in the dictionary.
                        orphaned.forEach(::removeView)
                        found.forEach { widget ->
                            val model = dictionary[widget.tag]
                            if (model != null) {
                                findWidget(model.id).bind(model)
                            }
                        }

                        // This is computed once from the whole dictionary and passed only to newly
                        // created widgets. Rebound widgets receive just their model.
                        val usedDays = j.n(dictionary)
                        remainingAvailableCards.forEach { uuid ->
                            val card = dictionary[uuid]
                            if (card != null) {
                                this@OUSchedulerFragment.context?.let {
                                    placeWidget(createWidget(card, it, usedDays), card.id)
                                }
                            }
                        }
                    }
            }, this)
        }

        // Each regular widget gets the new days assigned before bindDays and refreshLabels are
        // called on it.
        u8.s(viewModel.selectedDays, this) { days ->
            lazyValue(
                regularCardContainer,
                Ids.regularCardContainer,
            ) { c -> regularCardContainer = c }?.run {
                children.filterIsInstance<ScheduleCardWidget>().forEach { widget ->
                    widget.selectedDays = days
                    widget.bindDays()
                    widget.refreshLabels()
                }
            }
        }

        u8.s(viewModel.addHolidayButtonText, this) { holidayText ->
            runInFragment({
                lazyValue(addHolidayCardButton, Ids.addHolidayCardButton) { b -> addHolidayCardButton = b }
                    ?.run {
                        text = holidayText
                        // The listener is set again each time the text changes. Holiday uses 0 and
                        // regular uses 1.
                        setOnClickListener(AddCardClickListener(this@OUSchedulerFragment, 0))
                    }
            }, this)
        }

        u8.s(viewModel.addRegularButtonText, this) { regularText ->
            runInFragment({
                lazyValue(addRegularCardButton, Ids.addRegularCardButton) { b -> addRegularCardButton = b }
                    ?.run {
                        text = regularText
                        setOnClickListener(AddCardClickListener(this@OUSchedulerFragment, 1))
                    }
            }, this)
        }

        u8.s(viewModel.regularButtonVisible, this) { isVisible ->
            runInFragment({
                lazyValue(addRegularCardButton, Ids.addRegularCardButton) { b -> addRegularCardButton = b }
                    ?.run {
                        // GONE removes the button from the layout rather than leaving blank space.
                        visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
            }, this)
        }

        u8.s(viewModel.holidayButtonVisible, this) { isVisible ->
            runInFragment({
                lazyValue(addHolidayCardButton, Ids.addHolidayCardButton) { b -> addHolidayCardButton = b }
                    ?.run {
                        visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
            }, this)
        }
    }

    /**
     * Toggles dayId on the target card and strips it from every other card, so a day sits on at
     * most one regular card. With X={MON}, Y={} and updateDays(MON, Y), X becomes {} and Y becomes
     * {MON}. A second call on Y removes it. The call throws if cardsById holds null.
     */
    override fun updateDays(dayId: String, cardId: UUID) {
        viewModel.cardsById.value = viewModel.cardsById.value!!.values.map { card ->
            val isAChange = cardId != card.id
            val isPresent = card.days.contains(dayId)
            val newDays = if (isAChange || isPresent) card.days - dayId else card.days + dayId
            card.copy(days = newDays)
        }.associateBy { it.id }.toMap()
        viewModel.refresh()
    }

    /**
     * Adds a range only while the card holds fewer than maxTimeRanges. An unknown cardId does
     * nothing.
     */
    override fun addTimeRange(cardId: UUID) {
        viewModel.findCard(cardId)
            ?.takeIf { card -> card.timeRanges.size < viewModel.maxTimeRanges }
            ?.run { viewModel.updateCard(copy(timeRanges = timeRanges + viewModel.newRange())) }
    }

    /**
     * A card keeps at least one range, so removal is ignored when only one is left. An unknown
     * rangeId still calls updateCard with an unchanged list.
     */
    override fun removeTimeRange(cardId: UUID, rangeId: UUID) {
        viewModel.findCard(cardId)
            ?.takeIf { card -> card.timeRanges.size > 1 }
            ?.run {
                viewModel.updateCard(
                    copy(timeRanges = timeRanges.filter { range -> range.id != rangeId }),
                )
            }
    }

    /**
     * An all-day value replaces the whole list with itself. Any other value replaces only the
     * range with a matching id.
     */
    override fun updateTimeRange(cardId: UUID, rangeId: UUID, newValue: TimeRangeModel) {
        viewModel.findCard(cardId)
            ?.run {
                viewModel.updateCard(
                    copy(
                        timeRanges = if (newValue.isAllDay) listOf(newValue) else {
                            timeRanges.map { item ->
                                if (item.id == rangeId) newValue else item
                            }
                        },
                    ),
                )
            }
    }

    /**
     * The holiday card is cleared through its selection. Regular cards are dropped from cardsById.
     * If cardsById holds null, nothing changes and refresh is not called.
     */
    override fun removeCard(cardId: UUID) {
        if (viewModel.holidayCard.value?.id == cardId) {
            viewModel.holidayCardSelection.value = null
            viewModel.refresh()
        } else {
            viewModel.cardsById.value?.let { cards ->
                viewModel.cardsById.value = cards - cardId
                viewModel.refresh()
            }
        }
    }

    override fun maxTimeRanges(): Int = viewModel.maxTimeRanges

    /**
     * Counts regular cards only. Throws if cardsById holds null.
     */
    override fun hasMultipleCards(): Boolean = viewModel.cardsById.value!!.entries.size > 1

    // Replaces any child already tagged with the same id, so each card appears only once.
    private fun LinearLayout.placeWidget(widget: ScheduleCardWidget, uuid: UUID) {
        widget.tag = uuid
        // This comparison depends on the tag assigned just above.
        children.firstOrNull { it.tag == widget.tag }?.let { removeView(it) }
        addView(widget, cardMargin)
    }

    /**
     * The cast throws when no child carries the id, so callers first check that the tag is
     * present.
     */
    private fun LinearLayout.findWidget(uuid: UUID) =
        children.firstOrNull { it.tag == uuid } as ScheduleCardWidget

    /**
     * Uses the wordings value current at creation time and passes this fragment as the widget's
     * listener.
     */
    private fun createWidget(
        model: ScheduleCardModel,
        context: Context,
        usedDaysFromOtherCards: List<Pair<String, UUID>>,
    ) = ScheduleCardWidget(
        context,
        model,
        usedDaysFromOtherCards,
        viewModel.wordings.value,
        this,
        viewModel.configuration().cardConfiguration(),
    )

    companion object {
        const val INITIAL_VALUE = 0
    }

    // Returns the cached view, or looks it up in the root view and caches the result.
    private inline fun <T : View> lazyValue(lazyAttr: T?, @IdRes id: Int, lazyWriter: (T?) -> Unit): T? =
        lazyAttr ?: rootView.findViewById<T>(id).also { lazyWriter(it) }
}
