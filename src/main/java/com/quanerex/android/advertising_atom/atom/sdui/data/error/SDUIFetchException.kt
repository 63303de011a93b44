package com.quanerex.android.advertising_atom.atom.sdui.data.error

import com.quanerex.android.advertising_atom.atom.sdui.domain.error.SDUIFetchError

/**
 * Wraps the typed [SDUIFetchError] so it can be thrown and later recovered.
 */
class SDUIFetchException(val error: SDUIFetchError) : Exception()
