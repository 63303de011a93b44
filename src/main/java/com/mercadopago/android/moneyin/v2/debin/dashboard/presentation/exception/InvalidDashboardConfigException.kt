/*
 * Throwable with no message or cause; it extends Throwable directly, not Exception.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.exception

class InvalidDashboardConfigException : Throwable()
