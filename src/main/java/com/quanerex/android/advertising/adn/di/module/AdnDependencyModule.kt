/*
 * Builds one ModuleBuilder that ties each adn type to a factory function on AdnServiceLocator. One
 * entry uses module, and five use singleton. The apply block runs during the object's
 * initialization, so all six registrations are in place before adnFactory is handed out.
 */
package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.di.factory.ModuleBuilder
import com.quanerex.android.advertising.adn.di.locator.AdnServiceLocator

object AdnDependencyModule {

    /**
     * Module builder holding the instances related to adn dependencies.
     */
    val adnFactory: ModuleBuilder = ModuleBuilder().apply {
        // The first type argument is the concrete DefaultAdnContentRepository and the second is
        // AdnContentRepository. The lambda stores a reference to the locator function and does not
        // call it.
        module<DefaultAdnContentRepository, AdnContentRepository>(
            builder = {
                builder = AdnServiceLocator::createDefaultAdnContentRepository
            },
        )

        // The registered key is the type in the angle brackets. Its instance comes from the
        // locator's offline ad data source function.
        singleton<AdnRemoteDataSource>(
            provider = {
                provider = AdnServiceLocator::providesInstanceOfOfflineAdDataSource
            },
        )

        singleton<TemplateValidatorUseCase>(
            provider = {
                provider = AdnServiceLocator::providesInstanceOfTemplateValidatorUseCase
            },
        )

        singleton<InitializeUseCase>(
            provider = {
                provider = AdnServiceLocator::providesInstanceOfInitializeUseCase
            },
        )

        singleton<AdnNotificationDisplayUseCase>(
            provider = {
                provider = AdnServiceLocator::providesInstanceOfAdnNotificationDisplayUseCase
            },
        )

        singleton<AdnCustomHandlerUseCase>(
            provider = {
                provider = AdnServiceLocator::providesInstanceOfAdnCustomHandlerUseCase
            },
        )
    }
}
