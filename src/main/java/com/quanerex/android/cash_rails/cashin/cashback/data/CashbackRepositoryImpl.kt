/*
 * Turns raw cashback responses from the remote data source into domain models for three calls:
 * loading a digital change screen, polling the cash-in status and polling transaction start. Each
 * method makes one data source call and builds the domain tree inside nested run scopes. Sections
 * the screen needs throw RequiredFieldException with a field name, while missing text values
 * mostly fall back to empty strings. Track payloads go through the trackMapper of an injected
 * mapper. No state is kept between calls, so the methods can be called in any order.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data

import com.google.gson.Gson
import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CashbackResponseMapper
import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CashbackStatusTrackMapper
import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CashbackTrackMapper
import com.quanerex.android.cash_rails.cashin.cashback.data.source.CashbackDataSource
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.BadgeDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.BrandTypeDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.ButtonDomain2
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.CardDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.CashbackDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.ComponentsDomain2
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.ContentDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.CostBadgeDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.HeaderDomain2
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.MainTitleDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.RedirectDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.ReferenceDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.StoreDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.StoreVerifiedDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.ToolbarDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling.CheckCashinResponseDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling.CheckInitTransactionResponseDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling.ComponentsDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling.ModelDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling.TextDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.repository.CashbackRepository
import com.quanerex.android.cash_rails.core.exception.RequiredFieldException

/**
 * The constructor receives the data source and the mappers, and the mappers are exposed as public
 * properties.
 */
internal class CashbackRepositoryImpl(
    private val remoteDataSource: CashbackDataSource,
    val mapper: CashbackTrackMapper,
    val checkInitTransactionMapper: CashbackStatusTrackMapper,
    val checkCashinMapper: CashbackResponseMapper,
) : CashbackRepository {

    /**
     * Fetches the change by id and validates it strictly. Arguments are evaluated left to right,
     * so the first missing section wins. For example, a response with a status but a null model
     * throws RequiredFieldException("model") before components is ever inspected. Under
     * components, every section except track is required.
     */
    override suspend fun getDigitalChange(digitalChangeId: String) = remoteDataSource.getDigitalChange(digitalChangeId).run {
        CashbackDomain(
            status = status ?: throw RequiredFieldException("status"),
            redirect = (model ?: throw RequiredFieldException("model")).run {
                // Only the model object itself is required. If it is present with a null redirect,
                // the redirect becomes an empty string.
                RedirectDomain(redirect = redirect ?: "")
            },
            components = (components ?: throw RequiredFieldException("components")).run {
                ComponentsDomain2(
                    toolbar = (toolbar ?: throw RequiredFieldException("toolbar")).run {
                        ToolbarDomain(
                            title = title ?: "",
                            helpButton = (helpButton ?: throw RequiredFieldException("helpButton")).run {
                                // The response's action becomes id, text becomes label and target
                                // becomes type. accessibilityText is passed through as is and may
                                // stay null, unlike the accessibility fields in the header.
                                ButtonDomain2(
                                    id = action ?: "",
                                    label = text ?: "",
                                    accessibilityText = accessibilityText,
                                    icon = icon ?: "",
                                    type = target ?: "",
                                    track = track?.run {
                                        // An absent track leaves the domain track null instead of
                                        // failing.
                                        mapper.trackMapper.mapTrack(this)
                                    }
                                )
                            }
                        )
                    },
                    header = (header ?: throw RequiredFieldException("header")).run {
                        HeaderDomain2(
                            store = (store ?: throw RequiredFieldException("store")).run {
                                // Store name, image and accessibility text each default to an
                                // empty string when missing.
                                StoreDomain(
                                    storeName = name ?: "",
                                    storeImage = image ?: "",
                                    accessibilityText = accessibilityText ?: ""
                                )
                            },
                            chipType = (brandType ?: throw RequiredFieldException("brandType")).run {
                                BrandTypeDomain(
                                    text = text ?: "",
                                    accessibilityText = accessibilityText ?: ""
                                )
                            },
                            storeVerified = (storeVerified ?: throw RequiredFieldException("storeVerified")).run {
                                // isCheck falls back to false when the response omits it.
                                StoreVerifiedDomain(
                                    icon = icon ?: "",
                                    isCheck = isCheck ?: false,
                                    accessibilityText = accessibilityText ?: ""
                                )
                            },
                            costMessage = (costBadge ?: throw RequiredFieldException("costMessage")).run {
                                // The source field is costBadge, but the exception reports
                                // "costMessage", the domain parameter name. Search logs for that
                                // name.
                                CostBadgeDomain(
                                    label = label ?: "",
                                    type = type ?: "",
                                    accessibilityText = accessibilityText ?: ""
                                )
                            },
                            badges = (badges ?: throw RequiredFieldException("badges")).map {
                                // The badges list must be present but may be empty. Each item's
                                // null label, type or accessibility text becomes an empty string.
                                BadgeDomain(
                                    label = it.label ?: "",
                                    type = it.type ?: "",
                                    accessibilityText = it.accessibilityText ?: ""
                                )
                            }
                        )
                    },
                    content = (content ?: throw RequiredFieldException("content")).run {
                        ContentDomain(
                            title = title ?: "",
                            card = (card ?: throw RequiredFieldException("card")).run {
                                CardDomain(
                                    reference = (reference ?: throw RequiredFieldException("reference")).run {
                                        // label is always set to an empty string here and is never
                                        // read from the response, whatever the server sends.
                                        ReferenceDomain(
                                            code = code ?: "",
                                            label = "",
                                            accessibilityText = accessibilityText ?: ""
                                        )
                                    },
                                    mainTitle = (mainTitle ?: throw RequiredFieldException("mainTitle")).run {
                                        // mainTitle is required. Its text and accessibility text
                                        // default to empty strings.
                                        MainTitleDomain(
                                            text = text ?: "",
                                            accessibilityText = accessibilityText ?: ""
                                        )
                                    }
                                )
                            }
                        )
                    },
                    track = track?.run {
                        // The screen-level track is optional and uses the same mapper.trackMapper
                        // as the help button.
                        mapper.trackMapper.mapTrack(this)
                    }
                )
            }
        )
    }

    /**
     * Polls cash-in status. Only status is mandatory, and model and components may both come back
     * null.
     */
    override suspend fun checkCashin(): CheckCashinResponseDomain {
        return remoteDataSource.checkCashin().run {
            // components is not mapped field by field. A new Gson instance serializes it back into
            // a JSON string, so consumers of the domain model receive raw JSON text, or null when
            // the response has no components.
            CheckCashinResponseDomain(
                status = status ?: throw RequiredFieldException("status"),
                model = model?.run {
                    // A missing retryTime defaults to 3000L, so callers always get a delay value
                    // whenever a model is present. The response's redirect is exposed as
                    // redirection.
                    ModelDomain(
                        retryTime = retryTime ?: 3000L,
                        redirection = redirect ?: "",
                        message = message ?: ""
                    )
                },
                components = components?.let { Gson().toJson(it) }
            )
        }
    }

    /**
     * Polls transaction start. Unlike checkCashin, status is copied without any null check, and
     * every other section is optional.
     */
    override suspend fun checkInitTransaction(): CheckInitTransactionResponseDomain {
        return remoteDataSource.checkInitTransaction().run {
            CheckInitTransactionResponseDomain(
                status = status,
                components = components?.run {
                    // animationId defaults to an empty string. title and body stay null when
                    // absent.
                    ComponentsDomain(
                        animationId = animationId ?: "",
                        title = title?.run {
                            // The text gets an empty string default, but the accessibility text
                            // keeps whatever the response holds, including null.
                            TextDomain(
                                text ?: "",
                                accessibilityText = accessibilityText
                            )
                        },
                        body = body?.run {
                            TextDomain(
                                text ?: "",
                                accessibilityText = accessibilityText
                            )
                        },
                        track = track?.run {
                            // This track is mapped through checkInitTransactionMapper, not through
                            // the mapper used by getDigitalChange.
                            checkInitTransactionMapper.trackMapper.mapTrack(this)
                        }
                    )
                },
                model = model?.run {
                    // This uses the same defaults as checkCashin: a null retryTime becomes 3000L,
                    // and missing redirect or message become empty strings.
                    ModelDomain(
                        retryTime = retryTime ?: 3000L,
                        redirection = redirect ?: "",
                        message = message ?: ""
                    )
                }
            )
        }
    }
}
