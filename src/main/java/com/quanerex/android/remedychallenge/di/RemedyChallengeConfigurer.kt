/*
 * Configuration hook that rebuilds the remedy challenge dependency container from the given
 * context and sets logging to NONE, creating the shared Log instance first if none exists yet.
 */
package com.quanerex.android.remedychallenge.di

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.configuration.manager.Configurable

class RemedyChallengeConfigurer : Configurable {
    override fun configure(context: Context) {
        RemedyChallengeDi.reset()
        RemedyChallengeDi.createAndSet(context)
        val level = Log.LogLevel.NONE
        if (Log.instance == null) {
            Log.instance = Log()
        }
        Log.instance.logLevel = level
    }

    override val priority: Int
        get() = 7
}
