package com.quanerex.android.personvalidation.onboarding.presentation

import android.view.LayoutInflater

/**
 * Holds the Android LayoutInflater and Click listener
 *
 * @property layoutInflater LayoutInflater for creating views
 * @property onActionClick Click listener that receives a String
 */
class OnboardingViewInflater(val layoutInflater: LayoutInflater, val onActionClick: (String) -> Unit)
