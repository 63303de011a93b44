/*
 * Registers ResultHandler and TokenErrorWrapper in this module's container and exposes each
 * through a delegate. During object initialization, each type gets a Koin single definition whose
 * factory calls a private builder, and then its delegate is assigned with a key naming the same
 * class. The public create functions call the same builders directly, so container lookups and
 * direct calls return the same objects.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.smarttokenization.core.TokenErrorWrapper
import com.quanerex.android.smarttokenization.data.ResultHandler
import org.koin.core.qualifier.StringQualifier

@StabilityInferred(parameters = 0)
object UtilModule : DependencyModule() {
    /**
     * Assigned in init only after the ResultHandler definition has been added, so the key has a
     * registration behind it.
     */
    val resultHandler: DependencyDelegate

    val tokenErrorWrapper: DependencyDelegate

    init {
        // Both utilities are registered as unnamed Koin singletons and exposed through delegates with the same empty key.
        val resultHandlerFactory: (DependencyResolver) -> ResultHandler = { katana ->
            buildResultHandler(katana)
        }
        // The single lambda captures this container, so the resolver passed to the factory reads
        // from the same module.
        val resultHandlerContainer = dependencyModuleContainer
        resultHandlerContainer.addDefinition("", ResultHandler::class.java) {
            single(StringQualifier("")) {
                // Runs only when the definition is first requested; Koin's single then reuses that
                // instance for later lookups.
                resultHandlerFactory(DependencyResolver(resultHandlerContainer))
            }
        }
        // The key's class must match the class passed to addDefinition above, or the delegate
        // would not find this definition.
        resultHandler = DependencyDelegate(DependencyKey("", ResultHandler::class.java), this)

        val tokenErrorWrapperFactory: (DependencyResolver) -> TokenErrorWrapper = { katana ->
            buildTokenErrorWrapper(katana)
        }
        val tokenErrorWrapperContainer = dependencyModuleContainer
        tokenErrorWrapperContainer.addDefinition("", TokenErrorWrapper::class.java) {
            single(StringQualifier("")) {
                tokenErrorWrapperFactory(DependencyResolver(tokenErrorWrapperContainer))
            }
        }
        tokenErrorWrapper = DependencyDelegate(DependencyKey("", TokenErrorWrapper::class.java), this)
    }

    /**
     * Uses the same builder as the registered factory, so it gives the same instance the container
     * provides.
     */
    fun createResultHandler(resolver: DependencyResolver): ResultHandler =
        buildResultHandler(resolver)

    fun createTokenErrorWrapper(resolver: DependencyResolver): TokenErrorWrapper =
        buildTokenErrorWrapper(resolver)

    /**
     * ResultHandler is referenced as a Kotlin object, so every call returns the one instance.
     */
    private fun buildResultHandler(resolver: DependencyResolver): ResultHandler = ResultHandler

    private fun buildTokenErrorWrapper(resolver: DependencyResolver): TokenErrorWrapper =
        TokenErrorWrapper
}
