package com.quanerex.android.flox.provider

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flox.engine.Flox

/**
 * Gives a dialog or fragment the flox instance of its id, made for the activity it is shown in.
 */
class FloxProvider(private val instanceProvider: FloxInstanceProvider = DefaultFloxInstanceProvider()) {

    fun getFlox(activity: FragmentActivity, savedInstanceState: Bundle?, floxId: String?): Flox? {
        val appCompatActivity = activity as? AppCompatActivity ?: return null
        val id = floxId ?: return null
        return instanceProvider.provideFlox(id, appCompatActivity, savedInstanceState ?: activity.intent?.extras)
    }
}
