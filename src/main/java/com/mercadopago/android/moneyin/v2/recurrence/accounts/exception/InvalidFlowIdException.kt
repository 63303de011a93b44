/*
 * Reported when the response's config flow_id does not resolve to DEBIN.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.exception

internal class InvalidFlowIdException : Throwable()
