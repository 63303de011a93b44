/*
 * Adapts one of two UserLocationViewModel callbacks to a Kotlin Function1. The kind given at
 * construction chooses the callback, so a location source can report success or failure through
 * one lambda type.
 */
package com.quanerex.android.cash_rails.commons.presentation.location;

import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException;
import com.quanerex.android.location.core.model.Geolocation;

import kotlin.jvm.functions.Function1;

public final class UserLocationFunction implements Function1 {

    public final int kind;

    public final UserLocationViewModel viewModel;

    public UserLocationFunction(UserLocationViewModel userLocationViewModel, int kind) {
        this.kind = kind;
        this.viewModel = userLocationViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        // Kind 0 treats the argument as a Geolocation result, and any other kind treats it as a
        // UserLocationException. An argument of the wrong type throws ClassCastException, and the
        // callback's return value becomes invoke's result.
        int i = this.kind;
        if (i == 0) {
            return UserLocationViewModel.onDeviceLocationResult(this.viewModel, (Geolocation) it);
        }
        return UserLocationViewModel.onDeviceLocationFailure(this.viewModel, (UserLocationException) it);
    }

}
