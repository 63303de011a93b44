/*
 * Groups client information, network configuration and an Android context, where the repository
 * and context may be null.
 */
package com.mercadopago.selling.network.di

import android.content.Context
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository
import com.mercadopago.selling.network.NetworkConfig

class NetworkDependencies(
    val clientInformation: ClientInformationRepository?,
    val appVersionUseCase: NetworkConfig,
    val context: Context?
)
