package com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives the device's connection status as a flow, read by the local data source as {@code flagged}.
 */
public interface ConnectivityLocalSource {

    Flow<ConnectivityStatus> getFlagged();
}
