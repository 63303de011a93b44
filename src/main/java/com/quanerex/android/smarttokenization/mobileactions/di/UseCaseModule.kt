/*
 * Registers four token use cases with the module's dependency container and exposes each one
 * through a typed delegate field. For each use case, init defines a builder lambda and adds a Koin
 * factory definition whose body wraps the module container in a fresh DependencyResolver and calls
 * that lambda; it then creates the delegate keyed by the same class. Nothing is built during init:
 * repository lookups and event-handler reads happen only when a use case is resolved or a create
 * function is called. The public create functions run the same private builders directly.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.smarttokenization.di.TokenizationDiContainer
import com.quanerex.android.smarttokenization.mobileactions.domain.ClearEscCapUseCase
import com.quanerex.android.smarttokenization.mobileactions.domain.CreateTokenWithCvvUseCase
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenEngineHandleClearCapUseCase
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizeUseCase
import org.koin.core.qualifier.StringQualifier

@StabilityInferred(parameters = 0)
object UseCaseModule : DependencyModule() {
    /**
     * Assigned in init only after its definition has been added, so the delegate's key always has
     * a matching registration.
     */
    val tokenizeUseCase: DependencyDelegate<TokenizeUseCase>

    val clearEscCapUseCase: DependencyDelegate<ClearEscCapUseCase>

    val createTokenWithCvvUseCase: DependencyDelegate<CreateTokenWithCvvUseCase>

    val tokenEngineHandleClearCapUseCase: DependencyDelegate<TokenEngineHandleClearCapUseCase>

    init {
        // Each use case is registered as an unnamed Koin factory and exposed through a delegate with the same empty key.
        val tokenizeFactory: (DependencyResolver) -> TokenizeUseCase = { katana ->
            buildTokenizeUseCase(katana)
        }
        val tokenizeContainer = dependencyModuleContainer
        tokenizeContainer.addDefinition("", TokenizeUseCase::class.java) {
            // This is a Koin factory, so each resolution runs the builder again and yields a new
            // TokenizeUseCase instead of a shared one.
            factory(StringQualifier("")) {
                // The lambda captures the container, and a new DependencyResolver over it is made
                // on each resolution.
                tokenizeFactory(DependencyResolver(tokenizeContainer))
            }
        }
        tokenizeUseCase = DependencyDelegate(DependencyKey("", TokenizeUseCase::class.java), this)

        val clearEscCapFactory: (DependencyResolver) -> ClearEscCapUseCase = { katana ->
            buildClearEscCapUseCase(katana)
        }
        val clearEscCapContainer = dependencyModuleContainer
        clearEscCapContainer.addDefinition("", ClearEscCapUseCase::class.java) {
            factory(StringQualifier("")) {
                clearEscCapFactory(DependencyResolver(clearEscCapContainer))
            }
        }
        clearEscCapUseCase = DependencyDelegate(DependencyKey("", ClearEscCapUseCase::class.java), this)

        val createTokenWithCvvFactory: (DependencyResolver) -> CreateTokenWithCvvUseCase = { katana ->
            buildCreateTokenWithCvvUseCase(katana)
        }
        val createTokenWithCvvContainer = dependencyModuleContainer
        createTokenWithCvvContainer.addDefinition("", CreateTokenWithCvvUseCase::class.java) {
            factory(StringQualifier("")) {
                createTokenWithCvvFactory(DependencyResolver(createTokenWithCvvContainer))
            }
        }
        createTokenWithCvvUseCase = DependencyDelegate(DependencyKey("", CreateTokenWithCvvUseCase::class.java), this)

        val tokenEngineHandleClearCapFactory: (DependencyResolver) -> TokenEngineHandleClearCapUseCase = { katana ->
            buildTokenEngineHandleClearCapUseCase(katana)
        }
        val tokenEngineHandleClearCapContainer = dependencyModuleContainer
        tokenEngineHandleClearCapContainer.addDefinition("", TokenEngineHandleClearCapUseCase::class.java) {
            factory(StringQualifier("")) {
                tokenEngineHandleClearCapFactory(DependencyResolver(tokenEngineHandleClearCapContainer))
            }
        }
        tokenEngineHandleClearCapUseCase = DependencyDelegate(DependencyKey("", TokenEngineHandleClearCapUseCase::class.java), this)
    }

    /**
     * Builds a fresh ClearEscCapUseCase on every call, outside the registered factory, with the
     * same dependencies the factory would supply.
     */
    fun createClearEscCapUseCase(resolver: DependencyResolver): ClearEscCapUseCase =
        buildClearEscCapUseCase(resolver)

    fun createTokenEngineHandleClearCapUseCase(resolver: DependencyResolver):
        TokenEngineHandleClearCapUseCase = buildTokenEngineHandleClearCapUseCase(resolver)

    fun createCreateTokenWithCvvUseCase(resolver: DependencyResolver):
        CreateTokenWithCvvUseCase = buildCreateTokenWithCvvUseCase(resolver)

    fun createTokenizeUseCase(resolver: DependencyResolver): TokenizeUseCase =
        buildTokenizeUseCase(resolver)

    /**
     * Reads escCapRepository from RepositoryModule at call time, so RepositoryModule must be able
     * to provide it whenever this use case is first needed.
     */
    private fun buildClearEscCapUseCase(resolver: DependencyResolver): ClearEscCapUseCase =
        ClearEscCapUseCase(
            RepositoryModule.escCapRepository.get()
        )

    /**
     * TokenizationDiContainer.instance.eventHandler must be set before this use case is built; if
     * it is null, the !! throws NullPointerException at resolution time.
     */
    private fun buildCreateTokenWithCvvUseCase(resolver: DependencyResolver):
        CreateTokenWithCvvUseCase = CreateTokenWithCvvUseCase(
            TokenizationDiContainer.instance.eventHandler!!
        )

    /**
     * Uses the same event handler as CreateTokenWithCvvUseCase, read at build time, with the same
     * non-null requirement.
     */
    private fun buildTokenEngineHandleClearCapUseCase(resolver: DependencyResolver):
        TokenEngineHandleClearCapUseCase = TokenEngineHandleClearCapUseCase(
            TokenizationDiContainer.instance.eventHandler!!
        )

    /**
     * Pulls tokenizeRepository from RepositoryModule each time a TokenizeUseCase is built.
     */
    private fun buildTokenizeUseCase(resolver: DependencyResolver): TokenizeUseCase =
        TokenizeUseCase(
            RepositoryModule.tokenizeRepository.get()
        )
}
