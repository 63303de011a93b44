package com.mercadopago.selling.genericerror.di

/**
 * Built by its factory for the generic error module; it holds no state of its own.
 */
class GenericErrorStore
