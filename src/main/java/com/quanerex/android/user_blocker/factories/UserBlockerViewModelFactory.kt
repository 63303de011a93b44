/*
 * Builds the redirect and shield view models for a lifecycle provider, passing each new instance
 * the repository this factory holds, so every view model it makes works on that one repository.
 */
package com.quanerex.android.user_blocker.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepositoryImpl
import com.quanerex.android.user_blocker.viewmodels.RedirectViewModel
import com.quanerex.android.user_blocker.viewmodels.ShieldViewModel

class UserBlockerViewModelFactory(
    private val repository: UserBlockerRepositoryImpl
) : ViewModelProvider.Factory {

    /**
     * Ignores the extras and delegates to the single-argument overload, so both entry points
     * choose classes the same way.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T = create(modelClass)

    /**
     * The casts hold because each branch test means the built instance is a T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches any supertype, so requesting ViewModel itself returns
            // a RedirectViewModel.
            modelClass.isAssignableFrom(RedirectViewModel::class.java) -> RedirectViewModel(
                repository
            ) as T

            // Reached only when the redirect test fails; a class matching neither branch throws.
            modelClass.isAssignableFrom(ShieldViewModel::class.java) -> ShieldViewModel(
                repository
            ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
