/*
 * Holds the resolved title, message text and drawable resource id for a shield.
 */
package com.quanerex.android.collaborators.behaviours.models

import androidx.annotation.DrawableRes

data class CollaboratorsShieldDescriptionModel(val titleText: String, val subtitleText: String, @DrawableRes val image: Int)
