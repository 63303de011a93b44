/*
 * Declares an empty class whose only member is an unnamed, empty companion object.
 */
package com.quanerex.android.meliuser.blocker.data.source

class SwapFlowCatalogHolder {
    companion object
}
