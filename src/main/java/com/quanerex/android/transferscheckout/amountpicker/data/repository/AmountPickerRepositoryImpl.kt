/*
 * Wraps an AmountPickerService, created by default, behind the AmountPickerDomainMarker type;
 * GetAmountPickerUseCase casts back to this class to read that service.
 */
package com.quanerex.android.transferscheckout.amountpicker.data.repository

import com.quanerex.android.transferscheckout.amountpicker.domain.AmountPickerDomainMarker
import com.quanerex.android.transferscheckout.amountpicker.framework.AmountPickerService

internal class AmountPickerRepositoryImpl(
    val amountPickerService: AmountPickerService = AmountPickerService()
) : AmountPickerDomainMarker {

}
