/*
 * Wraps one of two ClipboardViewModelModule factory methods as a one-argument Kotlin function over
 * a DependencyResolver, picked by the int given at construction.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class ClipboardViewModelModuleFunction implements Function1 {
    public final int switchingField;
    public final ClipboardViewModelModule module;

    public ClipboardViewModelModuleFunction(ClipboardViewModelModule clipboardviewmodelmodule, int i) {
        this.switchingField = i;
        this.module = clipboardviewmodelmodule;
    }

    @Override
    public final Object invoke(Object dependencyResolver) {
        int i = this.switchingField;
        ClipboardViewModelModule clipboardViewModelModule = this.module;
        // Selector 0 builds the manage-clipboard use case, and every other value, such as 1 or -3,
        // builds the view model. The argument is cast to DependencyResolver, so an object of
        // another type throws ClassCastException.
        switch (i) {
            case 0:
                return ClipboardViewModelModule.createManageClipboardUseCase(clipboardViewModelModule, (DependencyResolver) dependencyResolver);
            default:
                return ClipboardViewModelModule.createViewModel(clipboardViewModelModule, (DependencyResolver) dependencyResolver);
        }
    }
}
