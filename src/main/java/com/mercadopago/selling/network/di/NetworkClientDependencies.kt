package com.mercadopago.selling.network.di

import android.content.Context
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository
import com.mercadopago.selling.network.NetworkConfig

/**
 * What the network client is chosen and built with: the client information (optional), the
 * network configuration and the context.
 */
class NetworkClientDependencies(
    val clientInformationRepository: ClientInformationRepository?,
    val networkConfig: NetworkConfig,
    val context: Context?
)
