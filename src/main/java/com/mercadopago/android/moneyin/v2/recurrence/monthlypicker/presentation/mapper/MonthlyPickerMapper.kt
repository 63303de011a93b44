/*
 * Turns monthly picker API models into presentation attributes. The class receives its sub-mappers
 * through the constructor. The one conversion shown builds a day-type entry, or fails with
 * InvalidMonthlyPickerException when the source model is absent.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model.DayTypesValueApiModel
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.exception.InvalidMonthlyPickerException
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.DayTypeAttrs
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ActionAttrsMapper

/**
 * buttonMapper and monthEndModalMapper are internal, so other code in the module can reach them
 * through an instance of this class; the other mappers stay private.
 */
class MonthlyPickerMapper(
    private val configurationMapper: MonthlyPickerAmountMapper,
    internal val buttonMapper: ButtonMapper2,
    private val coachmarkMapper: MonthlyPickerDateMapper,
    private val dayTypeMapper: MonthlyPickerLabelMapper,
    private val workdaySelectorMapper: MonthlyPickerOptionMapper,
    private val hourSelectorMapper: MonthlyPickerStateMapper,
    internal val monthEndModalMapper: MonthEndModalMapper,
    private val trackMapper: TrackMapper,
    private val actionMapper: ActionAttrsMapper
) {

    /**
     * Builds DayTypeAttrs by copying type, text and isDefault from the model as they are, with no
     * defaults or checks on those fields.
     */
    @Throws(InvalidMonthlyPickerException::class)
    fun mapDayTypeValue(model: DayTypesValueApiModel?) =
        if (model != null) {
            dayTypeMapper.run {
                DayTypeAttrs(model.type, model.text, model.isDefault)
            }
        } else {
            // A null model throws instead of returning null, so a caller gets a non-null
            // DayTypeAttrs or must handle InvalidMonthlyPickerException.
            throw InvalidMonthlyPickerException()
        }
}
