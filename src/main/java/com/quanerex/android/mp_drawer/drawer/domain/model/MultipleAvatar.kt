/*
 * Holds the Avatar list for a Profile, and that list may be empty.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

data class MultipleAvatar(val source: List<Avatar>)
