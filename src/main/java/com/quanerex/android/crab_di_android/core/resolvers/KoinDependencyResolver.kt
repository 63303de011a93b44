package com.quanerex.android.crab_di_android.core.resolvers

import com.quanerex.android.crab_di_android.core.exception.InstanceCreationException
import com.quanerex.android.crab_di_android.core.exception.NoDefinitionFoundException
import com.quanerex.android.crab_di_android.core.keys.DependencyKey

class KoinDependencyResolver : DependencyResolver {
    private val koin: org.koin.core.a

    init {
        val application = org.koin.core.b(null)
        application.a()
        koin = application.a_4
    }

    /**
     * An empty qualifier looks up without a qualifier. Any lookup exception becomes
     * InstanceCreationException carrying only its cause, which may be null.
     */
    override fun <T : Any> resolve(dependencyKey: DependencyKey<T>): T {
        val instance = try {
            val qualifier = dependencyKey.qualifier
            val kClass = dependencyKey.clazz.kotlin
            if (qualifier.isNotEmpty()) koin.a.d.c(null, kClass, org.koin.core.qualifier.a(qualifier)) else koin.a.d.c(null, kClass, null)
        } catch (e: Exception) {
            throw InstanceCreationException(e.cause)
        }
        // A null result becomes NoDefinitionFoundException naming the class and any qualifier,
        // thrown outside the try so it is not rewrapped.
        @Suppress("UNCHECKED_CAST")
        return instance as T?
            ?: throw NoDefinitionFoundException("No factory registered for class ${dependencyKey.clazz.name}${if (dependencyKey.qualifier.isNotEmpty()) " with qualifier '${dependencyKey.qualifier}'" else ""}")
    }
}
