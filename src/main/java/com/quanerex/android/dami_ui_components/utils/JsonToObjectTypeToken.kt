/*
 * Gson TypeToken subclass whose captured type is Any.
 */
package com.quanerex.android.dami_ui_components.utils

import com.google.gson.reflect.TypeToken

class JsonToObjectTypeToken : TypeToken<Any>()
