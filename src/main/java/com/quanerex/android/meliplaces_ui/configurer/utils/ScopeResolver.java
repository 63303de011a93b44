/*
 * Chooses the backend and frontend scopes from the runtime configuration in local storage, and
 * defaults to PROD. resolveScopes returns them as a Pair with the backend scope first.
 */
package com.quanerex.android.meliplaces_ui.configurer.utils;

import com.quanerex.android.meliplaces_ui.data.localstorage.LocalStorageWrapper;
import com.quanerex.android.meliplaces_ui.data.localstorage.model.RuntimeConfiguration;
import com.quanerex.android.meliplaces_ui.data.service.config.ServiceScope;
import com.quanerex.android.meliplaces_ui.data.service.config.WebDomain;

import kotlin.Pair;

public final class ScopeResolver {
    public static final ScopeResolver instance = new ScopeResolver();

    private ScopeResolver() {
    }

    public static Pair resolveScopes() {
        ServiceScope scopeBE;
        WebDomain scopeFE;
        LocalStorageWrapper.instance.getClass();
        RuntimeConfiguration runtimeConfiguration = LocalStorageWrapper.getRuntimeConfiguration();
        // Each scope falls back on its own, so a configuration with only a frontend scope still
        // gets ServiceScope.PROD for the backend.
        if (runtimeConfiguration == null || (scopeBE = runtimeConfiguration.getScopeBE()) == null) {
            scopeBE = ServiceScope.PROD;
        }
        if (runtimeConfiguration == null || (scopeFE = runtimeConfiguration.getScopeFE()) == null) {
            scopeFE = WebDomain.PROD;
        }
        return new Pair(scopeBE, scopeFE);
    }
}
