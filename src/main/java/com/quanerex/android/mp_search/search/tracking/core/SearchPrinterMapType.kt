/*
 * Keeps the full Map<String, Any> type for Gson when it parses JSON.
 */
package com.quanerex.android.mp_search.search.tracking.core

import com.google.gson.reflect.TypeToken

class SearchPrinterMapType : TypeToken<Map<String, Any>>()
