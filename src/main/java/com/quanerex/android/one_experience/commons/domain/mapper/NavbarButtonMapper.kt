/*
 * Turns a remote navbar button component into a NavbarButton inside Result2. It reads a required
 * image string, optional description and accessibility_description strings, and an on_click map.
 * The injected action mapper turns that map into the button's Action. Any MappingException raised
 * while reading becomes a domain-layer mapping failure.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.data.entity.RemoteComponent
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.utils.MappingException

/**
 * actionMapper must be a DefaultModelMapper at run time, since mapNavbarButton casts it to that
 * type before mapping on_click.
 */
class NavbarButtonMapper(private val actionMapper: ModelMapper) : BaseMapper(), ComponentMapper {

    companion object

    override fun getType(): String = "navbar_button"

    fun mapNavbarButton(remote: RemoteComponent): Result2<NavbarButton> = try {

        val configuration = remote.configuration ?: throw missingField("configuration")

        val jsonAction = requireMap("on_click", configuration)

        // image is checked for null first, so an absent image reports a missing field and a
        // non-string one reports an invalid type.
        if (configuration["image"] == null) {
            throw missingField("image")
        }
        val image = try {
            configuration["image"] as String
        } catch (e: ClassCastException) {
            throw invalidType("image")
        }
        val description = if (configuration["description"] == null) {
            null
        } else {
            try {
                configuration["description"] as String?
            } catch (e: ClassCastException) {
                throw invalidType("description")
            }
        }
        val accessibilityDescription = if (configuration["accessibility_description"] == null) {
            null
        } else {
            try {
                configuration["accessibility_description"] as String?
            } catch (e: ClassCastException) {
                throw invalidType("accessibility_description")
            }
        }

        val nextAction: Action = unwrap((actionMapper as DefaultModelMapper).map(jsonAction))

        // The action is the third argument and accessibilityDescription the last, matching
        // NavbarButton's constructor order rather than the order the fields were read.
        val button = NavbarButton(
            image,
            description,
            nextAction,
            accessibilityDescription,
        )

        Result2.Success(button)
    } catch (e: MappingException) {
        Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
    }
}
