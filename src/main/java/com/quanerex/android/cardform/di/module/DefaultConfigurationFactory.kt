/*
 * Builds one CardFormStateFactory at construction, and every CardFormViewModel the factory creates
 * shares it.
 */
package com.quanerex.android.cardform.di.module

import android.content.Context
import com.quanerex.android.cardform.restyle.ui.model.CardFormStateFactory

class DefaultConfigurationFactory(context: Context) {
    val cardModel = CardFormStateFactory(context)
}
