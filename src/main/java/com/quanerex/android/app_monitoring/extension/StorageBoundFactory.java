/*
 * Function0 factory that builds a flag service bound to the given LocalStorage2, choosing the kind
 * by a selector fixed at construction and creating a new object on each call.
 */
package com.quanerex.android.app_monitoring.extension;

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags;
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2;

import kotlin.jvm.functions.Function0;

public final class StorageBoundFactory implements Function0 {
    public final int selector;
    public final LocalStorage2 storage;

    public StorageBoundFactory(LocalStorage2 localStorage2, int i) {
        this.selector = i;
        this.storage = localStorage2;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives a StorageFlagService; 1 gives a CustomFlagService for
        // APP_MONITORING_MDS with false; any other value, such as 2 or -1, gives one for
        // APP_MONITORING_DEBUG with true.
        switch (this.selector) {
            case 0:
                return new StorageFlagService(this.storage, null, 2, null);
            case 1:
                return new CustomFlagService(this.storage, AMFlags.APP_MONITORING_MDS, false, null, 8, null);
            default:
                return new CustomFlagService(this.storage, AMFlags.APP_MONITORING_DEBUG, true, null, 8, null);
        }
    }
}
