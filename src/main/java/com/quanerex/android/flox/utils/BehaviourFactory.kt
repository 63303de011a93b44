package com.quanerex.android.flox.utils

import com.quanerex.android.flox.provider.FloxInstanceProvider

/**
 * Hands the flox screen behaviours the provider they take their flox instance from.
 */
class BehaviourFactory(val instanceProvider: FloxInstanceProvider)
