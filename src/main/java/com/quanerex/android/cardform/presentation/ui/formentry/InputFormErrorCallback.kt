/*
 * Routes view-model callbacks through one Function1 picked by caseId. Id 0 logs a NameClearTrack
 * and ignores the string, 1 and 2 pass the throwable to the issuers and identification-types
 * failure handlers, and every other id goes to onRequestFailure. Failure cases return whatever the
 * static handler returns, and case 0 returns Unit.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import com.quanerex.android.cardform.presentation.viewmodel.InputFormViewModel
import com.quanerex.android.cardform.tracks.model.name.NameClearTrack

class InputFormErrorCallback(private val model: InputFormViewModel, private val caseId: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                val it = p1 as String
                model.tracker.trackEvent(NameClearTrack())
                return Unit
            }
            1 -> {
                val throwable = p1 as Throwable
                return InputFormViewModel.onIssuersFailure(model, throwable)
            }
            2 -> {
                val throwable = p1 as Throwable
                return InputFormViewModel.onIdentificationTypesFailure(model, throwable)
            }
            else -> {
                val throwable = p1 as Throwable
                return InputFormViewModel.onRequestFailure(model, throwable)
            }
        }
    }
}
