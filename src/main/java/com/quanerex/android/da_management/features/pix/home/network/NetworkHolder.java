/*
 * Holds static, process-wide slots for the Pix home API, its repository and the environment URLs.
 * They start null and are shared by whatever code assigns or reads them.
 */
package com.quanerex.android.da_management.features.pix.home.network;

import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls;

public final class NetworkHolder {

    public static final NetworkHolder INSTANCE = new NetworkHolder();

    public static PixHomeApi resolver;

    public static PixHomeRepository store;

    public static EnvironmentUrls sdkClient;

    private NetworkHolder() {
        // Nothing to do.
    }
}
