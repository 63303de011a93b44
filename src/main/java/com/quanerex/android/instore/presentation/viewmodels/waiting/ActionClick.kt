/*
 * Reports a clicked action as a waiting screen emission.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

import com.quanerex.android.instore.dtos.Action

internal data class ActionClick(val action: Action) : WaitingScreenEmission
