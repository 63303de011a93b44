/*
 * Implementers return two raw List values, so elements come back as Object.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.contract;

import java.util.List;

public interface DiscoveryContract {
    List getWhitelist();
    List getBlacklist();
}
