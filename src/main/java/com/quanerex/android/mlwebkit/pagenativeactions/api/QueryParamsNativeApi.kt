/*
 * Holds an optional Uri given at construction, which defaults to null.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.net.Uri

class QueryParamsNativeApi(
    val uri: Uri? = null
)
