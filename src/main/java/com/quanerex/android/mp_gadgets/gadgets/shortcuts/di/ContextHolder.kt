/*
 * Wraps an Android Context in one field so dependency code can pass it around.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import android.content.Context

class ContextHolder(
		@JvmField val context: Context
)
