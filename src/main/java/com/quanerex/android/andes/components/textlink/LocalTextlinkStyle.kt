package com.quanerex.android.andes.components.textlink

/** The style local of the text link, under the name the components import. */
internal val LocalTextlinkStyle
    get() = TextlinkLocals.LocalTextlinkStyle
