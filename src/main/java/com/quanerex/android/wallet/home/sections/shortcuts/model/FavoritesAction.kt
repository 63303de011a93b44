/*
 * Groups four mutable texts for the edit, cancel, save and success states.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FavoritesAction(var edit: String, var cancel: String, var save: String, var success: String) {
    /**
     * Starts all four texts empty.
     */
    constructor() : this("", "", "", "")
}
