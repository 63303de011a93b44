/*
 * Restores a navigation item's saved Flox event from shared preferences and replays it, and
 * compares bricks by their JSON form. loadFromStorage seeds the preference under the view's id
 * from a fallback asset when it is empty, then reads it back, parses it into a FloxEvent, and on
 * the main thread performs it and applies the brick found under the view's title. Every access
 * casts view to NavBaseFragment, and nothing loads when coroutineScope is null.
 */
package com.quanerex.android.navigation.base

import androidx.core.content.edit
import com.google.gson.reflect.TypeToken
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.ui_sections.utils.FallbackAssetReader
import com.quanerex.android.ui_sections.utils.NavSettingsPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavBasePresenter(val view: NavigationItem, val coroutineScope: CoroutineScope?) {

    /**
     * Runs on the Default dispatcher and treats bricks as equal when Gson gives identical JSON; if
     * flox, its parser or gson is null, both sides are null and the result is true.
     */
    suspend fun isSameContent(brick1: FloxBrick<Any>, brick2: FloxBrick<Any>): Boolean =
        withContext(Dispatchers.Default) {
            (view as NavBaseFragment).flox?.floxGsonParser?.gson?.toJson(brick1) ==
                (view as NavBaseFragment).flox?.floxGsonParser?.gson?.toJson(brick2)
        }

    fun loadFromStorage() {
        coroutineScope?.launch {
            // Seed the stored settings from the bundled fallback when nothing is saved yet
            if (NavSettingsPreferences
                    .getNavSettings((view as NavBaseFragment).flox?.safeActivity)
                    .getString(view.id, "").isEmpty()
            ) {
                // The asset read is named after the configurator, so each screen type gets its own
                // default content.
                NavSettingsPreferences.getNavSettings((view as NavBaseFragment).flox?.safeActivity).edit {
                    putString(
                        view.id,
                        FallbackAssetReader.read(
                            (view as NavBaseFragment).flox?.safeActivity!!,
                            (view as NavBaseFragment).createConfigurator().name
                        )
                    )
                }
            }
            // Reading back after seeding means saved and fallback content take the same parsing
            // path.
            val jsonEventData: String = NavSettingsPreferences
                .getNavSettings((view as NavBaseFragment).flox?.safeActivity)
                .getString(view.id, "")
            val eventList: FloxEvent<ExecuteEventsData>? =
                (view as NavBaseFragment).flox?.floxGsonParser?.gson?.fromJson(
                    jsonEventData,
                    object : TypeToken<FloxEvent<ExecuteEventsData>>() {}.type
                )
            // performEvent runs before the brick is looked up by title, both on the main thread.
            withContext(Dispatchers.Main) {
                (view as NavBaseFragment).flox?.performEvent(eventList)
                (view as NavBaseFragment).flox?.getBrick(view.title)?.let {
                    applyBrick(it)
                }
            }
        }
    }
}
