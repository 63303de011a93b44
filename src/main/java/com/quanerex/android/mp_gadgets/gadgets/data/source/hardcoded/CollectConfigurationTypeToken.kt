/*
 * Captures CollectConfigurationResponse as a concrete Type that Gson can use through the
 * subclass's generic argument.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.hardcoded

import com.google.gson.reflect.TypeToken
import com.quanerex.android.mp_gadgets.gadgets.data.source.hardcoded.entities.CollectConfigurationResponse

internal class CollectConfigurationTypeToken : TypeToken<CollectConfigurationResponse>()
