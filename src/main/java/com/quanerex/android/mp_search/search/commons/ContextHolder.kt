/*
 * Wraps an Android Context as an implementation of SearchCommonsContract.
 */
package com.quanerex.android.mp_search.search.commons

import android.content.Context

class ContextHolder(val context: Context) : SearchCommonsContract
