package com.quanerex.android.app_monitoring.setup.infra.activator;

import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName;

/**
 * One monitoring SDK as the setup sees it: which provider it is, when it is set up and adapted
 * (its priorities), the activator of its configuration and the activator of its signals.
 */
public abstract class SdkActivator {

    public abstract Activator getConfigActivator();

    public abstract ProviderName getProviderName();

    public abstract SDKActivatorPriority getAdapterPriority();

    public abstract SDKActivatorPriority getSetupPriority();

    public abstract ActivatorFeature getSignalActivator();
}
