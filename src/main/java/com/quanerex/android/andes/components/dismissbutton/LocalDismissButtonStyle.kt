package com.quanerex.android.andes.components.dismissbutton

/** The style local of the dismiss button, under the name the components import. */
internal val LocalDismissButtonStyle
    get() = DismissButtonLocals.LocalDismissButtonStyle
