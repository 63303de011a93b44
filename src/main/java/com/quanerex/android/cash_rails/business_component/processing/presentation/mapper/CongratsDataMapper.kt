/*
 * The domain congrats model is copied field by field into the presentation CongratsDataAttrs, with
 * no defaults, formatting or null handling added. The only renamed field is the domain subtitle,
 * which lands in numberSubtitle.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.mapper

import com.quanerex.android.cash_rails.business_component.processing.domain.model.CongratsDataDomain
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.CongratsDataAttrs

/**
 * Used as an extension, as in domainModel.toCongratsDataAttrs(), and visible only inside this
 * module because it is internal.
 */
internal fun CongratsDataDomain.toCongratsDataAttrs(): CongratsDataAttrs =
    CongratsDataAttrs(
        headerTitle = headerTitle,
        primaryButtonLabel = primaryButtonLabel,
        secondaryButtonLabel = secondaryButtonLabel,
        primaryButtonDeeplink = primaryButtonDeeplink,
        secondaryButtonDeeplink = secondaryButtonDeeplink,
        primaryButtonActionType = primaryButtonActionType,
        secondaryButtonActionType = secondaryButtonActionType,
        description = description,
        title = title,
        numberSubtitle = subtitle,
        number = number,
        numberDescription = numberDescription,
        movement = movement,
        movementDescription = movementDescription,
        icon = icon,
        illustration = illustration,
        detailCost = detailCost,
        detailTransaction = detailTransaction
    )
