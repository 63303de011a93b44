/*
 * Supplies a webkit page configuration whose only listed element is the session provider, plus an
 * empty extension list. Both are built once in the constructor, and the two overridden getters
 * return those same objects on every call.
 */
package com.quanerex.android.app_monitoring.setup.infra.instrumentation;

import com.quanerex.android.app_monitoring.setup.features.session.providers.SessionProvider;
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig;
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class AppMonitoringWebkitExtensionConfigurator extends WebkitAppExtensionConfigurator {

    public final WebkitPageConfig config;
    public final EmptyList extensions;

    public AppMonitoringWebkitExtensionConfigurator() {
        // The provider comes from SessionProvider's instance delegate, so each configurator gets
        // whatever that delegate yields.
        SessionProvider sessionProvider = (SessionProvider) SessionProvider.instanceDelegate.getValue();
        this.config = new WebkitPageConfig(null, null, null, null, CollectionsKt.listOf(sessionProvider), null, null, 111, null);
        // getExtensions therefore contributes no extensions.
        this.extensions = EmptyList.INSTANCE;
    }

    @Override // com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
    public final WebkitPageConfig getConfig() {
        return this.config;
    }

    @Override // com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
    public final List getExtensions() {
        return this.extensions;
    }
}
