/*
 * Effect that carries a File to share; equality compares that File.
 */
package com.mercadopago.selling.unified.congrats.domain.model

import java.io.File

data class SharePDF(
    val file: File
) : CongratsEffect
