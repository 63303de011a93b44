/*
 * Singleton callback that does nothing; one shared instance for every use.
 */
package com.quanerex.android.mp_home.home.presentation.ui

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
