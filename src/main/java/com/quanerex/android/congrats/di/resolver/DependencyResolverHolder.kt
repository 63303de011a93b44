package com.quanerex.android.congrats.di.resolver

internal object DependencyResolverHolder {
    private const val CCAP_FEEDBACK_SCREEN_CRAB_DI_ENABLED_KEY = "ccap_feedback_screen_crab_di_enabled"

    private var resolver: DependencyResolver? = null

    // Returns the cached resolver.
    @JvmStatic
    fun getResolver(): DependencyResolver {
        // Read once into a local, so the type checks and the returned value refer to the same
        // instance.
        val resolverInstance = resolver
        // Only the Crab-backed resolver is built; the component-based AppDependencyResolver (an older
        // version, needing FeedbackScreenComponent) stays out of the build, so the flag is not read.
        return if (resolverInstance !is CrabDependencyResolver) {
            CrabDependencyResolver().also { resolver = it }
        } else resolverInstance
    }
}
