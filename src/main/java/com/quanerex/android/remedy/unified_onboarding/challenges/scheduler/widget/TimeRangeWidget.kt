/*
 * Shows two dropdowns for picking an opening and a closing time on a half-hour grid, plus a remove
 * button, and keeps the chosen range in model. initViews sets labels, menu type, the remove click
 * and the selection delegates, and calls updateDropdowns to fill both lists from model. Each
 * selection replaces model through copy and sets state to ERROR or NORMAL by the range's length.
 * It then rebuilds the lists and notifies listener. The state setter pushes the matching dropdown
 * state to both pickers.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.dropdown.utils.AndesDropdownDelegate
import com.quanerex.android.remedy.Ids
import com.quanerex.android.remedy.Layouts
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.TimeModel
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.TimeRangeModel
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.TimeRangeState
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.TimeRangeWordings
import com.quanerex.android.remedy.utils.ImageUtils
import java.util.UUID

class TimeRangeWidget : ConstraintLayout {

    /**
     * Lazy inflation attaches the layout to this view the first time it is touched, and each
     * lookup below resolves against it.
     */
    private val layout: View by lazy {
        LayoutInflater.from(context).inflate(Layouts.remedy_widget_ou_time_range, this)
    }
    private val openingDropdown: AndesDropDownForm by lazy {
        layout.findViewById(Ids.openingDropdown)
    }
    private val closingDropdown: AndesDropDownForm by lazy {
        layout.findViewById(Ids.closingDropdown)
    }
    private val removeHourButton: View by lazy {
        layout.findViewById(Ids.removeHourButton)
    }

    /**
     * Defaults to 09:00–18:00 until the full constructor replaces it. The private setter limits
     * changes to the delegates and setWidgetId.
     */
    var model = TimeRangeModel(opening = TimeModel(9, 0), closing = TimeModel(18, 0), isAllDay = false)
        private set
    private var removeHourVisible = true

    private var wordings: TimeRangeWordings? = null
    /**
     * Equal values are ignored, so assigning the current state leaves both dropdowns untouched.
     */
    var state: TimeRangeState = TimeRangeState.NORMAL
        set(value) {
            if (value != field) {
                when (value) {
                    TimeRangeState.NORMAL -> {
                        field = value
                        openingDropdown.setState(AndesDropdownState.ENABLED)
                        closingDropdown.setState(AndesDropdownState.ENABLED)
                    }
                    TimeRangeState.ERROR -> {
                        field = value
                        openingDropdown.setState(AndesDropdownState.ERROR)
                        closingDropdown.setState(AndesDropdownState.ERROR)
                    }
                    TimeRangeState.DISABLED -> {
                        field = value
                        openingDropdown.setState(AndesDropdownState.DISABLED)
                        closingDropdown.setState(AndesDropdownState.DISABLED)
                    }
                }
            }
        }

    /**
     * Reads through to model.id, so it only changes via setWidgetId.
     */
    val widgetId: UUID?
        get() = model.id

    var listener: TimeRangeListener? = null

    /**
     * AVAILABLE_HOURS holds 48 entries, and index i is hour i / 2, with 30 minutes when i is odd;
     * for example, index 19 is 09:30.
     */
    companion object {
        // Every half hour of the day, from 00:00 to 23:30.
        private val AVAILABLE_HOURS: List<TimeModel> by lazy {
            (0..23)
                .map { hour ->
                    (0..59 step 30)
                        .map { minute -> TimeModel(hour, minute) }
                }
                .flatten()
        }
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(
        context: Context?,
        opening: TimeModel,
        closing: TimeModel,
        status: TimeRangeState,
        allDay: Boolean,
        wordings: TimeRangeWordings?
    ) : super(context) {
        // model and wordings are set before initViews because it reads both for the labels and the
        // initial selection.
        model = TimeRangeModel(opening = opening, closing = closing, isAllDay = allDay)
        state = status
        this.wordings = wordings
        initViews()
    }

    /**
     * The flag is stored as well as applied, because updateDropdowns reapplies visibility from it
     * on every rebuild.
     */
    fun setRemoveHourVisible(visible: Boolean) {
        removeHourVisible = visible
        removeHourButton.visibility = if (removeHourVisible) View.VISIBLE else View.GONE
    }

    fun updateDropdowns() {
        val allDay = d().apply {
            // Fallback title for when wordings or its allDayTitle is null.
            a = wordings?.allDayTitle ?: "24 hs."
        }

        // Opening options skip 00:00 and, unless closing is midnight, keep only times before
        // closing, with the all-day entry appended last; with closing 18:00 that gives 00:30
        // through 17:30, 35 times plus all-day.
        val openingItems = AVAILABLE_HOURS
            .drop(1)
            .filter {
                if (!model.closing.isMidnight) {
                    it < model.closing
                } else {
                    true
                }
            }
            .map { d().apply { a(it.toString()) } }
            .plus(listOf(allDay))

        val openingTitle = if (model.isAllDay) {
            0
        } else {
            // indexOfFirst matches entries by text against model.opening and yields -1 when none
            // matches.
            openingItems.indexOfFirst { it.a == model.opening.toString() }
        }
        openingDropdown.setItems(openingItems, openingTitle)

        // Closing options drop 23:30 and keep only times after opening; with opening 09:00 that
        // leaves 09:30 through 23:00, 28 entries.
        val closingItems = AVAILABLE_HOURS
            .dropLast(1)
            .filter { it > model.opening }
            .map { d().apply { a(it.toString()) } }
        val closingTitle = closingItems.indexOfFirst { it.a == model.closing.toString() }
        closingDropdown.setItems(closingItems, closingTitle)

        // An all-day range hides the closing picker.
        closingDropdown.visibility = if (model.isAllDay) View.GONE else View.VISIBLE
        removeHourButton.visibility = if (removeHourVisible) View.VISIBLE else View.GONE
    }

    fun initViews() {
        wordings?.run {
            openingDropdown.setLabel(openingTitle)
            closingDropdown.setLabel(closingTitle)

            ImageUtils.loadImage(
                context,
                removeIconODR,
                layout.findViewById<ImageView>(Ids.removeHourIcon),
                null,
                null
            )
        }
        openingDropdown.setMenuType(AndesDropdownMenuType.FLOATINGMENU)
        closingDropdown.setMenuType(AndesDropdownMenuType.FLOATINGMENU)

        removeHourButton.setOnClickListener {
            listener?.onRemoveTimeRange(this)
        }

        // The lists are filled before the delegates are installed.
        updateDropdowns()

        openingDropdown.delegate = object : AndesDropdownDelegate() {
            override fun onAfterItemClosed(selectedItemIndex: Int, item: d?) {
                // getOrNull returns null for index 0, and that case takes the all-day branch
                // before the !! is reached.
                val selectedTime = AVAILABLE_HOURS.getOrNull(selectedItemIndex - 1)

                if (selectedItemIndex == 0) {
                    model = model.copy(isAllDay = true, opening = TimeModel.null24())
                } else {
                    model = model.copy(opening = selectedTime!!, isAllDay = false)

                    // When the new opening reaches or passes closing, closing moves to
                    // AVAILABLE_HOURS[selectedItemIndex + 1]; the bound check keeps that index
                    // below 48.
                    if (selectedTime >= model.closing && selectedItemIndex + 1 < AVAILABLE_HOURS.count()) {
                        val newClosingTime = AVAILABLE_HOURS[selectedItemIndex + 1]
                        model = model.copy(closing = newClosingTime)
                    }

                    // If elapsedHours reports less than 2, for example 1.5 for 09:00–10:30,
                    // closing is cleared to null24 and the widget shows ERROR.
                    if (model.elapsedHours < 2f) {
                        model = model.copy(closing = TimeModel.null24())
                        state = TimeRangeState.ERROR
                    } else {
                        state = TimeRangeState.NORMAL
                    }
                }

                // The lists are rebuilt from the new model before the listener is called, so the
                // listener sees the updated widget.
                updateDropdowns()
                listener?.onTimeRangeChanged(this@TimeRangeWidget)
            }
        }

        closingDropdown.delegate = object : AndesDropdownDelegate() {
            override fun onAfterItemClosed(selectedItemIndex: Int, item: d?) {
                // The chosen index is shifted by one into AVAILABLE_HOURS, without the null check
                // the opening side uses.
                val selectedTime = AVAILABLE_HOURS[selectedItemIndex + 1]
                model = model.copy(closing = selectedTime)

                // Applies the same two-hour rule as the opening delegate.
                if (model.elapsedHours < 2f) {
                    model = model.copy(closing = TimeModel.null24())
                    state = TimeRangeState.ERROR
                } else {
                    state = TimeRangeState.NORMAL
                }

                updateDropdowns()
                listener?.onTimeRangeChanged(this@TimeRangeWidget)
            }
        }
    }

    /**
     * Only the id changes; the dropdowns are not refreshed and the listener is not called.
     */
    fun setWidgetId(value: UUID) {
        model = model.copy(id = value)
    }
}
