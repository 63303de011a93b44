package com.quanerex.android.instore.core.crashtracking

/**
 * The in-store flows' breadcrumb trail in app monitoring (CrashTracker.breadcrumbs). Breadcrumbs
 * are left through CrashTracker.addBreadcrumb; this holder has no members of its own yet.
 */
class AppMonitoringTracker
