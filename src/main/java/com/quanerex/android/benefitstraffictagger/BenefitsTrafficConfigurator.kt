/*
 * Sets up benefits traffic tagging when configure is called. It builds a BenefitsTrafficManager
 * and registers lifecycle callbacks that check each resumed activity's deep link. It then launches
 * the suspending behaviour setup on the scope.
 */
package com.quanerex.android.benefitstraffictagger

import android.app.Application
import android.content.Context
import com.quanerex.android.benefitstraffictagger.internal.BenefitsTrafficAppBehaviour
import com.quanerex.android.benefitstraffictagger.internal.BenefitsTrafficLifecycleCallbacks
import com.quanerex.android.configuration.manager.Configurable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BenefitsTrafficConfigurator(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : Configurable {

    override fun configure(context: Context) {
        val manager = BenefitsTrafficManager.create(context)
        // as? yields null for a non-Application context, so the callbacks are skipped while the
        // coroutine below still launches.
        val app = context.applicationContext as? Application
        app?.registerActivityLifecycleCallbacks(BenefitsTrafficLifecycleCallbacks(manager))

        // Configurable.configure is synchronous, so the suspending configuration runs on a coroutine.
        scope.launch { BenefitsTrafficAppBehaviour().configure(context) }
    }
}
