/*
 * Intent for a plain link click, answered with a Navigate effect.
 */
package com.quanerex.android.instore.presentation.viewmodels.landing

data class LinkClick(val url: String) : LandingIntent
