/*
 * Flow engine contract wrapping a single string, with data-class value equality.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow

data class Kyc(val data: String) : FlowEngineContract
