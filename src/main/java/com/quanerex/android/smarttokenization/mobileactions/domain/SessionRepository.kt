package com.quanerex.android.smarttokenization.mobileactions.domain

import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CheckoutSession

/** Keeps the checkout session the current tokenization belongs to. */
interface SessionRepository {
    fun getSession(): CheckoutSession

    fun saveSession(session: CheckoutSession)
}
