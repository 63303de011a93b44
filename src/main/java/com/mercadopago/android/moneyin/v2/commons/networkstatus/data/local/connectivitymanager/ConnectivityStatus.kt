/*
 * Two-valued connectivity state; being sealed keeps when-expressions over it exhaustive.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager

sealed class ConnectivityStatus {
    object Connected : ConnectivityStatus()
    object Disconnected : ConnectivityStatus()
}
