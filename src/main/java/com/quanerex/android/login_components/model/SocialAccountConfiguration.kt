package com.quanerex.android.login_components.model

import android.graphics.drawable.Drawable

/**
 * Model that will handle the configuration of a social account. Should be used via its
 * constructor
 * @param title, the title of social account.
 * @param textColor, the color of social account title.
 * @param background, the background color of social account.
 * @param icon, the Icon of social account.
 */
data class SocialAccountConfiguration(val title: String,
                                      val textColor: Int,
                                      val background: Int,
                                      val icon: Drawable?)
