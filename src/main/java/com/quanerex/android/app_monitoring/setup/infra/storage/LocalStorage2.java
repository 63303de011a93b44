package com.quanerex.android.app_monitoring.setup.infra.storage;

/**
 * Contract for the SDK's local persistence: the same store as {@link LocalStorage}, under the name
 * the flag services take.
 * */
public interface LocalStorage2 extends LocalStorage {

    /**
     * The install's client id (the AppSet id that AppMonitoringAttributes stores under "localUId"),
     * or null while none has been stored.
     */
    default String getUnitClientId() {
        return getString("localUId");
    }
}
