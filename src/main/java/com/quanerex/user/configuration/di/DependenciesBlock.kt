package com.quanerex.user.configuration.di

// Creates a new DependencyList and hands it to the block for registration.
internal class DependenciesBlock(private val block: (DependencyList) -> Unit) :
    Function0<DependencyList> {
    override fun invoke(): DependencyList {
        val blockDependencies = DependencyList()
        // Each call fills a fresh list, and registration finishes before it is returned.
        block(blockDependencies)
        return blockDependencies
    }
}
