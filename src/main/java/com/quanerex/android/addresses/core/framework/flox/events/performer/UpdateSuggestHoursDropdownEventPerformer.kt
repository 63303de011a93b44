/*
 * Handles the update_suggest_hours_dropdown event by rebuilding the options of the Andes dropdown
 * brick named by correlativeId from a list of hours. When storageKey is set, the hour stored there
 * plus rangeMinute becomes a lower bound, and only hours at or after it are kept. If no hour is
 * kept, the full list is used. Each remaining hour becomes an option whose event writes that hour
 * to storage under correlativeStorage. The last hour becomes the selection, the brick is replaced
 * through updateBricks, and onComplete is called on every return path.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.EventDataHelper
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AndesDropdownData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AndesDropdownOptionModel
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.data.UpdateSuggestHoursDropdownEventData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@FloxEventPerformer(
    dataType = UpdateSuggestHoursDropdownEventData::class,
    key = "update_suggest_hours_dropdown"
)
class UpdateSuggestHoursDropdownEventPerformer : EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?,
    ) {
        // When event data or brick data is missing, onComplete is still called so the caller is
        // never left waiting.
        val eventData = EventDataHelper.getEventData(flox, "flox", event, "event") as UpdateSuggestHoursDropdownEventData?
            ?: run { callback?.onComplete(); return }
        // The looked-up brick supplies the id and type of the replacement brick built at the end.
        val bricks = flox.getBrick(eventData.correlativeId)
        val data = bricks.data ?: run { callback?.onComplete(); return }
        (data as? AndesDropdownData)?.let { brickData ->
            val dinamicHours = eventData.storageKey?.let { storageKey ->
                val hour = flox.storage.read(storageKey) as? String

                // A missing storageKey, or a stored value that is not a String, leaves
                // dinamicHours null, so the selection becomes empty and the options become null.
                hour?.let { horaString ->
                    // Armo o recupero la lista dinamica de horas
                    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    // Both this hour and the listed hours are parsed with only HH:mm, so they fall
                    // on the same day and can be compared. For example, a stored "09:30" with
                    // rangeMinute 30 gives a bound of 10:00.
                    val scheduleTime: Calendar? = simpleDateFormat.parse(horaString)?.let { dateStart->
                        Calendar.getInstance().apply {
                            time = dateStart
                            eventData.rangeMinute?.let { range -> add(Calendar.MINUTE, range.toInt()) }
                        }
                    }
                    // With a bound of 10:00, the list ["09:45","10:00","10:15"] keeps
                    // ["10:00","10:15"]. If the stored hour gave no Calendar, scheduleTime is null
                    // and nothing is kept.
                    val filteredHours = eventData.hours?.filter { hora ->
                        val horaParsed = simpleDateFormat.parse(hora)
                        horaParsed != null && scheduleTime != null && (horaParsed.after(scheduleTime.time) || horaParsed == scheduleTime.time)
                    }
                    // An empty result falls back to the unfiltered hours. For example, "23:50"
                    // plus 30 minutes rolls to 00:20 of the next day, which is later than every
                    // listed hour, so the whole list is shown.
                    val finalHours = if(filteredHours.isNullOrEmpty()) null else filteredHours
                    finalHours ?: eventData.hours
                }
            }

            // last() throws on an empty list, which is reached only when eventData.hours itself is
            // empty.
            val selectedInit = dinamicHours?.last() ?: ""
            val dinamicOptions = dinamicHours?.let {
                it.map { toDate ->

                    //Evento para el combo de hora hasta
                    val eventList : List<FloxEvent<*>> = listOf(
                        FloxEvent
                            .FloxEventBuilder()
                            .apply {
                                data = UpdateStorageEventData(
                                    UpdateStorageEventData.UpdateStorageEventDataBuilder().apply {
                                        // Picking an option stores its hour under
                                        // correlativeStorage, using merge mode.
                                        values = mapOf(eventData.correlativeStorage to toDate)
                                        mode = "merge"
                                    }
                                )
                            }
                            .create("update_storage")
                    )

                    AndesDropdownOptionModel(
                        textToShow = toDate,
                        selected = toDate,
                        listEvent = eventList,
                    )
                }
            }

            // A null dinamicHours sets options to null on the copied data.
            val newData = brickData.copy(
                selectedOption = selectedInit,
                options = dinamicOptions as ArrayList<AndesDropdownOptionModel>?
            )

            // The new brick reuses the original id and type, so the update targets the same brick
            // with the copied data.
            flox.updateBricks(
                listOf(
                    FloxBrick
                        .FloxBrickBuilder()
                        .apply { this.data = newData }
                        .create(
                            bricks.id,
                            bricks.type,
                        )
                )
            )
        }
        callback?.onComplete()
    }
}
