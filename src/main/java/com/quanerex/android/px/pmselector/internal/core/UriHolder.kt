/*
 * Holds one Uri in an immutable wrapper class.
 */
package com.quanerex.android.px.pmselector.internal.core

import android.net.Uri

class UriHolder(
    val uri: Uri
)
