package com.mercadopago.android.px.model

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize

/**
 * A fragment the integrator hands to a PX screen (review and confirm main fragment, congrats rows).
 * Only the class name and the arguments are kept, so it travels in a Parcel; the screen
 * instantiates the fragment itself. showInNewCongrats tells whether the new congrats screen shows it.
 */
@Parcelize
class ExternalFragment @JvmOverloads constructor(
    val zClassName: String,
    val args: Bundle?,
    val showInNewCongrats: Boolean = false
) : Parcelable {

    constructor(zClass: Class<out Fragment>, args: Bundle?) : this(zClass.name, args)
}
