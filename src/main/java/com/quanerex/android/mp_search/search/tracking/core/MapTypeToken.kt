/*
 * Subclassing Gson's TypeToken keeps Map<String, Any> available at runtime despite generic
 * erasure.
 */
package com.quanerex.android.mp_search.search.tracking.core

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
