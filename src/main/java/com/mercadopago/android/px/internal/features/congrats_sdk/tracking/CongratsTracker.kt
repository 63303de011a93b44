/*
 * Holds a Tracker2 instance, exposed as a public property, for congrats tracking.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking

import com.mercadopago.android.px.tracking.internal.Tracker2

internal class CongratsTracker(val tracker: Tracker2)
