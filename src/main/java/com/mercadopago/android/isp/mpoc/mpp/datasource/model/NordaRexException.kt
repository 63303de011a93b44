package com.mercadopago.android.isp.mpoc.mpp.datasource.model

/**
 * The message is the cause's toString(); nordaRexCause keeps the typed cause.
 */
class NordaRexException(val nordaRexCause: NordaRexExceptionCause) : Throwable(nordaRexCause.toString())
