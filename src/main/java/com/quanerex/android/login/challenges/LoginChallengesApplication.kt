/*
 * Application entry point that runs the CrabDI configuration after the base Application onCreate
 * finishes.
 */
package com.quanerex.android.login.challenges

import android.app.Application

import com.quanerex.android.crab_di_android.android.application.CrabDIConfigurator

class LoginChallengesApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        CrabDIConfigurator().configure(this)
    }
}
