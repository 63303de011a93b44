/*
 * Turns one raw validation map into a RegexValidation wrapped in a Result. mapValidation checks
 * the top-level "type" and "id" keys, reads "pattern" and "error_message" from the nested
 * "configuration" map, and maps an optional "tracking" map through trackingMapper. Each missing or
 * wrongly typed field throws. The single outer catch turns any MappingException into a
 * Result.Failure instead of letting it escape.
 */
package com.quanerex.android.one_experience.simpleinput.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.domain.mapper.BaseMapper
import com.quanerex.android.one_experience.commons.domain.mapper.ViewMapper
import com.quanerex.android.one_experience.commons.utils.MappingException
import com.quanerex.android.one_experience.simpleinput.domain.entity.validations.RegexValidation

class ValidationMapper(
    val trackingMapper: ViewMapper,
) : BaseMapper(), OptionMapper {

    override val entityName: String
        get() = "validation"

    fun mapValidation(
        remote: Map<String, Any>,
    ): Result<RegexValidation> {
        return try {
            // The null check comes before the cast, so an absent key is reported as missing rather
            // than as a wrong type.
            if (remote["type"] == null) {
                throw missingField("type")
            }
            val validationType = try {
                remote["type"] as String
            } catch (exception: ClassCastException) {
                throw invalidType("type")
            }
            // requireMap runs before the type is matched, so configuration is looked up for every
            // type, even though only the regex branch uses it.
            val configuration = requireMap("configuration", remote)
            val validation = when (validationType) {
                "regex" -> {
                    if (remote["id"] == null) {
                        throw missingField("id")
                    }
                    val id = try {
                        remote["id"] as String
                    } catch (exception: ClassCastException) {
                        throw invalidType("id")
                    }
                    if (configuration["pattern"] == null) {
                        throw missingField("pattern")
                    }
                    val pattern = try {
                        configuration["pattern"] as String
                    } catch (exception: ClassCastException) {
                        throw invalidType("pattern")
                    }
                    if (configuration["error_message"] == null) {
                        throw missingField("error_message")
                    }
                    val errorMessage = try {
                        configuration["error_message"] as String
                    } catch (exception: ClassCastException) {
                        throw invalidType("error_message")
                    }
                    RegexValidation(
                        id,
                        pattern,
                        errorMessage,
                        optionalMap("tracking", remote)?.let {
                            // Tracking is optional: with no "tracking" map it stays null.
                            // Otherwise the Result from trackingMapper is passed through unwrap
                            // before the entity is built.
                            unwrap(trackingMapper.mapFromMap(it))
                        },
                    )
                }

                else -> throw invalidValue(validationType, "validation type")
            }

            // Reached only after every required field has passed both its presence check and its
            // type check.
            Result.Success(validation)
        } catch (exception: MappingException) {
            Result.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, exception.message, exception)
        }
    }

    companion object
}
