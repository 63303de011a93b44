/*
 * Converts a store-detail API response into the domain model that the store detail screen uses.
 * The extension function reads the response from top to bottom: it resolves the status and model
 * first, then builds the header, the toolbar, the detail containers, the buttons, the snackbar and
 * the tracking data. Most text, label, button and link conversion is handed to the sub-mappers
 * reached through the injected StoreDetailDataMappers tree, and to the shared TrackMapper,
 * InstructionMapper and ComponentMapper2 objects. The only outside input is timeStart, which
 * decides whether a numeric reference code keeps its display delay.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.ComponentMapper2
import com.quanerex.android.cash_rails.commons.data.mapper.InstructionMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ParentComponentTypeApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.CollapsableDataDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.DefaultComponent
import com.quanerex.android.cash_rails.commons.domain.model.component.MessageDomain2
import com.quanerex.android.cash_rails.commons.domain.model.component.StepDomain
import com.quanerex.android.cash_rails.commons.utils.FlowType
import com.quanerex.android.cash_rails.store.detail.data.remote.model.StoreDetailApiModel2
import com.quanerex.android.cash_rails.store.detail.domain.model.ActionDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ActionImageDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.AddressDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ButtonToolbarDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ChildDataDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ChildDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ChildType
import com.quanerex.android.cash_rails.store.detail.domain.model.FooterDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.HeaderDomain2
import com.quanerex.android.cash_rails.store.detail.domain.model.HighlightedBadgeDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ImageDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.LocationDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ModelDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.NumericDataDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ParentComponentDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.QrDataDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ReferenceDataDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ScheduleDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.StatusApi
import com.quanerex.android.cash_rails.store.detail.domain.model.StoreDetailComponentDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.StoreDetailDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ToolbarDomain
import com.quanerex.android.cash_rails.ui_component.actionimage.model.PositionType

/**
 * Holds no mutable state, only the injected mapper trees. Because mapStoreDetail is declared as a
 * member extension, a caller must have an instance of this class in scope, for example through
 * with(mapper), before it can call it on a StoreDetailApiModel2.
 */
internal class StoreDetailMapper(
    private val storeDetailComponentDataMapper: StoreDetailDataMappers,
    private val statusApiMapper: ReviewMapper,
    private val modelDataMapper: ContactMapper
) {

    /**
     * timeStart is compared with System.currentTimeMillis(), so it must be an epoch-millisecond
     * timestamp taken on the same clock, normally when the request began. The result always has a
     * status, while model and components stay null when the response left them out.
     */
    fun StoreDetailApiModel2.mapStoreDetail(
        timeStart: Long
    ): StoreDetailDomain {
        // The raw status string is uppercased before the enum lookup, so the server's letter case
        // does not matter. A null status and a name with no StatusApi entry both end up as
        // StatusApi.ERROR.
        val status = this.status?.let {
            try {
                // valueOf throws IllegalArgumentException for a name that no StatusApi entry has.
                // The catch below turns that into ERROR instead of letting the whole mapping fail.
                StatusApi.valueOf(it.uppercase())
            } catch (e: Exception) {
                StatusApi.ERROR
            }
        } ?: StatusApi.ERROR

        // flowType is matched against FlowType entry names ignoring case. A missing or
        // unrecognised flow type becomes null rather than an error, because String.equals with
        // ignoreCase returns false when the other value is null.
        val model = this.model?.let { model ->
            ModelDomain(
                hasPolling = model.hasPolling,
                redirect = model.redirect,
                flowType = FlowType.entries.firstOrNull { it.name.equals(model.flowType, true) },
                validationCostRegex = model.validationCostRegex
            )
        }

        // Every section of the components block is optional. A missing header, toolbar, details
        // list, buttons list or tracks value leaves the matching domain field null, not empty. In
        // the header, every highlighted-badge field falls back to an empty string, while the other
        // header fields stay nullable.
        val storeDetailComponent = this.components?.let { components ->
            val header = components.header?.let { header ->
                HeaderDomain2(
                    image = header.image,
                    rating = header.rating?.let { rating ->
                        RatingDomain(
                            image = rating.image,
                            average = storeDetailComponentDataMapper.headerDataMapper.ratingDataMapper.labelDataMapper.mapText(
                                rating.average
                            ),
                            count = storeDetailComponentDataMapper.headerDataMapper.ratingDataMapper.labelDataMapper.mapText(
                                rating.count
                            )
                        )
                    },
                    storeName = storeDetailComponentDataMapper.headerDataMapper.titleDataMapper.mapLabel(
                        header.storeName
                    ),
                    operationInfo = header.operationInfo?.mapNotNullTo(ArrayList()) {
                        // mapNotNullTo drops any operation-info label that the title mapper
                        // returns null for, so the resulting ArrayList can be shorter than the
                        // input list. A null input list still produces a null field.
                        storeDetailComponentDataMapper.headerDataMapper.titleDataMapper.mapLabel(
                            it
                        )
                    },
                    storeInfo = header.storeInfo?.mapNotNullTo(ArrayList()) {
                        // Store info follows the same rule as operation info: labels mapped to
                        // null are left out, and a missing list stays null.
                        storeDetailComponentDataMapper.headerDataMapper.titleDataMapper.mapLabel(
                            it
                        )
                    },
                    address = header.address?.let { address ->
                        AddressDomain(
                            label = storeDetailComponentDataMapper.headerDataMapper.addressDataMapper.addressDataMapper.mapText(
                                address.label
                            ),
                            location = address.location?.let { location ->
                                LocationDomain(
                                    latitude = location.lat,
                                    longitude = location.lng
                                )
                            }
                        )
                    },
                    highlightedBadge = header.highlightedBadge?.let { highlightedBadge ->
                        HighlightedBadgeDomain(
                            hierarchy = highlightedBadge.hierarchy.orEmpty(),
                            type = highlightedBadge.type.orEmpty(),
                            size = highlightedBadge.size.orEmpty(),
                            icon = highlightedBadge.icon.orEmpty(),
                            text = highlightedBadge.text.orEmpty(),
                            accessibilityText = highlightedBadge.accessibilityText.orEmpty()
                        )
                    }
                )
            }

            // The toolbar is copied field by field with no sub-mapper. Its button is only built
            // when the API sent one, and the deeplink, icon and accessibility text are passed
            // through unchanged.
            val toolbar = components.toolbar?.let { toolbar ->
                ToolbarDomain(
                    title = toolbar.title,
                    button = toolbar.button?.let { button ->
                        ButtonToolbarDomain(
                            deeplink = button.deeplink,
                            icon = button.icon,
                            accessibilityText = button.accessibilityText
                        )
                    }
                )
            }

            // Each API parent component becomes one element of containers, so the list has the
            // same length and order as details. A parent's children are mapped first, and the
            // parent type then decides which container class wraps them.
            val containers = components.details?.map { parentComponent ->
                val childrenMapped = parentComponent.children?.mapNotNullTo(ArrayList()) { child ->
                    child?.let {
                        // Null children are skipped, so they never reach the domain list. The
                        // child type is matched against ChildType names ignoring case and becomes
                        // null when unknown. For a numeric reference, delay keeps the configured
                        // delayShowReferenceCode only while the time elapsed since timeStart is no
                        // greater than it, and is otherwise 0. For example, with timeStart 10000
                        // and a current time of 12000, the elapsed time is 2000, so a delay of
                        // 5000 stays 5000 but a delay of 1500 becomes 0. The kept value is the
                        // full configured delay, not the time left. Any divider object, whatever
                        // it contains, becomes the DefaultComponent singleton.
                        ChildDomain(
                            type = it.type?.let { type ->
                                ChildType.entries.firstOrNull { childType -> childType.name.equals(type, true) }
                            },
                            data = it.data?.let { data ->
                                ChildDataDomain(
                                    title = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.titleChildDataMapper.mapLabel(
                                        data.title
                                    ),
                                    reference = data.reference?.let { reference ->
                                        ReferenceDataDomain(
                                            active = reference.active,
                                            qr = reference.qr?.let { qr ->
                                                QrDataDomain(
                                                    pattern = qr.pattern,
                                                    fallbackText = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.referenceDataMapper.qrDataMapper.labelDataMapper.mapText(
                                                        qr.fallbackText
                                                    ),
                                                    fallbackDestination = qr.fallbackDestination,
                                                    accessibilityText = qr.accessibilityText
                                                )
                                            },
                                            numeric = reference.numeric?.let { numeric ->
                                                NumericDataDomain(
                                                    code = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.referenceDataMapper.numericDataMapper.labelDataMapper.mapText(
                                                        numeric.code
                                                    ),
                                                    fallbackText = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.referenceDataMapper.numericDataMapper.labelDataMapper.mapText(
                                                        numeric.fallbackText
                                                    ),
                                                    fallbackDestination = numeric.fallbackDestination,
                                                    share = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.referenceDataMapper.numericDataMapper.shareDataMapper.mapShare(
                                                        numeric.share
                                                    ),
                                                    delay = numeric.delayShowReferenceCode?.takeIf {
                                                        (System.currentTimeMillis() - timeStart) <= it
                                                    } ?: 0
                                                )
                                            },
                                            barCode = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.referenceDataMapper.barCodeDataMapper.mapBarCode(
                                                reference.barcode
                                            )
                                        )
                                    },
                                    stepList = data.stepList?.mapNotNullTo(ArrayList()) { step ->
                                        step?.let {
                                            // A step's bullet is copied as it is, and only its
                                            // label goes through the step label mapper. Null
                                            // entries in stepList are dropped by mapNotNullTo.
                                            StepDomain(
                                                bullet = it.bullet,
                                                label = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.stepDataMapper.labelChildDataMapper.mapText(
                                                    it.label
                                                )
                                            )
                                        }
                                    },
                                    action = data.action?.let { action ->
                                        ActionDomain(
                                            title = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.actionDataMapper.titleDataMapper.mapLabel(
                                                action.title
                                            ),
                                            button = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.actionDataMapper.buttonDataMapper.mapButton(
                                                action.button
                                            )
                                        )
                                    },
                                    message = data.message?.let { message ->
                                        MessageDomain2(
                                            title = message.title,
                                            body = message.body,
                                            type = message.type,
                                            hierarchy = message.hierarchy,
                                            accessibilityText = message.accessibilityText,
                                            links = message.links?.map {
                                                // Message links use map rather than mapNotNull, so
                                                // the domain list has exactly one entry for each API
                                                // link, in the same order.
                                                storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.messageDataMapper.linkDataMapper.mapLink(
                                                    it
                                                )
                                            }
                                        )
                                    },
                                    divider = data.divider?.let { DefaultComponent },
                                    scheduleList = data.scheduleList?.mapNotNullTo(ArrayList()) { schedule ->
                                        schedule?.let {
                                            // Null schedule entries are dropped. Both the day name
                                            // and the schedule text go through the same label
                                            // mapper, while accessibilityText is passed through
                                            // unchanged.
                                            ScheduleDomain(
                                                name = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.scheduleDataMapper.labelChildDataMapper.mapText(
                                                    it.name
                                                ),
                                                schedule = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.scheduleDataMapper.labelChildDataMapper.mapText(
                                                    it.schedule
                                                ),
                                                accessibilityText = it.accessibilityText
                                            )
                                        }
                                    },
                                    footer = data.footer?.let { footer ->
                                        FooterDomain(
                                            text = footer.text,
                                            accessibilityText = footer.accessibilityText,
                                            alignment = footer.alignment,
                                            typography = ComponentMapper2.toDomainComponent(
                                                footer.typography
                                            ),
                                            links = footer.links?.map { link ->
                                                storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.footerDataMapper.linkDataMapper.mapLink(
                                                    link
                                                )
                                            },
                                            maxline = footer.maxLine
                                        )
                                    },
                                    actionImage = data.actionImage?.let { actionImage ->
                                        ActionImageDomain(
                                            title = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.actionImageDataMapper.titleChildDataMapper.mapLabel(
                                                actionImage.title
                                            ),
                                            image = actionImage.image?.let {
                                                // The image position is matched against PositionType
                                                // names ignoring case, and falls back to
                                                // PositionType.END when it is missing or
                                                // unrecognised. The image's tracks and instructions
                                                // are mapped separately from the action image's own
                                                // tracks and instructions below, using the same
                                                // shared mappers.
                                                ImageDomain(
                                                    key = it.key,
                                                    position = PositionType.entries.firstOrNull { type ->
                                                        type.name.equals(
                                                            it.position,
                                                            true
                                                        )
                                                    } ?: PositionType.END,
                                                    track = it.tracks?.let { track ->
                                                        TrackMapper.mapTrack(
                                                            track
                                                        )
                                                    },
                                                    instructions = it.instructions?.map { instruction ->
                                                        InstructionMapper.mapInstruction(
                                                            instruction
                                                        )
                                                    }
                                                )
                                            },
                                            track = actionImage.tracks?.let { track ->
                                                TrackMapper.mapTrack(
                                                    track
                                                )
                                            },
                                            instructions = actionImage.instructions?.map { instruction ->
                                                InstructionMapper.mapInstruction(
                                                    instruction
                                                )
                                            }
                                        )
                                    },
                                    button = storeDetailComponentDataMapper.parentComponentDataMapper.childMapper.childDataDomainMapper.buttonDataMapper.mapButton(
                                        data.button
                                    )
                                )
                            }
                        )
                    }
                }

                // When a parent has no children list at all, its whole container becomes null. An
                // empty children list is still non-null, so it produces a container with no
                // children.
                if (childrenMapped != null) {
                    // The parent type is compared with the API enum values directly. Only SECTION,
                    // COLLAPSABLE and CARD_CONTAINER produce a ParentComponentDomain.
                    when (parentComponent.type) {
                        // A section carries nothing but its mapped children.
                        ParentComponentTypeApiModel.SECTION -> ParentComponentDomain.SectionParentComponentDomain(
                            children = childrenMapped
                        )

                        // A collapsable container also carries its collapsable settings, mapped
                        // through the parent data mapper. If the API gave no data block, data is
                        // null and the children are still kept.
                        ParentComponentTypeApiModel.COLLAPSABLE -> ParentComponentDomain.CollapsableParentComponentDomain(
                            data = parentComponent.data?.let { data ->
                                CollapsableDataDomain(
                                    collapsable = storeDetailComponentDataMapper.parentComponentDataMapper.dataMapper.collapsableDataMapper.mapCollapsable(
                                        data.collapsable
                                    )
                                )
                            },
                            children = childrenMapped
                        )

                        // A card container is built positionally, with only the mapped children.
                        ParentComponentTypeApiModel.CARD_CONTAINER -> {
                            ParentComponentDomain.CardContainerParentComponentDomain(childrenMapped)
                        }

                        // Unknown or missing types are kept as Unit entries
                        else -> Unit
                    }
                } else {
                    // This null keeps the container's place in the list, so containers stays
                    // aligned index by index with the API details.
                    null
                }
            }
            // Builds the component block from the pieces mapped above. Only the snackbar and the
            // buttons are resolved here, directly from the components object.
            StoreDetailComponentDomain(
                toolbar = toolbar,
                header = header,
                details = containers as List<ParentComponentDomain>,
                buttons = components.buttons?.mapNotNullTo(ArrayList()) {
                    // Any button that the button mapper returns null for is dropped, so the
                    // buttons list can be shorter than the API list. A missing buttons list gives
                    // null, not an empty list.
                    storeDetailComponentDataMapper.buttonDataMapper.mapButton(it)
                },
                snackBar = storeDetailComponentDataMapper.snackbarDataMapper.mapSnackbar(
                    components.events?.getOrNull(0)?.data?.snackbar
                ),
                track = components.tracks?.let { track -> TrackMapper.mapTrack(track) }
            )
        }

        // The status and model are mapped independently of components. A response with a
        // recognised status but no components block therefore still yields a StoreDetailDomain,
        // with components set to null.
        return StoreDetailDomain(
            status = status,
            model = model,
            components = storeDetailComponent
        )
    }
}
