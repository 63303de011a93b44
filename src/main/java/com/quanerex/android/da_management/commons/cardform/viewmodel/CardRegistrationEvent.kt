/*
 * One event is posted per conversion: Success holds the parsed model, and Failure, which carries
 * nothing, covers null or malformed input.
 */
package com.quanerex.android.da_management.commons.cardform.viewmodel

import com.quanerex.android.da_management.commons.cardform.model.CardRegistrationModel

sealed class CardRegistrationEvent {
    data class Success(val data: CardRegistrationModel) : CardRegistrationEvent()

    object Failure : CardRegistrationEvent()
}
