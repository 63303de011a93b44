/*
 * Stand-in for the EMVCo 3DS SDK's service interface (not served by any registry): the 3DS
 * service that is initialized once and then creates one transaction per authentication.
 */
package org.emvco.threeds.core;

import android.content.Context;

public interface k {
    void initialize(Context context, f configParameters, String locale, Object uiCustomization);

    l createTransaction(String directoryServerId, String messageVersion);
}
