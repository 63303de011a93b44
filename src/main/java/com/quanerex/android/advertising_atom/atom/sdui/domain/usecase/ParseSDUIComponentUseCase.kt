package com.quanerex.android.advertising_atom.atom.sdui.domain.usecase

import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.SDUIComponentParser
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUITemplateResponse

/**
 * Holds the functions that parse raw JSON into an [SDUIComponent] or an [SDUITemplateResponse]
 * and that serialize objects back to JSON.
 *
 * The functions are injected; by default they come from [SDUIComponentParser].
 */
class ParseSDUIComponentUseCase(
    val parser: (String) -> SDUIComponent = SDUIComponentParser::parse,
    val templateParser: (String) -> SDUITemplateResponse = SDUIComponentParser::parseTemplate,
    val serializer: (Any) -> String = SDUIComponentParser.gson()::toJson,
)
