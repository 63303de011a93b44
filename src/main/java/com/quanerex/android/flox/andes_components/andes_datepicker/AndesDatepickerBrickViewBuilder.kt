/*
 * Creates AndesDatePicker views for Flox bricks and binds them. Binding needs an activity. It
 * observes the brick's live data to push navigation bounds, week start and current month onto the
 * picker, and it installs a day-click listener that receives this builder. Dates arrive as
 * yyyy-MM-dd strings and are parsed to epoch millis, while a selected Calendar is formatted back
 * with the same pattern.
 */
package com.quanerex.android.flox.andes_components.andes_datepicker

import android.view.View
import com.quanerex.android.andesui.datepicker2.AndesDatePicker
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AndesDatepickerBrickViewBuilder : BrickViewBuilder {

    companion object {
        /**
         * An unparseable string yields 0L instead of throwing, so a bad date becomes the epoch
         * rather than failing the update.
         */
        private fun parseDateToMillis(date: String): Long {
            return try {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)?.time ?: 0L
            } catch (e: Throwable) {
                0L
            }
        }
    }

    /**
     * Returns null when Flox has no activity, so no view is created.
     */
    override fun build(flox: Flox): AndesDatePicker? = flox.safeActivity?.let { activity ->
        AndesDatePicker(activity)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): AndesDatePicker? = build(flox)

    @Suppress("UNCHECKED_CAST")
    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        view as AndesDatePicker
        val brick = floxBrick as FloxBrick<AndesDatepickerBrickData>
        flox.safeActivity?.let { activity ->

            //region Updatable properties
            brick.liveData?.observe(activity, ObserverFunctionAdapter { data -> updateProperties(view, data) })
            //endregion

            view.setOnDayClickListener(
                AndesDatepickerDayClickListener(
                    flox = flox,
                    brick = brick,
                    viewBuilder = this
                ))
        }
    }

    // Formats the selected day as the brick's value
    fun formatDate(date: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.time)
    }

    private fun updateProperties(view: AndesDatePicker, brickData: Any?) {
        val data = brickData as AndesDatepickerBrickData
        // Each update assigns all four properties, so a missing field clears the previous value to
        // null.
        view.fromDate = data.fromDateNavigation?.let { parseDateToMillis(it) }
        view.toDate = data.toDateNavigation?.let { parseDateToMillis(it) }
        view.startOfWeek = data.startOfWeek?.toInt()
        view.currentDate = data.currentMonth?.let { parseDateToMillis(it) }
    }
}
