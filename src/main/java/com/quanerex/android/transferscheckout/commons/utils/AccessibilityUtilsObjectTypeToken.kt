/*
 * Gson TypeToken subclass that captures the type Any for reflective type lookup.
 */
package com.quanerex.android.transferscheckout.commons.utils

import com.google.gson.reflect.TypeToken

public class AccessibilityUtilsObjectTypeToken : TypeToken<Any>()
