package com.quanerex.android.da_ops_management.core.common.presentation.utils

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken capturing the type Any for untyped deserialization.
 */
class JsonToObjectType : TypeToken<Any>()
