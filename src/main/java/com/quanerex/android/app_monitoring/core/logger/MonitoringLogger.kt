package com.quanerex.android.app_monitoring.core.logger

/**
 * A logger that the monitoring routers call beside their services. A router forwards a call to it
 * only where it also implements that router's service type.
 */
interface MonitoringLogger
