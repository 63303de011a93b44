/*
 * Holds a failed image load's source, origin, exception and optional message.
 */
package com.quanerex.android.tfs_commons.imageutils.model

internal class ImageLoadFailure(private val source: String, private val obtainedFrom: String, val exception: Exception, private val message: String?)
