package com.quanerex.android.app_monitoring.core.services

/**
 * Marks a monitoring service (error tracking, RUM, traces) that [com.quanerex.android.app_monitoring.core.AppMonitoring]
 * can route to.
 */
interface MonitoringService
