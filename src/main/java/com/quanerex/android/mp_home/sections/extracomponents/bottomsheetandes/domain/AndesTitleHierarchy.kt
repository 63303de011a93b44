/*
 * Size levels a bottom sheet title can be rendered at.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.domain

enum class AndesTitleHierarchy {
    TITLE_L,
    TITLE_M,
    TITLE_S
}
