/*
 * Holds the state of the simple input screen as nullable fields that all default to null, so
 * UiState() means there is nothing to show or do.
 */
package com.quanerex.android.one_experience.simpleinput.ui.entity

import com.quanerex.android.errorhandler.utils.ErrorCodeContext
import com.quanerex.android.one_experience.commons.domain.entity.MobileAction
import com.quanerex.android.one_experience.commons.domain.entity.Modal
import com.quanerex.android.one_experience.commons.domain.entity.Snackbar
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.commons.ui.entity.Redirect
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen

/**
 * Fields typed Unit? carry no value. Only whether they are null matters, so setting one to Unit
 * marks an event such as going back or focusing the text field.
 */
data class UiState(
    val loading: NavigationResult? = null,
    val screen: SimpleInputScreen? = null,
    val redirect: Redirect? = null,
    val error: ErrorCodeContext? = null,
    val goBack: Unit? = null,
    val showSnackbar: Snackbar? = null,
    val showModal: Modal? = null,
    val pasteFromClipboard: ((String) -> Unit)? = null,
    val inputErrorMessage: String? = null,
    val inputHelperMessage: String? = null,
    val requestFocusOnTextfield: Unit? = null,
    val executeMobileAction: MobileAction? = null,
    val shouldClearInputError: Unit? = null
)
