/*
 * Reports a StackOverflowError raised during JSON handling to the crash reporter, adding the
 * current URL to the caller's context map.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.utils

import com.google.gson.Gson
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

class JsonErrorReporter(val gson: Gson) {


    companion object{
        fun reportError(jsonString: String?, context: MutableMap<String, String>, e: StackOverflowError, url: String?) {
            // Changes the map passed in, so the caller's map keeps the current_url entry
            // afterwards.
            context["current_url"] = url ?: "Unknown url"
            // When the JSON text is known it becomes the exception message; otherwise a fixed
            // message is used.
            if(jsonString != null){
                CrashReporter.reportWithContext(
                    context,
                    TrackableException(
                        jsonString,
                        e
                    )
                )

            }
            else{
                CrashReporter.reportWithContext(
                    context,
                    TrackableException(
                        "Error: Could not serialize or deserialize the object.",
                        e
                    )
                )
            }
        }
    }
}
