package com.mercadopago.android.moneyin.v2.commons.data.remote.api.exceptionhandler

/**
 * The handler the MLM debit card data module hands to its remote data source.
 */
class ApiExceptionHandler : ExceptionHandler()
