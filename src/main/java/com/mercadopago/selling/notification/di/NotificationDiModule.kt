/*
 * Wires the notification feature into the dependency container: API, remote data source, local
 * store, mapper, repository, use cases, a rule, and two PluginIdentity contributions. Dependencies
 * are pulled inside each provider lambda with it.get, so a binding's inputs must be registered in
 * the same container for it to build. Network calls flow API → data source → repository → Post/Put
 * use cases, while the local-store path feeds the input, suggestion and rule classes.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.notification.HasNotificationRule
import com.mercadopago.selling.notification.data.local.NotificationLocalStore
import com.mercadopago.selling.notification.data.mapper.NotificationMapper
import com.mercadopago.selling.notification.data.remote.api.NotificationApi
import com.mercadopago.selling.notification.data.remote.datasource.RemoteNotificationDataSource
import com.mercadopago.selling.notification.data.repository.NotificationRepositoryImpl
import com.mercadopago.selling.notification.domain.repository.NotificationRepository
import com.mercadopago.selling.notification.domain.usecase.GetPostNotificationInputUseCase
import com.mercadopago.selling.notification.domain.usecase.PostNotificationUseCase
import com.mercadopago.selling.notification.domain.usecase.PutNotificationUseCase
import com.mercadopago.selling.notification.domain.usecase.SaveSuggestionModelUseCase
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

/**
 * All registrations happen in inject, so nothing here is usable until the container has run it.
 */
class NotificationDiModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        with(container) {

            // The Retrofit-style API instance comes from the container's RestServiceFactory rather than
            // being built here.
            bindingFor(NotificationApi::class.java).provide {
                it.resolve(RestServiceFactory::class.java).createService(NotificationApi::class.java)
            }

            // Needs the NotificationApi binding above in order to resolve.
            bindingFor(RemoteNotificationDataSource::class.java).provide {
                RemoteNotificationDataSource(it.get(NotificationApi::class.java))
            }
            // This store is the only dependency of GetPostNotificationInputUseCase,
            // SaveSuggestionModelUseCase and HasNotificationRule. It is registered with provide
            // rather than provideScoped, so whether those three share one store depends on how the
            // container treats provide.
            bindingFor(NotificationLocalStore::class.java).provide { NotificationLocalStore() }

            bindingFor(NotificationMapper::class.java).provideScoped { NotificationMapper() }
            // The repository needs both the data source and the mapper. Removing either binding
            // breaks resolution here and in both network use cases.
            bindingFor(NotificationRepository::class.java).provideScoped {
                NotificationRepositoryImpl(
                    it.get(RemoteNotificationDataSource::class.java),
                    it.get(NotificationMapper::class.java)
                )
            }

            // Post and Put use cases share the repository binding. They are the only classes here
            // that reach the network.
            bindingFor(PostNotificationUseCase::class.java).provideScoped {
                PostNotificationUseCase(it.get(NotificationRepository::class.java))
            }
            bindingFor(PutNotificationUseCase::class.java).provideScoped {
                PutNotificationUseCase(it.get(NotificationRepository::class.java))
            }
            bindingFor(GetPostNotificationInputUseCase::class.java).provideScoped {
                GetPostNotificationInputUseCase(it.get(NotificationLocalStore::class.java))
            }
            bindingFor(SaveSuggestionModelUseCase::class.java).provideScoped {
                SaveSuggestionModelUseCase(it.get(NotificationLocalStore::class.java))
            }
            bindingFor(HasNotificationRule::class.java).provideScoped {
                HasNotificationRule(it.get(NotificationLocalStore::class.java))
            }

            // PluginIdentity is registered twice with provideMulti, once wrapping each network use
            // case. The local-store use cases and the rule get no PluginIdentity here.
            bindingFor(PluginIdentity::class.java).provideMulti {
                PluginIdentity(it.get(PostNotificationUseCase::class.java))
            }
            bindingFor(PluginIdentity::class.java).provideMulti {
                PluginIdentity(it.get(PutNotificationUseCase::class.java))
            }
        }
    }
}
