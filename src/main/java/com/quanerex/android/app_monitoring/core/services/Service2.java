package com.quanerex.android.app_monitoring.core.services;

/**
 * Marks a monitoring service (logs, metrics, error tracking, tracking data) that the monitoring
 * setup creates and registers; every one is a {@link MonitoringService}, so the signals can
 * hand it out from createService.
 */
public interface Service2 extends MonitoringService {
}
