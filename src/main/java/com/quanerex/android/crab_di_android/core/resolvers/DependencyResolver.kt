package com.quanerex.android.crab_di_android.core.resolvers

import com.quanerex.android.crab_di_android.core.exception.InstanceCreationException
import com.quanerex.android.crab_di_android.core.exception.NoDefinitionFoundException
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication

/**
 * Looks up the instances that the definitions of a module build.
 *
 * A resolver made with no arguments is a module's root: it owns a Koin container of its own, into
 * which the module's definitions are loaded. A resolver made from a container (as definitions do,
 * `DependencyResolver(container)` or with the Koin scope that runs the definition) looks up through
 * that container's root resolver.
 */
open class DependencyResolver {

    private val root: DependencyResolver?

    private val ownKoin: Koin?

    /**
     * The Koin scope that is building a definition, when this resolver was made inside one.
     */
    val scope: Scope?

    /** A root resolver with its own container. */
    constructor() {
        root = null
        scope = null
        ownKoin = koinApplication { allowOverride(true) }.koin
    }

    /** A resolver that looks up through [container]'s root resolver. */
    constructor(container: DependencyModule2) : this(container, null)

    /** A resolver made inside a Koin definition run by [scope]. */
    constructor(scope: Scope, container: DependencyModule2) : this(container, scope)

    constructor(container: DependencyModule2, scope: Scope?) {
        val parent = container.resolver
        root = parent.root ?: parent
        this.scope = scope
        ownKoin = null
    }

    /** The Koin container that holds the definitions. */
    val koin: Koin
        get() = ownKoin ?: root!!.koin

    /** Loads definitions into the container; a definition with the same key replaces the old one. */
    fun load(definitions: Module.() -> Unit) {
        koin.loadModules(listOf(org.koin.dsl.module(createdAtStart = false, moduleDeclaration = definitions)), allowOverride = true)
    }

    /**
     * The instance defined under [dependencyKey]. Throws [NoDefinitionFoundException] when nothing
     * is defined for it and [InstanceCreationException] when its definition fails.
     */
    open fun <T> resolve(dependencyKey: DependencyKey): T {
        val instance: Any? = try {
            // getOrNull gives null when nothing is defined under the key.
            koin.getOrNull<Any>(dependencyKey.clazz.kotlin, StringQualifier(dependencyKey.qualifier), null)
        } catch (e: Exception) {
            throw InstanceCreationException(e.cause ?: e)
        }
        @Suppress("UNCHECKED_CAST")
        return instance as T?
            ?: throw NoDefinitionFoundException(
                "No factory registered for class ${dependencyKey.clazz.name}" +
                    if (dependencyKey.qualifier.isNotEmpty()) " with qualifier '${dependencyKey.qualifier}'" else ""
            )
    }

    /** The instance defined for [clazz] under [qualifier]. */
    fun <T> resolve(clazz: Class<T>, qualifier: String = ""): T = resolve(DependencyKey(qualifier, clazz))

    /** The instance defined for [T] under [qualifier]. */
    inline fun <reified T : Any> get(qualifier: String = ""): T = resolve(DependencyKey(qualifier, T::class.java))

    /** The instance defined for [T] under [qualifier], or null when there is none. */
    inline fun <reified T : Any> getOrNull(qualifier: String = ""): T? = try {
        resolve<T>(DependencyKey(qualifier, T::class.java))
    } catch (e: NoDefinitionFoundException) {
        null
    }
}
