/*
 * Lets a nullable Uri be indexed by query key, as uri[key], giving null when the Uri is null.
 */
package com.quanerex.android.credits.floxclient.utils

import android.net.Uri

operator fun Uri?.get(key: String): String? = this?.getQueryParameter(key)
