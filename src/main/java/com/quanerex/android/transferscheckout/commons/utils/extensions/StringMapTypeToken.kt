/*
 * Gson TypeToken that captures Map<String, Any?> so its generic parameters survive erasure.
 */
package com.quanerex.android.transferscheckout.commons.utils.extensions

import com.google.gson.reflect.TypeToken

public class StringMapTypeToken : TypeToken<Map<String, Any?>>()
