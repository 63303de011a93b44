/*
 * Runs Firebase setup for a context through a new FirebaseConfigurer.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.firebase_configurer.FirebaseConfigurer

private fun configureFirebase(context: Context) {
    FirebaseConfigurer().configure(context)
}
