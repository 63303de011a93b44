/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.quanerex.android.mpinappupdates.core.domain.configuration;

public interface ConfigurationSource {
}
