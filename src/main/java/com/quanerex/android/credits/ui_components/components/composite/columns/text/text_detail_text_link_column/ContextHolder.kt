/*
 * Wraps an Android Context in a holder exposing it as one read-only property.
 */
package com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column

import android.content.Context

class ContextHolder(val context: Context)
