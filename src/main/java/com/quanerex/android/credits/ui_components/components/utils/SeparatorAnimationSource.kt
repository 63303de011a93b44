/*
 * Names the two separator animation sources, ODR and LOCAL; it holds only constants.
 */
package com.quanerex.android.credits.ui_components.components.utils

enum class SeparatorAnimationSource {
    ODR,
    LOCAL;

    companion object
}
