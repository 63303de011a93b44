package com.quanerex.android.andes.components.progressIndicator.circular

/** The style local of the circular progress indicator, under the name the components import. */
internal val LocalCircularStyle
    get() = CircularStyleCompositionLocals.LocalCircularStyle
