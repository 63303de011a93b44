/*
 * Subclassing keeps ArrayList<Any> available at runtime, so Gson can deserialize JSON arrays into
 * it.
 */
package com.quanerex.android.nfcpayments.flows.util

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<ArrayList<Any>>()
