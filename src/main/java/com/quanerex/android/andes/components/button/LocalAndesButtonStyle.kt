package com.quanerex.android.andes.components.button

/** The style local of the button, under the name the components import. */
internal val LocalAndesButtonStyle
    get() = AndesButtonStyleLocal.LocalAndesButtonStyle
