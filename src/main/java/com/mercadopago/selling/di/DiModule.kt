package com.mercadopago.selling.di

/**
 * A module handed to the selling framework by its client; it installs like any InjectorComponent.
 */
interface DiModule : InjectorComponent
