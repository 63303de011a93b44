package com.quanerex.android.app_monitoring.setup.infra.storage;

/**
 * Contract for the SDK's local persistence.
 * */
public interface LocalStorage2 {
}
