package com.mercadopago.selling.di

/**
 * A module registered with the selling injector; it installs like any InjectorComponent.
 */
interface DependencyModule : InjectorComponent
