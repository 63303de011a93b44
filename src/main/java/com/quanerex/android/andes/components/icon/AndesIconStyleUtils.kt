package com.quanerex.android.andes.components.icon

/** True when this style sets neither a size nor a colour. */
fun AndesIconStyle.isDefault(): Boolean = this == AndesIconStyle.Empty
