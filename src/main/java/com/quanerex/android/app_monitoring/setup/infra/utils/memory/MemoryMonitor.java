package com.quanerex.android.app_monitoring.setup.infra.utils.memory;

/**
 * Protocol responsible for monitoring memory usage.
 * */
public interface MemoryMonitor {
}
