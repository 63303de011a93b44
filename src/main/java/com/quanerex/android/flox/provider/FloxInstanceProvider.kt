package com.quanerex.android.flox.provider

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flox.engine.Flox

/**
 * Gives a screen the flox instance it belongs to, made from the setup the instance travelled with.
 */
interface FloxInstanceProvider {
    fun provideFlox(floxId: String, activity: AppCompatActivity, bundle: Bundle?): Flox?
}
