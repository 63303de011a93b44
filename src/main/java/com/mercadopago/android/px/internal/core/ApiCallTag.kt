package com.mercadopago.android.px.internal.core

/**
 * Tags a service method with the backend call it makes.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiCallTag(val value: ApiCall)
