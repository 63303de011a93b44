/*
 * Declares an empty interface with no methods, implemented by InfrastructureGateway.
 */
package com.quanerex.android.mpinappupdates.core.domain;

public interface AppUpdateGateway {
}
