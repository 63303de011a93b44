/*
 * Wraps a mutable, nullable Uri so holders can share and swap it.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils.provider

import android.net.Uri

class UriHolder(var uri: Uri? = null)
