/*
 * Keeps dogfooding sampling in step with the user's session: the listener reacts to a dispatched
 * event by taking one of two paths chosen by the constructor's variant. Variant 0 runs only for a
 * logged-in user: it fetches the dogfooder status through the DogfoodingManager held by the
 * synchronizer, then asks SamplingSynchronizer to reconcile sampling. Any other variant deletes
 * the two stored status keys and switches sampling off. The event bundle is never read.
 */
package com.quanerex.android.dogfooding.configure.configurer.configuration

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.dogfooding.configure.domain.DogfoodingManager
import com.quanerex.android.dogfooding.configure.domain.DogfoodingSampler
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.DogfoodLocalStorage

class DogfoodingSessionListener(
    val dependencies: SamplingSynchronizer,
    val variant: Int
) : Subscriber {

    /**
     * Both branches return the same class, so the variant changes only what onEvent does, not
     * which dispatcher handles it.
     */
    override fun engineClass(): Class<*> = when (variant) {
        0 -> SubscriberDispatcher::class.java
        else -> SubscriberDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {
        when (variant) {
            // Refreshes the dogfooder status for a logged-in user and resyncs sampling
            0 -> {
                val isLogged = AuthenticationFacade.isUserLogged()
                // With no logged-in user, variant 0 does nothing, and stored status and sampling
                // stay as they were.
                if (isLogged) {
                    (dependencies.samplingProvider as DogfoodingManager).fetchStatus()
                    // This runs after fetchStatus returns, so the reconcile step reads whatever
                    // status that call has produced by then.
                    dependencies.refresh()
                }
            }
            // Clears the stored dogfooder status and disables sampling
            else -> {
                (dependencies.storageDogfood as DogfoodLocalStorage).remove("is_dogfooder")
                (dependencies.storageDogfood as DogfoodLocalStorage).remove("ttl_timestamp")
                (dependencies.samplingManager as DogfoodingSampler).updateSampling(false)
            }
        }
    }

    /**
     * Both variants run on the caller's thread.
     */
    override fun threadMode(): ThreadMode = when (variant) {
        0 -> ThreadMode.CALLER
        else -> ThreadMode.CALLER
    }
}
