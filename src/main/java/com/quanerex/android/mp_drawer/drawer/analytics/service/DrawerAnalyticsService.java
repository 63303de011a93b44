/*
 * Empty interface with no members, so implementers take on no methods.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.service;

public interface DrawerAnalyticsService {
}
