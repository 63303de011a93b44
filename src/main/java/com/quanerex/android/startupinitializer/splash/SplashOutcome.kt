/*
 * Steps a splash run can emit: a redirect intent or a caught failure.
 */
package com.quanerex.android.startupinitializer.splash

import android.content.Intent

sealed class SplashOutcome : SplashStep {
    data class Redirect(val intent: Intent) : SplashOutcome()
    data class Error(val throwable: Throwable) : SplashOutcome()
}
