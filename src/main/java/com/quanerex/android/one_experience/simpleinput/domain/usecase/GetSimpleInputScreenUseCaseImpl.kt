/*
 * Fetches a simple input screen from the repository and maps the raw response into a
 * SimpleInputScreen. A repository failure is returned unchanged. On success, the injected
 * InputMapper is cast to SimpleInputScreenMapper, and its component mappers map each entry of the
 * components map. Apart from the components map itself, each part is optional and becomes null
 * when its key is absent. Any MappingException raised while mapping becomes a MAPPING failure from
 * the DOMAIN layer.
 */
package com.quanerex.android.one_experience.simpleinput.domain.usecase

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.domain.mapper.BaseMapper
import com.quanerex.android.one_experience.commons.utils.MappingException
import com.quanerex.android.one_experience.simpleinput.data.repository.SimpleInputRepository
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputConfiguration
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen
import com.quanerex.android.one_experience.simpleinput.domain.mapper.InputMapper
import com.quanerex.android.one_experience.simpleinput.domain.mapper.SimpleInputScreenMapper

class GetSimpleInputScreenUseCaseImpl(
    val repository: SimpleInputRepository,
    val mapper: InputMapper,
) : ValidateInputUseCase {

    /**
     * id and options are passed to repository.getScreen as given; this method adds no checks of
     * its own on them.
     */
    override suspend fun invoke(id: String?, options: Map<String?, Any>?): Result<SimpleInputScreen> {
        return when (val response = repository.getScreen(id, options)) {
            is Result.Failure -> response
            is Result.Success -> {
                // The screen is built from the screen mapper's own component mappers.
                val screenMapper = mapper as SimpleInputScreenMapper
                val remote = response.value
                try {
                    // components is the one required part: without it the whole screen fails, even
                    // if tracking and configuration are present.
                    if (remote.components == null) {
                        throw screenMapper.missingField("components")
                    }
                    val tracking = remote.tracking?.let {
                        BaseMapper.unwrap(screenMapper.trackingMapper.map(it))
                    }
                    // configuration is optional, and when present both of its fields may still be
                    // null. A map with neither style nor title gives
                    // SimpleInputConfiguration(null, null).
                    val configuration = remote.configuration?.let { configurationMap ->
                        val style = screenMapper.optionalMap("style", configurationMap)
                        // The color sits one level down, under "style". For example, {"style":
                        // {"background_andes_color": 5}} fails the cast and throws invalidType,
                        // while a missing style just yields null.
                        val backgroundColor = if (style != null && style["background_andes_color"] != null) {
                            try {
                                style["background_andes_color"] as String?
                            } catch (exception: ClassCastException) {
                                throw screenMapper.invalidType("background_andes_color")
                            }
                        } else {
                            null
                        }
                        // Unlike the color, title is read straight from the configuration map, not
                        // from style.
                        val title = if (configurationMap["title"] == null) {
                            null
                        } else {
                            try {
                                configurationMap["title"] as String?
                            } catch (exception: ClassCastException) {
                                throw screenMapper.invalidType("title")
                            }
                        }
                        SimpleInputConfiguration(backgroundColor, title)
                    }
                    // Each component is mapped only when its key exists, and its mapper's Result
                    // is passed through unwrap before use.
                    val navbarButton = remote.components["navbar_button"]?.let {
                        BaseMapper.unwrap(screenMapper.navbarButtonMapper.map(it))
                    }
                    // title and subtitle are both mapped by textMapper and differ only in the key
                    // they are read from.
                    val title = remote.components["title"]?.let {
                        BaseMapper.unwrap(screenMapper.textMapper.map(it))
                    }
                    val subtitle = remote.components["subtitle"]?.let {
                        BaseMapper.unwrap(screenMapper.textMapper.map(it))
                    }
                    val textField = remote.components["text_field"]?.let {
                        BaseMapper.unwrap(screenMapper.textFieldMapper.map(it))
                    }
                    // The three buttons share buttonMapper and differ only in the key they are
                    // read from.
                    val primaryButton = remote.components["primary_button"]?.let {
                        BaseMapper.unwrap(screenMapper.buttonMapper.map(it))
                    }
                    val secondaryButton = remote.components["secondary_button"]?.let {
                        BaseMapper.unwrap(screenMapper.buttonMapper.map(it))
                    }
                    val infoButton = remote.components["info_button"]?.let {
                        BaseMapper.unwrap(screenMapper.buttonMapper.map(it))
                    }
                    Result.Success(
                        SimpleInputScreen(
                            tracking,
                            configuration,
                            navbarButton,
                            title,
                            subtitle,
                            textField,
                            primaryButton,
                            secondaryButton,
                            infoButton,
                        ),
                    )
                } catch (exception: MappingException) {
                    // Only MappingException is caught here, so the screen is returned either whole
                    // or as a single failure.
                    Result.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, exception.message, exception)
                }
            }
        }
    }
}
