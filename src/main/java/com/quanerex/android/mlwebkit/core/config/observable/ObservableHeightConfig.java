package com.quanerex.android.mlwebkit.core.config.observable;

import kotlinx.coroutines.flow.Q;
import kotlinx.coroutines.flow.f0;
import kotlinx.coroutines.flow.g0;
import kotlinx.coroutines.flow.j;

public final class ObservableHeightConfig {
    /**
     * Starts at InitialState.INSTANCE until a height is reported.
     */
    public final f0 mutableHeight = g0.a(InitialState.INSTANCE);
    /**
     * Built from mutableHeight, so this field must stay below it: field initializers run in order.
     */
    public final Q heightFlow = j.b(this.mutableHeight);
}
