/*
 * Request body that holds the list of shortcut strings.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.favorites.rest

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FavoritesRequest(private var shortcuts: List<String>)
