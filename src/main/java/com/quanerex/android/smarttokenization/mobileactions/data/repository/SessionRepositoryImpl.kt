/*
 * Keeps the current checkout session both in memory and in private shared preferences. Saving
 * writes two entries: a pointer from a fixed key to the session id, and the session as JSON stored
 * under that id. Reading follows the pointer once and then serves the cached object.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.repository

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.quanerex.android.smarttokenization.di.module.network.NetworkModule2
import com.quanerex.android.smarttokenization.mobileactions.domain.SessionRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CheckoutSession

internal class SessionRepositoryImpl(
    context: Context,
    internal val gson: Gson = NetworkModule2.gson()
) : SessionRepository {

    internal val sharedPreferences = context.getSharedPreferences("smart_tokenization_session", Context.MODE_PRIVATE)
    internal var session: CheckoutSession? = null

    override fun getSession(): CheckoutSession {
        if (session == null) {
            val id: String? = sharedPreferences.getString("current_checkout_session_id", null)
            // When either stored entry is missing, session stays null and getSession throws.
            sharedPreferences.getString(id, null)?.let { session = gson.fromJson(it, CheckoutSession::class.java) }
        }
        return session ?: throw IllegalStateException("Session not found") // Session must not be null
    }

    override fun saveSession(session: CheckoutSession) {
        // With commit = false the write goes to disk later, but the cache is set inside the block
        // right away, so reads in this process see the new session at once.
        sharedPreferences.edit(commit = false) {
            putString("current_checkout_session_id", session.id)
            gson.toJson(session)?.let { putString(session.id, it) }
            this@SessionRepositoryImpl.session = session
        }
    }
}
