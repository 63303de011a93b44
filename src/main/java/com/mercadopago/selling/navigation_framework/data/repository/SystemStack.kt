package com.mercadopago.selling.navigation_framework.data.repository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SystemStack
