package com.quanerex.android.addresses.core.presentation.floxrender.ui

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Contains all the possible customizations for the spinner that loads while the contents of a Flox screen are being retrieved.
 *
 * @property statusBarColor The status bar color is the system area that contains status information which is rendered at the top of the screen.
 * @property backgroundColor The background color is used for the background of the Activity layout.
 * @property spinnerPrimaryColor The spinner primary color is used to draw the center of the spinner that loads while the contents of the screen are being retrieved.
 * @property spinnerSecondaryColor The spinner secondary color is used to draw the outer ring of the spinner that loads while the contents of the screen are being retrieved.
 */
@Model
data class CustomLoadingStyle(
    val statusBarColor: Int? = null,
    val backgroundColor: Int? = null,
    val spinnerPrimaryColor: Int? = null,
    val spinnerSecondaryColor: Int? = null
) : Serializable
