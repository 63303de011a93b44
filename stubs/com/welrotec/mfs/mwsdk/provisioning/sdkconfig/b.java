/*
 * Stand-in for the wallet card SDK's provisioning configuration (a renamed vendor SDK, not served by
 * any registry): the replenishment-preparation service. a() answers the configuration of the running
 * wallet SDK; no wallet SDK runs on this machine, so it is null unless set (stand-in only), and the
 * app then reports that no authentication is needed.
 */
package com.welrotec.mfs.mwsdk.provisioning.sdkconfig;

import com.welrotec.mfs.mwsdk.provisioning.listener.f;

public final class b {
    /** The service that checks and prepares a replenishment of payment keys. */
    public interface ReplenishmentPrepService {
        void needsAuthentication(com.welrotec.mfs.mwsdk.provisioning.listener.b listener);

        void prepareForReplenishment(f listener);
    }

    private static volatile b current;
    private final ReplenishmentPrepService replenishmentPrepService;

    public b(ReplenishmentPrepService replenishmentPrepService) {
        this.replenishmentPrepService = replenishmentPrepService;
    }

    public ReplenishmentPrepService getReplenishmentPrepService() {
        return replenishmentPrepService;
    }

    /** The running wallet SDK's configuration, or null. */
    public static b a() {
        return current;
    }

    /** Stand-in only: the wallet SDK sets its configuration once it runs. */
    public static void set(b configuration) {
        current = configuration;
    }
}
