/*
 * Holds the banking balance visibility for the whole process in LiveData, starting as SHOWN.
 * Lifecycle owners observe it through VisibilityObserver callbacks, and each change made through
 * setVisibility is also written to SharedPreferences under a fixed key.
 */
package com.quanerex.android.wallet.home.api.sections.banking

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

internal object BankingBalanceState {

    private val visibilityState = MutableLiveData(BankingBalanceVisibility.SHOWN)

    val visibility: BankingBalanceVisibility?
        get() = visibilityState.value

    fun observeVisibility(
        context: Context?,
        onShow: () -> Unit,
        onHide: () -> Unit
    ) {
        // The context may be a wrapper around the actual lifecycle owner
        val owner = try {
            // The fallback unwraps only one ContextWrapper level, and it throws if that base
            // context is not a LifecycleOwner either.
            context as LifecycleOwner
        } catch (e: ClassCastException) {
            (context as ContextWrapper).baseContext as LifecycleOwner
        }
        val observer = VisibilityObserver(visibilityState, onShow, onHide)
        // Each call adds another observer, and LiveData sends it the current value once the owner
        // is started.
        visibilityState.observe(owner) { observer.invoke(it) }
    }

    fun setVisibility(sharedPreferences: SharedPreferences, stateVisibility: BankingBalanceVisibility) {
        // Setting value directly requires the main thread.
        visibilityState.value = stateVisibility
        sharedPreferences.edit { putString("home_ui_hidden_state", stateVisibility.name) }
    }

    /**
     * Reads the in-memory value, not the stored one.
     */
    fun toggleVisibility(sharedPreferences: SharedPreferences) {
        setVisibility(
            sharedPreferences = sharedPreferences,
            when (visibilityState.value) {
                BankingBalanceVisibility.HIDDEN -> BankingBalanceVisibility.SHOWN
                else -> BankingBalanceVisibility.HIDDEN
            }
        )
    }
}
