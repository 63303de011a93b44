/*
 * Builds a configured Flox engine for one activity and module. createFlox starts a Flox.Builder
 * with the crash context and then chains registrations on it: first the shared credits UI view
 * builders and event performers, then the caller's custom view builders, event performers and
 * compose builders, then the suite compose components and events. After those it applies the
 * screen orientation and the error team, default error and error catalog. The three private
 * extensions each loop over their input, register every entry on the same builder, and return that
 * builder so the chain can continue. An optional custom activity is registered last, just before
 * build.
 */
package com.quanerex.android.credits.floxclient.actions.flox

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.credits.floxclient.models.DeclarativeComposeBuilderRecord
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsEventPerformers
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsViewBuilders
import com.quanerex.android.credits.ui_components.flox.utils.getUiType
import com.quanerex.android.credits.ui_components.flox.utils.getEventType
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.registerComposeComponents
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.registerSuiteEvents
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.io.Serializable

@Suppress("LongParameterList")
class FloxFactory {

    private fun Flox.Builder.registerCustomComposeComponents(
        customDeclarativeComposeBuilders: List<DeclarativeComposeBuilderRecord<out ComposeBrickBuilder>>
    ) : Flox.Builder {
        customDeclarativeComposeBuilders.forEach { record ->
            this.registerComposeBuilder(
                record.uiType,
                record.builderClass,
                record.dataClass
            )
        }
        return this
    }

    private fun Flox.Builder.registerCustomEventPerformers(
        customEvents: Map<Class<out EventPerformer<out Serializable>>, Class<out Any>>
    ): Flox.Builder {
        // An event class for which getEventType returns null is not registered; return@forEach
        // only ends that iteration, so the remaining entries are still processed.
        customEvents.forEach { (event, data) ->
            this.registerEventPerformer(getEventType(event) ?: return@forEach, event, data)
        }
        return this
    }

    private fun Flox.Builder.registerCustomViewBuilders(
        customViewBuilders: Map<Class<out BrickViewBuilder<out View, out Any>>, Class<out Any>>
    ): Flox.Builder {
        // Each map key is the builder class and its value is the data class it builds from. The UI
        // type used as the registration key comes from getUiType on the builder class.
        customViewBuilders.forEach { (view, data) ->
            this.registerViewBuilder(getUiType(view), view, data)
        }
        return this
    }

    fun createFlox(
        activity: AppCompatActivity,
        moduleName: String,
        crashContext: String,
        screenOrientation: ScreenOrientation,
        errorTeam: String?,
        defaultError: String?,
        errorCatalog: Map<Int, String>?,
        customViewBuilders: Map<Class<out BrickViewBuilder<out View, out Any>>, Class<out Any>>,
        customEvents: Map<Class<out EventPerformer<out Serializable>>, Class<out Any>>,
        customDeclarativeComposeBuilders: List<DeclarativeComposeBuilderRecord<out ComposeBrickBuilder>>,
        customActivity: Class<out AbstractActivity>?
    ): Flox {
        val builderFlox = Flox.Builder(activity, moduleName)
            .withCrashContext(crashContext)

        // The order is fixed: shared credits components, then the caller's custom entries, then
        // the suite components. The error settings may be null and are passed on unchanged.
        val updatedBuilderFlox = builderFlox
            .registerCreditsUIComponentsViewBuilders()
            .registerCreditsUIComponentsEventPerformers()
            .registerCustomViewBuilders(customViewBuilders)
            .registerCustomEventPerformers(customEvents)
            .registerCustomComposeComponents(customDeclarativeComposeBuilders)
            .registerComposeComponents()
            .registerSuiteEvents()
            .withScreenOrientation(screenOrientation)
            .withErrorTeam(errorTeam)
            .withCustomError(defaultError)
            .withErrorCatalog(errorCatalog)

        // This step is skipped when customActivity is null. Otherwise the activity class is
        // registered under the type that getUiType derives from it, on the same builder before
        // build.
        customActivity?.let {
            updatedBuilderFlox.registerActivity(getUiType(it), it)
        }

        return updatedBuilderFlox.build()
    }

}
