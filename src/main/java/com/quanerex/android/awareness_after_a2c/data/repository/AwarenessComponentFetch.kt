/*
 * Fetches the cart awareness component for the logged-in user's shipping zip code and maps the
 * backend response into an AwarenessModel wrapped in a Result. invoke first checks login state and
 * zip code, then builds query parameters through AwarenessRequestBuilder and calls the awareness
 * service. Error and Exception outcomes become failures. On success it walks the appearance tree
 * to the "cart-awareness" child under "layout" and converts its properties into domain models. A
 * missing component or missing properties gives a success holding null, not a failure.
 */
package com.quanerex.android.awareness_after_a2c.data.repository

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.awareness_after_a2c.data.builder.AwarenessRequestBuilder
import com.quanerex.android.awareness_after_a2c.data.dto.components.AwarenessChildrenDTO
import com.quanerex.android.awareness_after_a2c.data.exceptions.AwarenessFetchNotAllowedException
import com.quanerex.android.awareness_after_a2c.data.exceptions.AwarenessRequestFailedException
import com.quanerex.android.awareness_after_a2c.domain.model.AwarenessButtonModel
import com.quanerex.android.awareness_after_a2c.domain.model.AwarenessCartModel
import com.quanerex.android.awareness_after_a2c.domain.model.AwarenessData
import com.quanerex.android.awareness_after_a2c.domain.model.AwarenessModel
import com.quanerex.android.awareness_after_a2c.domain.model.AwarenessProgressBarModel
import com.quanerex.android.awareness_after_a2c.domain.model.Currency
import com.quanerex.android.awareness_after_a2c.domain.model.MeliDataTrack
import com.quanerex.android.awareness_after_a2c.domain.model.Phrases
import com.quanerex.android.awareness_after_a2c.domain.model.PhrasesType
import com.quanerex.android.awareness_after_a2c.domain.model.Price
import com.quanerex.android.awareness_after_a2c.domain.model.Section
import com.quanerex.android.awareness_after_a2c.domain.model.SkeletonData
import com.quanerex.android.awareness_after_a2c.domain.model.VisibilityState
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.restclient.model.RestClientResult

internal class AwarenessComponentFetch(
    private val repository: FrontendWrapperRepository,
    private val section: Section,
    private val storefrontUrl: String
) {
    /**
     * Operator invoke lets callers run the fetch as a function call; it suspends while the
     * repository calls complete.
     */
    suspend operator fun invoke(): Result<AwarenessModel?> {
        // orEmpty turns a null zip code into an empty string, so the single isEmpty check below
        // covers both null and empty.
        val zipCode = repository.session.shippingDataSource.retrieveShippingAddressZipCode().orEmpty()

        // If either check fails, no network request is made and the caller gets
        // AwarenessFetchNotAllowedException.
        if (!AuthenticationInstance.isUserLogged || zipCode.isEmpty()) {
            return Result.failure(AwarenessFetchNotAllowedException())
        }

        val params = AwarenessRequestBuilder.Params()
        params.section = section
        params.storefrontUrl = storefrontUrl
        val requestBuilder = AwarenessRequestBuilder(params)

        // Query parameters are only sent when they were set on the request
        val queries = LinkedHashMap<String, String>()
        // LinkedHashMap keeps insertion order, so storefront_url is added before section.
        requestBuilder.params.storefrontUrl?.let { queries["storefront_url"] = it }
        // The enum constant's name is lowercased before it is sent.
        requestBuilder.params.section?.let { queries["section"] = it.name.lowercase() }

        return when (
            val result = repository.awarenessService.fetch(
                "cart-awareness",
                zipCode,
                "native",
                queries
            )
        ) {
            is RestClientResult.Error -> {
                // A null backend message becomes an empty string, and the response code is kept
                // for the exception text.
                Result.failure(
                    AwarenessRequestFailedException(
                        result.message.orEmpty(),
                        result.code
                    )
                )
            }
            is RestClientResult.Exception -> {
                // The exception from the REST client is passed on unchanged.
                Result.failure(result.exception)
            }
            is RestClientResult.Success -> {
                // The awareness component is nested inside the "layout" container
                val awarenessComponent = result.data.appearance.children.firstOrNull {
                    // Only the first child with this id is searched; if there is none, the whole
                    // chain yields null.
                    it.id == "layout"
                }?.children?.firstOrNull {
                    it.id == "cart-awareness"
                }

                // Stays null unless the component is found and has properties.
                var model: AwarenessModel? = null

                // The type check also rejects null, so a missing component skips mapping.
                if (awarenessComponent is AwarenessChildrenDTO) {
                    // run exposes the properties' fields without qualification; null properties
                    // leave model as null.
                    awarenessComponent.properties?.run {
                        // The button model exists only when the backend sent a cart button; it
                        // feeds both the cart data and the skeleton below.
                        val button = cartButton?.let {
                            AwarenessButtonModel(
                                text = it.text,
                                icon = it.icon,
                                deepLink = it.deeplink
                            )
                        }

                        // All four values are required for cart data; if any is missing, data is
                        // null, but a model with state, tracking and skeleton is still built.
                        val data = if (
                            productTextQuantity != null &&
                            amount != null &&
                            button != null &&
                            currency != null
                        ) {
                            AwarenessData(
                                cartModel = AwarenessCartModel(
                                    productTextQuantity = productTextQuantity,
                                    button = button,
                                    freeShippingText = if (freeShipping?.progressBar?.percent == 100.0) {
                                        // The text is shown only when the bar is exactly at 100.0
                                        // percent; 99.9 or a missing freeShipping block gives
                                        // null.
                                        freeShippingText
                                    } else {
                                        null
                                    },
                                    currency = Currency(
                                        currency.id,
                                        currency.decimalPlaces
                                    ),
                                    amount = amount
                                ),
                                progressBarModel = freeShipping?.let {
                                    // The progress bar model is null when the response has no
                                    // freeShipping block.
                                    AwarenessProgressBarModel(
                                        epigraphPhrases = freeShipping.epigraph.phrases.map { phraseDTO ->
                                            Phrases(
                                                phraseDTO.value,
                                                PhrasesType.valueOf(phraseDTO.type)
                                            )
                                        },
                                        epigraphPrice = freeShipping.epigraph.run {
                                            Price(
                                                decimal = price.decimal,
                                                symbol = price.symbol,
                                                integer = price.integer
                                            )
                                        },
                                        percentCompleted = freeShipping.progressBar.percent,
                                        progressBarColor = freeShipping.progressBar.colorHex,
                                        backgroundVisibility = freeShipping.progressBar.showHighlight
                                    )
                                }
                            )
                        } else {
                            null
                        }

                        model = AwarenessModel(
                            state = try {
                                // valueOf is case-sensitive and throws on unknown names, so any
                                // unmatched state falls back to HIDDEN.
                                VisibilityState.valueOf(state)
                            } catch (_: Throwable) {
                                VisibilityState.HIDDEN
                            },
                            data = data,
                            melidataTrack = melidataTrack?.run {
                                try {
                                    // The type is uppercased before lookup, and any failure here
                                    // drops tracking to null instead of failing the fetch.
                                    MeliDataTrack(
                                        path = path,
                                        type = TrackType.valueOf(type.uppercase()),
                                        payload = eventData
                                    )
                                } catch (_: Throwable) {
                                    null
                                }
                            },
                            skeletonData = button?.let {
                                // Skeleton data depends only on the button, so it can be present
                                // even when data is null.
                                SkeletonData(
                                    cartModel = button
                                )
                            }
                        )
                    }
                }

                // The result is a success even when model is null.
                Result.success(model)
            }
        }
    }
}
