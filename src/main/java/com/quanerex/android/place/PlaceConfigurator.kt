/*
 * Sets up the shared place environment the first time it runs and reuses the existing
 * configuration on later runs. In both cases it then sets the configuration's touchpoint to an
 * empty function. Whether setup has already happened is judged only by
 * PlaceEnvironment.application being non-null.
 */
package com.quanerex.android.place

import android.app.Application
import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.place.task.PlaceServiceLoaderTask
import java.util.concurrent.ConcurrentHashMap

internal class PlaceConfigurator : Configurable {

    override fun configure(context: Context) {
        val placeConfiguration = if (PlaceEnvironment.application != null) {
            PlaceEnvironment.configuration
        } else {
            // The configuration and the concurrent registry are stored before application, the
            // field that later calls check.
            PlaceEnvironment.configuration = PlaceExecutors()
            PlaceEnvironment.registry = ConcurrentHashMap()
            PlaceEnvironment.application = context.applicationContext as Application
            PlaceEnvironment.configuration ?: throw IllegalStateException(
                "Dont have a configuration. Maybe the PlaceEnvironment isnt initialized?"
            )
            // Loading services into the new registry is handed to the registry executor rather
            // than run inline here.
            PlaceExecutors.registryExecutor.execute(PlaceServiceLoaderTask(PlaceEnvironment.registry))
            PlaceEnvironment.application?.registerActivityLifecycleCallbacks(
                PlaceActivityLifecycleCallbacks()
            )
            PlaceEnvironment.configuration
        }

        // Set so that exceptions thrown by places are reported instead of rethrown.
        placeConfiguration!!.touchpoint = { }
    }
}
