package com.quanerex.android.mp3.sdui.components.listrow.contact

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Serializable base type of the right column of a contact list row: the navigation chevron (NavigationIcon) or an overflow menu (OverflowMenu).
 */
@Serializable
@Immutable
sealed interface ListRowContactRightColumn
