/*
 * Converts a generic ApiResponse into the AliasResponseDto used by the alias screen. Status and
 * redirectLink are copied straight from the response. Every other field is read from model cast to
 * CvuAliasResponse, so a null model leaves those fields null. A non-null model of another type
 * makes the cast throw.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.network

import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection
import com.quanerex.android.da_management.features.mla.cvu_alias.model.AliasResponseDto
import com.quanerex.android.da_management.features.mla.cvu_alias.model.CvuAliasDto
import com.quanerex.android.da_management.features.mla.cvu_alias.model.CvuAliasResponse
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto
import com.quanerex.android.da_management.network.ApiResponse

fun ApiResponse.toAliasResponseDto() = AliasResponseDto(
    statusCode = status,
    cvu = (model as CvuAliasResponse?)?.alias?.let { cvuAlias ->
        CvuAliasDto(
            text = cvuAlias.text,
            type = cvuAlias.accountType ?: AccountInfoSection.AccountType.ALIAS
        )
    },
    message = (model as CvuAliasResponse?)?.message,
    track = (model as CvuAliasResponse?)?.track,
    disableButton = (model as CvuAliasResponse?)?.disableButton,
    disableInput = (model as CvuAliasResponse?)?.disableInput,
    inputError = (model as CvuAliasResponse?)?.errorText,
    showValidations = (model as CvuAliasResponse?)?.showValidations,
    andesMessage = (model as CvuAliasResponse?)?.andesMessage?.let { message ->
        MessageDto(
            title = message.title,
            subtitle = message.subtitle,
            hierarchy = message.hierarchy,
            type = message.andesType
        )
    },
    redirectLink = redirectLink
)
