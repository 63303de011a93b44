/*
 * Holds edit, max-reached and ftu texts; only maxReached is read-only.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FavoritesMessage(var edit: String, val maxReached: String, var ftu: String) {
    /**
     * All three texts start empty.
     */
    constructor() : this("", "", "")
}
