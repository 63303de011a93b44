/*
 * Bundles the component mappers that GetSimpleInputScreenUseCaseImpl reads directly to build a
 * simple input screen. The class has no mapping method of its own and only sets its entityName to
 * "simple_input_screen".
 */
package com.quanerex.android.one_experience.simpleinput.domain.mapper

import com.quanerex.android.one_experience.commons.domain.mapper.BaseMapper
import com.quanerex.android.one_experience.commons.domain.mapper.ComponentMapper
import com.quanerex.android.one_experience.commons.domain.mapper.DtoMapper
import com.quanerex.android.one_experience.commons.domain.mapper.PriceMapper
import com.quanerex.android.one_experience.commons.domain.mapper.ResponseMapper
import com.quanerex.android.one_experience.commons.domain.mapper.ViewMapper

/**
 * Each mapper is a public val so that the use case can reach it after casting its InputMapper to
 * this class.
 */
class SimpleInputScreenMapper(
    val trackingMapper: ViewMapper,
    val buttonMapper: DtoMapper,
    val navbarButtonMapper: ComponentMapper,
    val textFieldMapper: ResponseMapper,
    val textMapper: PriceMapper,
) : BaseMapper(), InputMapper {

    override val entityName: String
        get() = "simple_input_screen"

    companion object
}
