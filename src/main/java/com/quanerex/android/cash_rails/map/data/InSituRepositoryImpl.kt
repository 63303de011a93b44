/*
 * Builds the in-situ screen model by reading locally stored context, calling the remote map source
 * and converting its loosely typed response into strict domain objects. getInSituData first takes
 * the current operation and the time the user left the screen from local storage, sends the
 * request, and then walks the response tree: model, optional tracks, and a list of details whose
 * children are decoded by their type string. saveTimeUserLeaveScreenTimestamp writes the timestamp
 * that getInSituData later reads to decide whether a numeric reference code still has a display
 * delay. Required fields that are absent abort the whole mapping with an exception, while optional
 * text falls back to empty strings.
 */
package com.quanerex.android.cash_rails.map.data

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.source.TimeUserLeaveDataSource
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.repository.TimeUserLeaveScreenRepository
import com.quanerex.android.cash_rails.commons.utils.FlowType
import com.quanerex.android.cash_rails.core.exception.RequiredFieldException
import com.quanerex.android.cash_rails.map.data.mapper.insitu.ComponentsDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.GeoLocationDomainMapper
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.ActiveReference
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.ChildTypeApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.GeoLocationApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.InSituRequestApiModel
import com.quanerex.android.cash_rails.map.data.source.MapDataSource
import com.quanerex.android.cash_rails.map.data.source.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.model.insitu.BarcodeDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.ButtonDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.ComponentsDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.DetailChild
import com.quanerex.android.cash_rails.map.domain.model.insitu.DetailDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.GetInSituDataParams
import com.quanerex.android.cash_rails.map.domain.model.insitu.InSituResponseDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.LocationDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.ModelDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.NumericDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.OperationInfoDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.QrDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.RatingDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.ReferenceDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.StepDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.TracksDomain
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

/**
 * Implements both the map and the leave-screen repository, so one instance writes the leave
 * timestamp and also reads it back while mapping numeric references; the mapper supplies nested
 * sub-mappers that the child branches below bring into scope with with().
 */
internal class InSituRepositoryImpl(
    private val remoteDataSource: MapDataSource,
    private val mapper: ComponentsDomainMapper,
    private val localDataSource: MapLocalDataSource,
    private val timeUserLeaveScreenLocalDataSource: TimeUserLeaveDataSource,
    private val inSituRequestApiModelMapper: GeoLocationDomainMapper
) : MapRepository, TimeUserLeaveScreenRepository {

    /**
     * Returns either a fully mapped response or throws. RequiredFieldException is thrown for
     * missing model, hasPolling, timeOut, components, details, an unknown child type or an
     * unmatched reference active value, and IllegalArgumentException from requireNotNull when a
     * child lacks the data block its type needs.
     */
    override suspend fun getInSituData(params: GetInSituDataParams): InSituResponseDomain {
        // The operation stored locally always replaces whatever operation the caller put in
        // params, so the request carries the stored one.
        val operation = localDataSource.getOperation()
        val paramsWithOperation = params.copy(operation = operation)
        // Read once per call, so every numeric reference in this response is compared against the
        // same leave time.
        val timeUserLeaveScreen =
            timeUserLeaveScreenLocalDataSource.getTimeUserLeaveScreenTimestamp()
        // Coordinates are sent as strings produced by toString; with no geoLocation in params the
        // request's geoLocation is null.
        val requestApiModel = paramsWithOperation.geoLocation?.let { geo ->
            GeoLocationApiModel(geo.latitude.toString(), geo.longitude.toString())
        }
        val response =
            remoteDataSource.getInSituData(
                InSituRequestApiModel(
                    operation = paramsWithOperation.operation,
                    storeIds = paramsWithOperation.storeIds,
                    geoLocation = requestApiModel
                )
            )
        // Construction is all-or-nothing: a throw anywhere in the nested mapping discards
        // everything built so far, and no partial response is returned.
        return InSituResponseDomain(
            model = (response.model ?: throw RequiredFieldException("model")).let {
                // hasPolling and timeOut are mandatory. flowType is looked up by case-insensitive
                // enum name and becomes null when nothing matches, rather than throwing; for
                // example "flowa" would match an enum constant named FLOWA.
                ModelDomain(
                    hasPolling = it.hasPolling
                        ?: throw RequiredFieldException("hasPolling"),
                    timeOut = it.timeOut ?: throw RequiredFieldException("timeOut"),
                    flowType = FlowType.values().firstOrNull { type ->
                        type.name.equals(it.flowType, true)
                    },
                    validationCostRegex = it.validationCostRegex
                )
            },
            components = (response.components ?: throw RequiredFieldException("components")).let {
                // Tracks are optional and each of view, dismiss and timeOut is mapped separately,
                // so any of them may be null. Details are mandatory, but a detail with null
                // children yields an empty children list.
                ComponentsDomain(
                    tracks = it.tracks?.let { tracks ->
                        TracksDomain(
                            view = tracks.view?.let { view -> mapper.trackMapper.mapTrack(view) },
                            dismiss = tracks.dismiss?.let { dismiss ->
                                mapper.trackMapper.mapTrack(dismiss)
                            },
                            timeOut = tracks.timeOut?.let { timeout ->
                                mapper.trackMapper.mapTrack(timeout)
                            }
                        )
                    },
                    details = it.details?.map { detail ->
                        DetailDomain(
                            children = detail.children?.map { child ->
                                when (
                                    ChildTypeApiModel.values().firstOrNull { type ->
                                        type.name.equals(child.type, true)
                                    }
                                ) {
                                    // Missing animatedIconTitle throws, while a missing
                                    // animationId or label text becomes an empty string.
                                    ChildTypeApiModel.TITLE -> {
                                        requireNotNull(child.data?.animatedIconTitle).let { animatedIconTitle ->
                                            DetailChild.TitleChildDomain(
                                                animatedIcon = animatedIconTitle.animationId.orEmpty(),
                                                title = animatedIconTitle.label?.text.orEmpty()
                                            )
                                        }
                                    }

                                    // The reward icon comes only from the first operationInfo
                                    // entry's image, so an empty or absent list gives an empty
                                    // reward. A null operationInfo list maps to an empty
                                    // operationsInfo list.
                                    ChildTypeApiModel.CARD -> {
                                        // Scoping to the card mapper is what makes
                                        // operationInfoDomainMapper resolvable further down.
                                        with(mapper.cardChildDomainMapper) {
                                            requireNotNull(child.data?.card).let { card ->
                                                DetailChild.CardChildDomain(
                                                    icon = card.image.orEmpty(),
                                                    storeName = card.storeName?.label?.text.orEmpty(),
                                                    rating = card.rating?.let { rating ->
                                                        RatingDomain(
                                                            icon = rating.image.orEmpty(),
                                                            label = rating.label?.text.orEmpty(),
                                                        )
                                                    },
                                                    reward = card.operationInfo?.firstOrNull()?.image.orEmpty(),
                                                    operationsInfo = card.operationInfo?.map { operationInfo ->
                                                        with(operationInfo) {
                                                            OperationInfoDomain(
                                                                label = label?.let {
                                                                    // Each label goes through the card mapper's nested
                                                                    // label mapper; an entry without a label keeps a
                                                                    // null label instead of being dropped.
                                                                    operationInfoDomainMapper.labelDomainMapper.map(it)
                                                                }
                                                            )
                                                        }
                                                    }
                                                        ?: emptyList(),
                                                    limit = card.transactionLimit?.label?.text.orEmpty()
                                                )
                                            }
                                        }
                                    }

                                    // The city text and the track both come from the address
                                    // label. The track is taken only from the first link of that
                                    // label, so any later links are ignored.
                                    ChildTypeApiModel.ADDRESS -> {
                                        with(mapper.addressChildDomainMapper) {
                                            requireNotNull(child.data?.address).let { address ->
                                                DetailChild.AddressChildDomain(
                                                    icon = address.image.orEmpty(),
                                                    city = address.label?.text.orEmpty(),
                                                    location = address.location?.let {
                                                        // Built positionally from lat then lng, so the
                                                        // argument order must match LocationDomain's
                                                        // parameter order.
                                                        LocationDomain(it.lat, it.lng)
                                                    },
                                                    track = address.label?.links?.firstOrNull()?.tracks?.let { track ->
                                                        trackMapper.mapTrack(track)
                                                    }
                                                )
                                            }
                                        }
                                    }

                                    // Only the message block itself is required; every text field
                                    // inside it defaults to an empty string.
                                    ChildTypeApiModel.MESSAGE -> {
                                        requireNotNull(child.data?.message).let { message ->
                                            DetailChild.MessageChildDomain(
                                                title = message.title.orEmpty(),
                                                message = message.body.orEmpty(),
                                                type = message.type.orEmpty(),
                                                hierarchy = message.hierarchy.orEmpty(),
                                                accessibilityText = message.accessibilityText.orEmpty()

                                            )
                                        }
                                    }

                                    // The step list must be present, but it may be empty. Each
                                    // step's missing bullet or label becomes an empty string.
                                    ChildTypeApiModel.STEPS -> {
                                        requireNotNull(child.data?.stepList).let { steps ->
                                            DetailChild.StepsChildDomain(
                                                steps = steps.map { step ->
                                                    StepDomain(
                                                        bullet = step.bullet.orEmpty(),
                                                        label = step.label?.text.orEmpty()
                                                    )
                                                }
                                            )
                                        }
                                    }

                                    // The footer is checked inside the map call, so an absent
                                    // footer throws IllegalArgumentException just like the other
                                    // branches do.
                                    ChildTypeApiModel.FOOTER -> {
                                        child.data?.footer.let { footer ->
                                            DetailChild.FooterChildDomain(
                                                label = mapper.labelDomainMapper.map(
                                                    requireNotNull(footer)
                                                )
                                            )
                                        }
                                    }

                                    // Inside this scope, qrDomainMapper and numericDomainMapper
                                    // resolve from referenceDomainMapper, and labelDomainMapper
                                    // then resolves from each of those.
                                    ChildTypeApiModel.REFERENCE -> {
                                        with(mapper.referenceDomainMapper) {
                                            requireNotNull(child.data?.reference).let { reference ->
                                                DetailChild.ReferenceChildDomain(
                                                    reference = ReferenceDomain(
                                                        active = ActiveReference.values().firstOrNull {
                                                            // The active value must equal an ActiveReference
                                                            // name, ignoring case. A null or unmatched value
                                                            // throws and fails the whole response.
                                                            it.name.equals(reference.active, true)
                                                        } ?: throw RequiredFieldException(
                                                            "active"
                                                        ),
                                                        qr = reference.qr?.let { qr ->
                                                            with(qrDomainMapper) {
                                                                // A null fallbackText stays null, while the other QR
                                                                // strings default to empty.
                                                                QrDomain(
                                                                    pattern = qr.pattern.orEmpty(),
                                                                    accessibilityText = qr.accessibilityText.orEmpty(),
                                                                    fallbackText = qr.fallbackText?.let { fallbackText ->
                                                                        labelDomainMapper.map(
                                                                            fallbackText
                                                                        )
                                                                    },
                                                                    fallbackDestination = qr.fallbackDestination.orEmpty()
                                                                )
                                                            }
                                                        },
                                                        numeric = reference.numeric?.let { numeric ->
                                                            with(numericDomainMapper) {
                                                                // code is read from the nested label text and
                                                                // defaults to an empty string when absent.
                                                                NumericDomain(
                                                                    code = numeric.code?.text.orEmpty(),
                                                                    fallbackText = numeric.fallbackText?.let { fallbackText ->
                                                                        labelDomainMapper.map(
                                                                            fallbackText
                                                                        )
                                                                    },
                                                                    fallbackDestination = numeric.fallbackDestination.orEmpty(),
                                                                    // The delay only applies while it has not yet passed since the user left the screen
                                                                    delayShowReferenceCode = numeric.delayShowReferenceCode.let { delay ->
                                                                        if (delay != null &&
                                                                            System.currentTimeMillis() - timeUserLeaveScreen <= delay
                                                                        ) {
                                                                            // Worked example: the user left at 1000 ms and it is
                                                                            // now 4000 ms, so elapsed time is 3000. A delay of
                                                                            // 5000 is still kept as 5000.
                                                                            delay
                                                                        } else {
                                                                            // With the same 3000 ms elapsed, a delay of 2000 has
                                                                            // already run out and becomes 0. A null delay also
                                                                            // becomes 0, so the domain value is never null.
                                                                            0L
                                                                        }
                                                                    },
                                                                )
                                                            }
                                                        },
                                                        barcode = reference.barcode?.let { barcode ->
                                                            BarcodeDomain(label = barcode.code?.text.orEmpty())
                                                        }
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Each button is mapped through buttonsChildDomainMapper's
                                    // buttonDomainMapper and then its trackMapper. A button
                                    // without tracks keeps a null track, and every text field
                                    // defaults to an empty string.
                                    ChildTypeApiModel.BUTTONS -> {
                                        with(mapper.buttonsChildDomainMapper) {
                                            requireNotNull(child.data?.buttons).let { buttons ->
                                                DetailChild.ButtonsChildDomain(
                                                    buttons = buttons.map { button ->
                                                        with(buttonDomainMapper) {
                                                            // The API's text, hierarchy and size fields land in
                                                            // label, buttonHierarchy and buttonSize.
                                                            ButtonDomain(
                                                                label = button.text.orEmpty(),
                                                                deeplink = button.deeplink.orEmpty(),
                                                                accessibilityText = button.accessibilityText.orEmpty(),
                                                                buttonHierarchy = button.hierarchy.orEmpty(),
                                                                buttonSize = button.size.orEmpty(),
                                                                track = button.tracks?.let { track ->
                                                                    trackMapper.mapTrack(track)
                                                                },
                                                            )
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                    }

                                    else -> {
                                        // Reached when the child's type string matches no
                                        // ChildTypeApiModel name ignoring case, or is null. A
                                        // single unrecognised child fails the entire response.
                                        throw RequiredFieldException("Wrong Child Type")
                                    }
                                }
                            } ?: emptyList()
                        )
                    } ?: throw RequiredFieldException("details")
                )
            }
        )
    }

    /**
     * Only delegates to local storage. A timestamp saved here changes the delay result of the next
     * getInSituData call, so it has to be written before that call for it to take effect.
     */
    override suspend fun saveTimeUserLeaveScreenTimestamp(timestamp: Long) {
        timeUserLeaveScreenLocalDataSource.saveTimeUserLeaveScreenTimestamp(timestamp)
    }
}
