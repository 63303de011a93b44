/*
 * Maps a list index to the key for items[index], so each key follows its section, not its
 * position.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import com.quanerex.android.mp_home.home.domain.model.SectionDomain

class ItemsKeyLambda(
    private val key: (SectionDomain) -> Any,
    private val items: List<SectionDomain>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
