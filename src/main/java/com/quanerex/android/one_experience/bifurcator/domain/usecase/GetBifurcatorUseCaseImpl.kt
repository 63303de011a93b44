/*
 * Fetches a remote bifurcator through the repository and converts it into the domain Bifurcator.
 * On success it builds an optional configuration, then turns each remote component into a
 * BifurcatorItem by resolving its type name to a BifurcatorItemType and letting that type parse
 * the component's JSON configuration with the content mapper's gson. Components that cannot be
 * resolved or parsed are dropped. Tracking fields are carried into a Tracking, and a repository
 * error is returned unchanged.
 */
package com.quanerex.android.one_experience.bifurcator.domain.usecase

import com.quanerex.android.one_experience.bifurcator.data.repository.BifurcatorRepository
import com.quanerex.android.one_experience.bifurcator.domain.Bifurcator
import com.quanerex.android.one_experience.bifurcator.domain.entity.BifurcatorConfiguration
import com.quanerex.android.one_experience.bifurcator.domain.entity.BifurcatorConfigurationStyle
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.mapper.BifurcatorMapper
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import java.util.Locale

internal class GetBifurcatorUseCaseImpl(
    private val repository: BifurcatorRepository,
    private val mapper: BifurcatorMapper
) : BifurcatorUseCase {

    override suspend fun invoke(path: String, queryParams: LinkedHashMap<String, String>): Result2<Bifurcator> {
        val configurationMapper = mapper.configurationMapper
        val contentConfigurationMapper = mapper.contentConfigurationMapper
        return when (val result = repository.getBifurcator(path, queryParams)) {
            is Result2.Success -> {
                val remoteBifurcator = result.data
                // A missing remote configuration gives a null configuration; refreshOnBack
                // defaults to false, and a navbar button whose mapping does not return Success
                // becomes null.
                val configuration = remoteBifurcator.configuration?.let { remoteConfiguration ->
                    BifurcatorConfiguration(
                        title = remoteConfiguration.title,
                        style = remoteConfiguration.style?.let { style ->
                            BifurcatorConfigurationStyle(
                                backgroundAndesColor = style.backgroundAndesColor
                            )
                        },
                        refreshOnBack = remoteConfiguration.refreshOnBack ?: false,
                        navbarButton = remoteConfiguration.navbarButton?.let {
                            (configurationMapper.componentMapper.mapNavbarButton(it) as? Result2.Success<*>)?.data as NavbarButton?
                        }
                    )
                }
                // Keeps the remote order, minus any components that are dropped.
                val components = arrayListOf<BifurcatorItem>()
                remoteBifurcator.components.forEach {
                    // Unknown item types are skipped
                    val itemType = it.type?.let { type ->
                        try {
                            // The match is by upper-cased name in the default locale, so a type
                            // "foo" resolves only to a constant named FOO.
                            BifurcatorItemType.valueOf(type.uppercase(Locale.getDefault()))
                        } catch (e: IllegalArgumentException) {
                            // A name with no matching constant throws, and the component is
                            // treated as unknown.
                            null
                        }
                    }
                    // The shared content mapper keeps the type of the last recognised component,
                    // because an unknown type leaves the previous value in place.
                    itemType?.let { type ->
                        contentConfigurationMapper.itemType = type
                    }
                    // Only a JSON object is used; a JSON null, array or primitive leaves the
                    // component without a model.
                    val configurationJsonObject = it.configuration?.takeIf { !it.isJsonNull && it.isJsonObject }?.asJsonObject
                    val model = if (it.type != null && itemType != null && configurationJsonObject != null) {
                        // Runs only when the raw type, the resolved type and the configuration
                        // object are all present.
                        itemType.getModelFromContent(it.id, it.type, contentConfigurationMapper.gson, configurationJsonObject)
                    } else {
                        null
                    }
                    // A null model, whether skipped or returned by the parser, is not added.
                    model?.let {
                        components.add(it)
                    }
                }
                Result2.Success(
                    Bifurcator(
                        configuration = configuration,
                        components = components,
                        tracking = remoteBifurcator.tracking?.let {
                            Tracking(path = it.path, eventData = it.eventData, experiments = it.experiments)
                        }
                    )
                )
            }
            is Result2.Error -> result
        }
    }
}
