/*
 * Holds a ButtonMapper2 and a TrackMapper together as constructor properties, with no logic of its
 * own.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

/**
 * Both properties are internal, so only code in the same module can read them.
 */
class DomiOnboardingMapper(
    internal val buttonMapper: ButtonMapper2,
    internal val trackMapper: TrackMapper
)
