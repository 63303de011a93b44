/*
 * Serializable model for an avatar's image, initials, icon, crop, overlay, colour and border
 * settings. Every field is private and nullable, so none is exposed as a public property.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.utils

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Avatar(
  private val image: String?,
  private val initials: String?,
  private val icon: String?,
  private val odrId: String?,
  private val crop: Boolean?,
  private val overlayType: String?,
  private var avatarBackgroundColor: String?,
  private var avatarTextColor: String?,
  private var defaultIcon: Int? = 0,
  private var borderColor: String?,
  private var borderThickness: Float?
)
