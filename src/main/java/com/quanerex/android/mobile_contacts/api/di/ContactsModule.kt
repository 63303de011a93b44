/*
 * Registers a Koin factory definition for ContactsManager in this module's container and exposes
 * it through a DependencyDelegate. ModuleFunctionSwitch(0) is wrapped in a
 * FactoryDefinitionFunction, so each resolution calls the switch with the container's resolver.
 * The switch routes to createContactsManager, which returns a DefaultContactsProvider. The
 * delegate's DependencyKey uses the same name and class as the registration.
 */
package com.quanerex.android.mobile_contacts.api.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_contacts.api.manager.ContactsManager
import com.quanerex.android.mobile_contacts.api.manager.DefaultContactsProvider
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object ContactsModule : DependencyModule() {

    init {
        val managerClass = ContactsManager::class.java
        // Index 0 is the branch of ModuleFunctionSwitch that calls createContactsManager.
        val factory = ModuleFunctionSwitch(0)
        val container = dependencyModuleContainer
        // Registers a Koin factory definition that resolves the manager through this module's resolver
        container.addDefinition("", managerClass) {
            val qualifier = StringQualifier("")
            val definition = FactoryDefinitionFunction(factory, container)
            // Kind.Factory tells Koin to run the definition on each request rather than keeping a
            // single instance.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ContactsManager::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
    }

    val contactsManager = DependencyDelegate(DependencyKey("", ContactsManager::class.java), this)

    fun createContactsManager(coreFactory: DependencyResolver): ContactsManager {
        return DefaultContactsProvider()
    }
}
