/*
 * Reads a query parameter by key, giving null when the Uri itself is null.
 */
@file:JvmName("ExtensionsKt")

package com.quanerex.android.credits.customfaqs.utils

import android.net.Uri

fun Uri?.get(key: String) = this?.getQueryParameter(key)
