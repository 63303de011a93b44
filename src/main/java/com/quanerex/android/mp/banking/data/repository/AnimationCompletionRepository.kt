/*
 * Implements AccountRepository over one AnimationCompletionApi, kept as a public constructor
 * property; the class declares no members of its own.
 */
package com.quanerex.android.mp.banking.data.repository

import com.quanerex.android.mp.banking.data.service.AnimationCompletionApi
import com.quanerex.android.mp.banking.domain.repository.AccountRepository

internal class AnimationCompletionRepository(
    val api: AnimationCompletionApi
) : AccountRepository
