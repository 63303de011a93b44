package com.mercadopago.android.digital_accounts_components.utils

/**
 * Receiver of the components' tracking calls (TrackView, TrackEvent); they send through
 * MeliDataTracker.
 */
internal object DATracker
