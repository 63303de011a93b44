/*
 * Lists the states the alias view model can emit to its screen. These cover idle and loading,
 * loaded view data and edit results, and UI directives such as snackbars, input errors, disabled
 * input, validation updates, Andes messages, tracking, errors and redirects. Because the class is
 * sealed, every subtype is declared here, so a when over it can be exhaustive without an else
 * branch. Object states carry no data, while data-class states carry their payload.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.viewmodel

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.da_management.features.mla.cvu.model.AliasDto
import com.quanerex.android.da_management.features.mla.cvu.model.InputCheckDto
import com.quanerex.android.da_management.features.mla.cvu_alias.model.AliasResponseDto
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

sealed class CvuAliasStatus {
    object IdleStatus : CvuAliasStatus()

    object LoadingStatus : CvuAliasStatus()

    data class LoadViewData(val aliasResponse: AliasDto) : CvuAliasStatus()

    data class AliasUpdated(val aliasResponse: AliasResponseDto) : CvuAliasStatus()

    data class ShowSnackBar(val message: String, val snackbarType: AndesSnackbarType) : CvuAliasStatus()

    data class ShowInputErrorText(val errorText: String) : CvuAliasStatus()

    object HideValidationsStatus : CvuAliasStatus()

    data class ShowAndesMessage(val message: MessageDto) : CvuAliasStatus()

    object InputDisabledStatus : CvuAliasStatus()

    /**
     * The list type allows null entries, so consumers must handle a missing check alongside the
     * helper text.
     */
    data class UpdateValidations(val validations: List<InputCheckDto?>, val helperText: String) :
        CvuAliasStatus()

    data class TrackServiceRequest(val path: String) : CvuAliasStatus()

    data class Error(val exception: Exception, val path: String) : CvuAliasStatus()

    data class TrackEditAliasResponse(val track: TrackDto) : CvuAliasStatus()

    data class Redirect(val deeplink: String) : CvuAliasStatus()
}
