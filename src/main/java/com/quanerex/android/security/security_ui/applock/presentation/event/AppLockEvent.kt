/*
 * Closed set of app lock events; because the class is sealed, a when over them can be exhaustive,
 * and two carry Int payloads.
 */
package com.quanerex.android.security.security_ui.applock.presentation.event

sealed class AppLockEvent {
    data object Facetec : AppLockEvent()
    data object Logout : AppLockEvent()
    data object ScreenLock : AppLockEvent()
    data class SuccessScreenLock(val validationMethod: Int) : AppLockEvent()
    data class Faqs(val contentId: Int) : AppLockEvent()
}
