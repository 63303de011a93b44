package com.quanerex.android.app_monitoring.setup.infra.storage;

/**
 * Contract for the SDK's local persistence: the same store as {@link LocalStorage}, under the name
 * the flag services take.
 * */
public interface LocalStorage2 extends LocalStorage {
}
