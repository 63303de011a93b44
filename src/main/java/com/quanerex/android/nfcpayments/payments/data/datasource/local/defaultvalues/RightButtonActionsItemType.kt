package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Captures List<JsonObject> at runtime so Gson can parse right-button actions.
 */
class RightButtonActionsItemType : TypeToken<List<JsonObject>>()
