/*
 * Holds an Android Context so the QR image provider can read screen metrics from it.
 */
package com.mercadopago.selling.qr.presentation.provider

import android.content.Context

class QrBitmapProvider(val context: Context)
