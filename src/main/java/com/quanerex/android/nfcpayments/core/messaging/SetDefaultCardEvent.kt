package com.quanerex.android.nfcpayments.core.messaging

/**
 * Published once the HCE SDK made a card the default one for contactless payments. A Kotlin object,
 * since its supertype is sealed (SetDefaultCardEvent.java, the decompiled form, can't extend it).
 */
object SetDefaultCardEvent : NfcConstraintEvent("SetDefaultCardEvent")
