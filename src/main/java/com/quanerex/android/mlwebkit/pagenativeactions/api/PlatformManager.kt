/*
 * Declares an internal interface with no members, usable only as a marker type.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

internal interface PlatformManager
