package com.mercadopago.selling.data.domain.model.offlinedecline

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class OfflineDeclineMapper
