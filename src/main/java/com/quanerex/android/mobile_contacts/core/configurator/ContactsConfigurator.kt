package com.quanerex.android.mobile_contacts.core.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mobile_contacts.api.di.ContactsManagerFactory
import com.quanerex.android.mobile_contacts.api.di.ContactsModule
import com.quanerex.android.mobile_contacts.api.manager.ContactsManager

/**
 * Configurator used to set up the Contacts module in the dependency container.
 * Registers the ContactsManager using Koin's factory to ensure a new instance is
 * created for every injection call.
 *
 * For more detailed information on the usage of methods refer to the documentation of [Configurable].
 */
public class ContactsConfigurator : Configurable {
    /**
     * The context argument is not used; registration depends only on the shared module container.
     */
    override fun configure(context: Context) {
        val managerClass = ContactsManager::class.java
        val definition = ContactsManagerFactory(1)
        val container = ContactsModule.dependencyModuleContainer
        // The same qualifier name goes to both addDefinition and the registrar, so the container
        // key and the Koin bean agree.
        container.addDefinition("", managerClass, BeanDefinitionRegistrar("", definition, container))
    }
}
