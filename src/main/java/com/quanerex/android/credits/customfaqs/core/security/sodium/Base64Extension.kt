/*
 * Encodes a byte array as single-line Base64 text, read back as UTF-8.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium

import android.util.Base64

internal val ByteArray?.encodeBase64
    get(): String {
        return Base64.encode(this, Base64.NO_WRAP).toString(charset("UTF-8"))
    }
