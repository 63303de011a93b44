package com.quanerex.android.mp_gadgets.gadgets.utils

import com.google.gson.reflect.TypeToken

/**
 * Type token that resolves the target type at run time,
 * used when converting JSON to an [Any].
 * */
internal class ConvertToObjectTypeToken : TypeToken<Any>()
