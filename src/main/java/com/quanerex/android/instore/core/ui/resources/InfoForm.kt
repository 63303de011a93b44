/*
 * Immutable title and message pair with value equality from the data class.
 */
package com.quanerex.android.instore.core.ui.resources

data class InfoForm(val title: String, val message: String)
