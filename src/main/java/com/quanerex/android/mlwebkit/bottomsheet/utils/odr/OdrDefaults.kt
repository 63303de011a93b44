/*
 * An empty companion object that lets other code declare extension members on it.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils.odr

internal class OdrDefaults {
    companion object
}
