/*
 * Sends an action to the view model handler for its type. Only a submit action also gets the
 * current input text.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.BackAction
import com.quanerex.android.one_experience.commons.domain.entity.DismissModalAction
import com.quanerex.android.one_experience.commons.domain.entity.MobileAction
import com.quanerex.android.one_experience.commons.domain.entity.PasteAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowModalAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowSnackbarAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowTextFieldError
import com.quanerex.android.one_experience.commons.domain.entity.SubmitAction
import com.quanerex.android.one_experience.commons.domain.entity.UrlAction

/**
 * As an extension on SimpleInputViewModel, this can call the view model's handlers directly. The
 * input argument is read only in the SubmitAction branch.
 */
private suspend fun SimpleInputViewModel.executeActionRoutine(action: Action, input: String) {
    // Branches are tried from top to bottom and the first matching type wins. An action that is
    // also a MobileAction but matches an earlier type never reaches executeMobileAction. An action
    // matching no branch does nothing.
    when (action) {
        is SubmitAction -> submit(action, input)
        is UrlAction -> url(action)
        is BackAction -> back(action)
        is ShowSnackbarAction -> showSnackbar(action)
        is PasteAction -> paste(action)
        is ShowTextFieldError -> showTextFieldError(action)
        is ShowModalAction -> showModal(action)
        is DismissModalAction -> dismissModal(action)
        is MobileAction -> executeMobileAction(action)
    }
}
