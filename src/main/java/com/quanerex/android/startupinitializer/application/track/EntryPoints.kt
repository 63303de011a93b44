package com.quanerex.android.startupinitializer.application.track

import android.app.Activity
import android.content.Intent

/**
 * The entry point of a start, read from the first activity's intent: a deep link when it was
 * opened with a data uri, the launcher when it was started from the launcher (action MAIN,
 * category LAUNCHER), unknown otherwise. The name is the activity's class name.
 */
internal object EntryPoints {

    @JvmStatic
    fun of(activity: Activity): EntryPointInfo {
        val intent: Intent? = activity.intent
        val type = when {
            intent == null -> EntryPointType.UNKNOWN
            intent.data != null -> EntryPointType.DEEPLINK
            intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER) ->
                EntryPointType.LAUNCHER
            else -> EntryPointType.UNKNOWN
        }
        val name = activity.javaClass.name
        return object : EntryPointInfo {
            override fun getEntryPointName(): String = name

            override fun getEntryPointType(): EntryPointType = type
        }
    }
}
