/*
 * Implements PixRepository with a network helper and the Pix API as constructor properties; the
 * class declares no body of its own.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal class QrPixRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val qrPixV2SellerService: PixApi,
) : PixRepository
