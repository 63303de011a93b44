package com.quanerex.android.app_monitoring.core.services;

/**
 * Marks a monitoring service (logs, metrics, error tracking, tracking data) that the monitoring
 * setup creates and registers.
 */
public interface Service2 {
}
