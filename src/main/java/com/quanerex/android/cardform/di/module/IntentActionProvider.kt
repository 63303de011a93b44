/*
 * When invoked, performs one of two actions with the stored context and intent and returns either
 * Unit or a new service holder.
 */
package com.quanerex.android.cardform.di.module

import android.content.Context
import android.content.Intent
import com.quanerex.android.cardform.service.CardFormServiceHolder

// kind 0 builds the service holder, any other value starts the intent
internal class IntentActionProvider(private val context: Context, private val intent: Intent, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when {
            kind != 0 -> {
                context.startActivity(intent)
                return Unit
            }
            else -> {
                // The holder receives the application context rather than the stored context.
                return CardFormServiceHolder(context.applicationContext, intent)
            }
        }
    }

}
