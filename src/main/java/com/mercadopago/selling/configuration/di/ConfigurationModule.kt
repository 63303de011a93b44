package com.mercadopago.selling.configuration.di

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationModule
