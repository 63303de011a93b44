package com.quanerex.android.startupinitializer.splash.repository

/**
 * Where the splash keeps what it must remember between launches, such as whether the app has run
 * before.
 */
internal interface SplashStorage
