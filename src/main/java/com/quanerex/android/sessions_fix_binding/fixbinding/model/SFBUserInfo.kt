/*
 * Immutable value pairing a user id with a site id.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.model

data class SFBUserInfo(val userId: String, val siteId: String)
