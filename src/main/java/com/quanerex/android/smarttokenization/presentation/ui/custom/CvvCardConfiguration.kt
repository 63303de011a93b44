/*
 * Card drawer configuration for the security-code screen, taking the card background colour from a
 * resource and fixing the security code pattern at 3.
 */
package com.quanerex.android.smarttokenization.presentation.ui.custom

import android.content.Context
import com.dalleza.android.carddrawer.configuration.CardDrawerConfig
import com.quanerex.android.smarttokenization.SmartTokenizationColors

internal class CvvCardConfiguration(private val context: Context): CardDrawerConfig(context) {
    override val cardBackgroundColor: Int
        get() = context.getColor(SmartTokenizationColors.smart_tokenization_default_card_background_color)
    override val securityCodePattern: Int
        get() = 3
}
