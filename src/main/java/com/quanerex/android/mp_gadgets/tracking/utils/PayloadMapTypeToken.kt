package com.quanerex.android.mp_gadgets.tracking.utils

import com.google.gson.reflect.TypeToken

/**
 * Type token used to read a tracking payload as a Map<String, Any?>.
 */
class PayloadMapTypeToken : TypeToken<Map<String, Any?>>()
