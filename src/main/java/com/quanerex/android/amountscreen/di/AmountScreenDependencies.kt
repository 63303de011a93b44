/*
 * Builds the amount screen object graph on each configure call and exposes it through the static
 * INSTANCE. Construction eagerly wires the rest client, database cache, data and use case layers
 * and the presentation module, all sharing one analytics tracker. Four mappers and trackers wait
 * behind lazy properties. Reading INSTANCE before AmountScreenConfigurer.configure has run throws.
 */
package com.quanerex.android.amountscreen.di

import android.content.Context
import com.quanerex.android.amountscreen.data.cache.AmountScreenDatabase
import com.quanerex.android.amountscreen.di.modules.AmountDataModules
import com.quanerex.android.amountscreen.di.modules.AmountRemoteModule
import com.quanerex.android.amountscreen.di.modules.CacheModule
import com.quanerex.android.amountscreen.di.modules.LazyModules
import com.quanerex.android.amountscreen.di.modules.PresentationModule
import com.quanerex.android.amountscreen.di.modules.RestClientModule
import com.quanerex.android.amountscreen.di.modules.UseCaseModule
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel

class AmountScreenDependencies(context: Context) {

    val analytics = AmountScreenTracker()
    /**
     * A mutable slot for the current view model; it starts null and nothing here assigns it.
     */
    var amountViewModel : AmountViewModel? = null
    val amountScreenRepository: UseCaseModule
    val serviceProvider: LazyModules
    val configurationLazy: Lazy<ConfigurationMapper>
    val restLazy: Lazy<RestClientMapper>
    val databaseLazy: Lazy<CacheMapper>
    val trackerLazy: Lazy<ScreenStepTracker>
    val viewModelModule: PresentationModule

    init {
        // The same analytics instance goes to the rest client, the data module and the
        // presentation module, so all their events use one tracker and one baseInfo.
        amountScreenRepository = UseCaseModule(
            AmountDataModules(
                AmountRemoteModule(RestClientModule(context, analytics).restClient.value),
                CacheModule(AmountScreenDatabase.getInstance(context)),
                analytics,
            ),
        )

        serviceProvider = LazyModules

        viewModelModule = PresentationModule(amountScreenRepository, analytics)

        // Each lazy property builds its object on the first .value access and returns that same
        // instance afterwards.
        configurationLazy = lazy {
            ConfigurationMapper()
        }

        restLazy = lazy {
            RestClientMapper()
        }

        databaseLazy = lazy {
            CacheMapper()
        }

        trackerLazy = lazy {
            ScreenStepTracker()
        }
    }

    companion object {
        /**
         * The getter wraps checkNotNull, so a read while unset throws IllegalStateException with
         * setup instructions. The setter still accepts null.
         */
        var INSTANCE: AmountScreenDependencies? = null
            get() = checkNotNull(field) {
                "Amount Screen Dependencies not initialized. " +
                    "Please initialize it with AmountScreenConfigurer.configure(context) method."
            }
    }
}
