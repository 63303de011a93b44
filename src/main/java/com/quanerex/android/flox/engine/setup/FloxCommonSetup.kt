/*
 * Holds one immutable set of setup values: string-keyed tables of activity and fragment classes,
 * lists of builder, data-type and event-performer records, and string settings for module, URL,
 * token, tracking and error handling.
 */
package com.quanerex.android.flox.engine.setup

import android.app.Activity
import androidx.fragment.app.Fragment
import com.quanerex.android.flox.engine.flox_models.Scope
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation
import java.io.Serializable

/**
 * Five parameters have no default (id, accessToken, trackModule, crashContext, errorTeam), so
 * every constructor call must pass them, even as null; module and baseUrl default to an empty
 * string, not null.
 */
data class FloxCommonSetup(
    val supportedActivities: Map<String, Class<out Activity>> = emptyMap(),
    val supportedFragments: Map<String, Class<out Fragment>> = emptyMap(),
    val viewBuilderRecord: List<ViewBuilderRecord> = emptyList(),
    val composeBuilderRecord: List<ComposeBuilderRecord> = emptyList(),
    val dataTypesRecord: List<DataTypesRecord> = emptyList(),
    val eventPerformers: List<EventPerformerRecord> = emptyList(),
    val module: String? = "",
    val baseUrl: String? = "",
    val id: String?,
    val screenOrientation: ScreenOrientation? = null,
    val firstAnimationScreenType: String? = null,
    val scope: Scope? = null,
    val accessToken: String?,
    val trackModule: String?,
    val crashContext: String?,
    val errorTeam: String?,
    val customError: String? = null,
    val errorCatalog: Map<Int, String>? = null,
    val setHideOverlayWindow: Boolean? = null,
) : Serializable
