/*
 * Wraps a single ConfigValueProvider so it can be passed as one object.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import com.quanerex.android.dogfooding.configure.domain.provider.ConfigValueProvider

internal class DogfoodingProviderHolder(val dogfoodingProvider: ConfigValueProvider)
