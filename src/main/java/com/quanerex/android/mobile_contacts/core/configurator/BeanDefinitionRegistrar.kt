package com.quanerex.android.mobile_contacts.core.configurator

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_contacts.api.manager.ContactsManager
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Registers a FACTORY bean definition for [ContactsManager] in the Koin module.
 * Ensures a new instance of the bean is created every time it is injected.
 *
 * @param qualifierName Name used to distinguish multiple beans of the same type.
 * @param definition Lambda that defines how to create the bean using [DependencyResolver].
 * @param container The container whose resolver is used to create the bean.
 */
public class BeanDefinitionRegistrar(
    private val qualifierName: String,
    private val definition: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Beans are keyed by type plus this qualifier, so registrations with different names can
        // coexist.
        val qualifier = StringQualifier(qualifierName)
        // Adapts the resolver-based block to the (Scope, ParametersHolder) signature that Koin
        // definitions require.
        val resolverFactory = ResolverFactory(definition, container)
        // Root scope with Kind.Factory means each resolution builds a new ContactsManager. The
        // empty list binds no secondary types.
        val beanDefinition =
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ContactsManager::class,
                qualifier,
                resolverFactory,
                Kind.Factory,
                emptyList(),
            )
        val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, module)
        Pair(module, instanceFactory)
    }
}
