package com.quanerex.firebase_configurer

import android.content.Context
import com.google.firebase.FirebaseApp
import com.quanerex.android.configuration.manager.Configurable

/**
 * Permite inicializar los componentes de firebase de forma diferida y en un momento controlado.
 */
internal class FirebaseConfigurer : Configurable {
    override fun configure(context: Context) {
        // A repeated configure call skips e.h once e.c() is no longer empty.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }
}
