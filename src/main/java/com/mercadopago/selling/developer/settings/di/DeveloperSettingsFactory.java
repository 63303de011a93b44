/*
 * A Function0 whose index decides what each invoke builds. Index 0 builds a new
 * DeveloperSettingsUseCase from the module's context and a DispatcherProvider resolved from the
 * global ServiceInjectorHolder. Any other index builds a new DeveloperSettingsDataSource from a
 * DeveloperSettingsUseCase resolved the same way and the module's packageName. So that branch
 * needs a use case to be resolvable from the injector when invoke runs.
 */
package com.mercadopago.selling.developer.settings.di;

import com.mercadopago.selling.di.impl.ServiceInjectorHolder;

import kotlin.jvm.functions.Function0;

public final class DeveloperSettingsFactory implements Function0 {
    public final DeveloperSettingsDiModule module;
    public final int index;

    public DeveloperSettingsFactory(com.mercadopago.selling.developer.settings.di.DeveloperSettingsDiModule developerSettingsDiModule, int index) {
        this.index = index;
        this.module = developerSettingsDiModule;
    }

    @Override
    public final Object invoke() {
        com.mercadopago.selling.developer.settings.data.DeveloperSettingsDataSource developerSettingsDataSource;
        com.mercadopago.selling.developer.settings.domain.DeveloperSettingsUseCase developerSettingsUseCase;
        // A fresh object is built on every call; nothing is cached between invocations.
        switch (this.index) {
            case 0:
                developerSettingsUseCase = new com.mercadopago.selling.developer.settings.domain.DeveloperSettingsUseCase(
                    this.module.context,
                    (com.mercadopago.selling.utils.coroutine.DispatcherProvider) ServiceInjectorHolder.instance.resolve(com.mercadopago.selling.utils.coroutine.DispatcherProvider.class)
                );
                return developerSettingsUseCase;
            // Every index other than 0, including negatives and large values, ends up here.
            default:
                developerSettingsDataSource = new com.mercadopago.selling.developer.settings.data.DeveloperSettingsDataSource(
                    (com.mercadopago.selling.developer.settings.domain.DeveloperSettingsUseCase) ServiceInjectorHolder.instance.resolve(com.mercadopago.selling.developer.settings.domain.DeveloperSettingsUseCase.class),
                    this.module.packageName
                );
                return developerSettingsDataSource;
        }
    }
}
