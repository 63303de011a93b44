/*
 * Wraps a CommonsContainer so landing code receives it through one constructor argument.
 */
package com.quanerex.android.discounts.payers.landing.di

import com.quanerex.android.discounts.payers.core.di.CommonsContainer

class LandingDependencies(val commonsContainer: CommonsContainer)
