/*
 * Captures the generic type HashMap<String, String> for Gson, since a subclass keeps its type
 * arguments at runtime.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import com.google.gson.reflect.TypeToken
import java.util.HashMap

internal class ReferenceManagementGetFromPreferences1 : TypeToken<HashMap<String, String>>()
