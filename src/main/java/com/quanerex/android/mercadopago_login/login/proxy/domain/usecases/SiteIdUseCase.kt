package com.quanerex.android.mercadopago_login.login.proxy.domain.usecases

/**
 * The proxy use case that resolves the user's site: the splash reads the site helper of its
 * implementation to choose between site selection and login.
 */
interface SiteIdUseCase : ProxyUseCase
