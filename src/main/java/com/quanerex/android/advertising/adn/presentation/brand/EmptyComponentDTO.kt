/*
 * A ComponentDTO that carries only a size choice from TypeDimen, defaulting to DIMEN_8DP when
 * built without arguments.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import com.quanerex.android.advertising.cards.models.ComponentDTO

class EmptyComponentDTO @JvmOverloads constructor(val dimen: TypeDimen = TypeDimen.DIMEN_8DP) : ComponentDTO() {
    enum class TypeDimen {
        DIMEN_4DP,
        DIMEN_8DP,
        DIMEN_9DP,
    }
}
