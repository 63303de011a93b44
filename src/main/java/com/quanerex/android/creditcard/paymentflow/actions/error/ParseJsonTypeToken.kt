package com.quanerex.android.creditcard.paymentflow.actions.error

import com.google.gson.reflect.TypeToken

// TypeToken requires generic type to be non-erased at runtime
class ParseJsonTypeToken : TypeToken<Map<String, Any>>()
