/*
 * An empty class whose only member is a named, empty companion object.
 */
package com.quanerex.android.acquisition.commons.ui.reasons

class ReasonsStateHolder {
    companion object ReasonsStateHolderCompanion
}
