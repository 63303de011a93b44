package com.quanerex.android.mlwebkit.component.errors.types

import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

/**
 * An error caused by the device's connection rather than by the page. Its error screen has no
 * reload button: the page is loaded again once the connection is back.
 */
interface NetworkError : WebkitComponentError
