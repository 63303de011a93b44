/*
 * Implements AmountSelectionCallback over an AmountRepository and declares no other members.
 */
package com.quanerex.android.instore.amountselection.interactor

import com.quanerex.android.instore.amountselection.repository.AmountRepository

internal class AmountInteractorImpl(
    private val repository: AmountRepository
) : AmountSelectionCallback
