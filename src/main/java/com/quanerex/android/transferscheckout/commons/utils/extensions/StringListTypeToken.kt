/*
 * Gson TypeToken that captures List<Any?> so its generic element type survives erasure.
 */
package com.quanerex.android.transferscheckout.commons.utils.extensions

import com.google.gson.reflect.TypeToken

public class StringListTypeToken : TypeToken<List<Any?>>()
