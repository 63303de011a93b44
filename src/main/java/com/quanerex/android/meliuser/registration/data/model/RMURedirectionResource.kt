/*
 * Pairs a redirect URI with whether registration should finish.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.net.Uri

data class RMURedirectionResource(
    val redirectUri: Uri,
    val shouldFinishRegistration: Boolean
)
