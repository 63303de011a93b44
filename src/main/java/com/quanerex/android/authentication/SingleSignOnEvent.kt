/*
 * Holds the Session carried by a single-sign-on event.
 */
package com.quanerex.android.authentication

data class SingleSignOnEvent(val session: Session)
