/*
 * Registers three checkout dependencies in the module's container when this object is first
 * initialized: an action executor, a coroutine dispatcher and a string generator. Each is a
 * factory bean keyed by its type with an empty qualifier. Each property then holds a delegate that
 * looks up that same key.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

object CheckoutPreBuilderModule : DependencyModule() {

    // Each dependency is registered as a Koin factory in the container, then exposed through a delegate.
    val actionExecutor = run {
        // Bound as a function reference so the factory wrapper gets the creator that takes a
        // resolver.
        val definition: (DependencyResolver) -> ActionExecutor = ::createActionExecutor
        val container = dependencyModuleContainer
        // The empty name and class here must match the DependencyKey built at the end of this
        // block, or the delegate would not find this definition.
        container.addDefinition("", ActionExecutor::class.java) {
            val beanDefinition = BeanDefinition(
                StringQualifier("_root_"),
                ActionExecutor::class,
                StringQualifier(""),
                ActionExecutorFactory(definition, container),
                Kind.Factory,
                emptyList()
            )
            // The lambda returns its receiver paired with whatever registerFactory produces for
            // this bean definition.
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", ActionExecutor::class.java), this)
    }

    val dispatcher = run {
        val definition: (DependencyResolver) -> CoroutineDispatcher = ::createDispatcher
        val container = dependencyModuleContainer
        container.addDefinition("", CoroutineDispatcher::class.java) {
            val beanDefinition = BeanDefinition(
                StringQualifier("_root_"),
                CoroutineDispatcher::class,
                StringQualifier(""),
                DispatcherFactory(definition, container),
                Kind.Factory,
                emptyList()
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", CoroutineDispatcher::class.java), this)
    }

    val uuidGenerator = run {
        val definition: (DependencyResolver) -> () -> String = ::createUuidGenerator
        val container = dependencyModuleContainer
        // Generic types are erased, so this key is plain Function0 and cannot tell a () -> String
        // apart from any other zero-argument function type.
        container.addDefinition("", Function0::class.java) {
            val beanDefinition = BeanDefinition(
                StringQualifier("_root_"),
                Function0::class,
                StringQualifier(""),
                UuidGeneratorFactory(definition, container),
                Kind.Factory,
                emptyList()
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", Function0::class.java), this)
    }

    private fun createUuidGenerator(resolver: DependencyResolver): () -> String {
        // Returns a lambda rather than a string, so each call to the resolved generator produces a
        // new ID.
        return { generateUuid() }
    }

    private fun createDispatcher(resolver: DependencyResolver): CoroutineDispatcher {
        // Although the kind is Factory, every resolution returns the shared Dispatchers.IO
        // instance.
        return Dispatchers.IO
    }

    private fun createActionExecutor(resolver: DependencyResolver): ActionExecutor {
        // Refers to an object, so every resolution yields that same instance.
        return ActionExecutor
    }

    /**
     * A random version-4 UUID as 36 characters: hex groups of 8-4-4-4-12 joined by hyphens.
     */
    private fun generateUuid(): String = java.util.UUID.randomUUID().toString()
}
