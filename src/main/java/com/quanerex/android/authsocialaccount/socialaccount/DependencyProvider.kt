/*
 * Supplies view models for the social account screens through one shared ViewModelProvider
 * factory. The factory looks up the requested class in a fixed map of constructor lambdas. A class
 * missing from the map throws IllegalArgumentException, and a failure inside a lambda is rethrown
 * as RuntimeException with the class name.
 */
package com.quanerex.android.authsocialaccount.socialaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.CredentialManagerActivityViewModel
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.SocialActivityViewModel

object DependencyProvider {

    private val factories: Map<Class<out ViewModel>, () -> ViewModel> = mapOf(
        SocialActivityViewModel::class.java to { SocialActivityViewModel() },
        CredentialManagerActivityViewModel::class.java to { CredentialManagerActivityViewModel() }
    )

    val factory: ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The lookup uses the exact class, so a subclass of a registered view model is not
                // found.
                val factory = factories[modelClass]
                    ?: throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
                return try {
                    factory() as T
                } catch (e: Exception) {
                    throw RuntimeException("Cannot create an instance of ${modelClass.simpleName}", e)
                }
            }
        }
}
