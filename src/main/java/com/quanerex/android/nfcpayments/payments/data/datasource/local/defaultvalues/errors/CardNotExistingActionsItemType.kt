/*
 * Subclassing TypeToken keeps List<JsonObject> at runtime, so Gson can parse JSON arrays into it.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class CardNotExistingActionsItemType : TypeToken<List<JsonObject>>()
