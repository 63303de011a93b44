/*
 * Puts a lookup on a create-session view model behind a no-argument Kotlin function. Kind 0
 * returns the model's activity mappers and any other kind returns its step data types, fetched
 * again on every invoke.
 */
package com.quanerex.android.fluxclient.mvvm.viewmodel;

import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {

    public final AbstractCreateSessionViewModel model;
    public final int kind;

    public ModelSupplier(AbstractCreateSessionViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Object result;
        if(kind == 0) {
            result = AbstractCreateSessionViewModel.fetchActivityMappers(this.model);
        }
        else {
            result = AbstractCreateSessionViewModel.fetchStepDataTypes(this.model);
        }
        return result;
    }
}
