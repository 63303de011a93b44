/*
 * Holds the DI container and local storage for the onboarding repository; the view model reads its
 * container directly.
 */
package com.quanerex.android.instore.ownboardingscanner.repository

import com.quanerex.android.instore.core.di.DiModule
import com.quanerex.android.instore.ownboardingscanner.repository.localstorage.OwnboardingScannerLocalStorage

class OnboardingRepositoryImpl(val container: DiModule, val localStorage: OwnboardingScannerLocalStorage) : OnboardingScannerRepository
