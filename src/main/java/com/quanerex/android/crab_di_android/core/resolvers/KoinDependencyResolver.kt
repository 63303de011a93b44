/*
 * Resolves a DependencyKey through the inherited Koin instance. A lookup that throws becomes an
 * InstanceCreationException, and a definition that is absent becomes a NoDefinitionFoundException.
 */
package com.quanerex.android.crab_di_android.core.resolvers

import com.quanerex.android.crab_di_android.core.exception.InstanceCreationException
import com.quanerex.android.crab_di_android.core.exception.NoDefinitionFoundException
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import org.koin.core.qualifier.StringQualifier

/**
 * A root resolver on its own Koin application that looks definitions up by class alone when the key
 * has no qualifier.
 */
class KoinDependencyResolver : DependencyResolver() {

    override fun <T> resolve(dependencyKey: DependencyKey): T {
        val instance = try {
            val qualifier = dependencyKey.qualifier
            val kClass = dependencyKey.clazz.kotlin
            // An empty qualifier means the lookup goes by class alone, with a null qualifier. Any
            // other value is wrapped as a StringQualifier, so the key ("main", Foo) matches only a
            // Foo definition registered under "main".
            if (qualifier.isNotEmpty()) koin.getOrNull<Any>(kClass, StringQualifier(qualifier), null) else koin.getOrNull<Any>(kClass, null, null)
        } catch (e: Exception) {
            // Only the caught exception's cause is handed to the new exception, not the caught
            // exception itself.
            throw InstanceCreationException(e.cause)
        }
        // getOrNull gives null when nothing matches, and that null leads to
        // NoDefinitionFoundException. The message names the qualifier only when it is non-empty,
        // e.g. "No factory registered for class Foo with qualifier 'main'". The cast to T is
        // unchecked, so a wrong T fails only later, at the caller.
        @Suppress("UNCHECKED_CAST")
        return instance as T?
            ?: throw NoDefinitionFoundException("No factory registered for class ${dependencyKey.clazz.name}${if (dependencyKey.qualifier.isNotEmpty()) " with qualifier '${dependencyKey.qualifier}'" else ""}")
    }
}
