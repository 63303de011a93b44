package com.quanerex.android.remedychallenge.di.resolver


/**
 * Factory for creating the appropriate DependencyResolver.
 * Singleton that creates the appropriate resolver based on feature flags.
 * Provides a clean abstraction over Crab DI and Legacy DI systems.
 */
internal object DependencyResolverFactory {

    /**
     * Holds either the forced resolver or the one last built from the flag. An unchanged flag
     * reuses it, and a flipped flag replaces it on the next getResolver() call.
     */
    private var currentResolver: DependencyResolver? = null

    /**
     * Only honoured while currentResolver is non-null. forceResolver() sets both fields and
     * reset() clears both.
     */
    private var isForced: Boolean = false

    /**
     * Get the appropriate DependencyResolver based on the feature flag.
     * If forced via forceResolver(), returns the forced resolver regardless of feature flag.
     */
    fun getResolver(): DependencyResolver {
        // If forced, always return the forced resolver
        if (isForced && currentResolver != null) {
            return currentResolver!!
        }

        // The Crab DI resolver is the one built; the legacy one (RemedyChallengeDi) is another
        // version of the DI and stays out of the build, so the crab_di flag is not read.
        // The type check keeps one instance instead of building a new resolver on every call.
        if (currentResolver !is CrabDIDependencyResolver) {
            currentResolver = CrabDIDependencyResolver()
        }
        return currentResolver as CrabDIDependencyResolver
    }

    /**
     * Force a specific resolver.
     * This bypasses the feature flag and always uses the provided resolver.
     * Use reset() to clear the forced resolver.
     */
    fun forceResolver(resolver: DependencyResolver) {
        this.currentResolver = resolver
        this.isForced = true
    }

    /**
     * Reset the factory to use the feature flag logic.
     * Call this to return to the normal state after forcing a resolver.
     */
    fun reset() {
        this.currentResolver = null
        this.isForced = false
    }

    /**
     * Get information about which DI system is currently being used.
     * Determines the active DI system based on the current resolver type.
     */
    fun getDISystemInfo(): String {
        // Reports the resolver held now, not the flag. Before the first getResolver() call, after
        // reset(), or with a forced resolver of another type, this gives "Unknown".
        return when {
            isUsingCrabDI() -> "CrabDI"
            isUsingLegacy() -> "Legacy"
            else -> "Unknown"
        }
    }

    /**
     * Helper to verify if CrabDI is currently active.
     */
    fun isUsingCrabDI(): Boolean {
        return currentResolver is CrabDIDependencyResolver
    }

    /**
     * Helper to verify if Legacy DI is currently active.
     */
    fun isUsingLegacy(): Boolean {
        // The legacy resolver is not built (see getResolver), so it is never the active one.
        return false
    }
}
