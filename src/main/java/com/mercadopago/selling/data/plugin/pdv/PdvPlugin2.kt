package com.mercadopago.selling.data.plugin.pdv

import com.mercadopago.selling.data.DataRepositoryMarker

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PdvPlugin2(
    val dataRepositoryMarker: DataRepositoryMarker
)
