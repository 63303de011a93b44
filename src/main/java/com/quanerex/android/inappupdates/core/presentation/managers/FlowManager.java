package com.quanerex.android.inappupdates.core.presentation.managers;

import kotlin.jvm.functions.Function0;

import com.quanerex.android.i18n.intl.configurator.DependencyProvider;

public final class FlowManager {

    /**
     * Public and not final, so any caller can replace this provider.
     */
    public Function0 provider = new DependencyProvider(24);

}
