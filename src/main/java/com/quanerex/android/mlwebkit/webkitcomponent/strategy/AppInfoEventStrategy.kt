/*
 * Publishes the performance part of a web call's arguments as an analytics event. The performance
 * object is round-tripped through Gson into a Map, copied entry by entry into a Bundle and
 * published under a fixed tag. The callback is answered only when there is no performance data; a
 * publish or a parse failure returns without answering it.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy

import android.os.Bundle
import com.google.gson.JsonSyntaxException
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback
import com.quanerex.android.mlwebkit.webkitcomponent.model.GsonProvider
import com.quanerex.android.mlwebkit.webkitcomponent.model.WebArgs

/**
 * This event is used to publish the performance info of the web args.
 *
 */
open class AppInfoEventStrategy : LandingStrategy {

    override fun handle(linker: LandingStrategyLinker, args: Any, callback: ResultCallback) {
        WebArgs.fromArgs(args)?.let { webArgs ->
            webArgs.performance?.let {
                val data = try {
                    GsonProvider.getGson().run {
                        // Serializing and then parsing again turns the object into a Map keyed by
                        // its JSON field names.
                        this.fromJson(this.toJson(it), Map::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    null
                } ?: return
                val bundle = Bundle()
                data.forEach {
                    // Keys and values are cast to String, so each JSON field must hold a string.
                    bundle.putString(it.key as String, it.value as String)
                }
                WebkitEvents.publish(bundle, TAG_APP_INFO_EVENT)
                return
            }
        }
        callback.onResult(null, "not param")
    }

    companion object {
        private const val TAG_APP_INFO_EVENT = "web_app_info_event"
    }
}
