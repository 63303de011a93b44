/*
 * Gson type token that captures Map<String, Any>, so the generic type survives erasure.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.wrapper

import com.google.gson.reflect.TypeToken

class DeviceInfoBatchType : TypeToken<Map<String, Any>>()
