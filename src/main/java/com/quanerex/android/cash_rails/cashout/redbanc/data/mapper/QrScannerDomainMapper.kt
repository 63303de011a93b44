/*
 * Converts the nullable QR-scanner API response into the scanner screen's domain model.
 * mapToDomain reads four optional sections under components: track, header, message and permission
 * modal. Each section is mapped on its own, so a missing section leaves only its own field null.
 * Tracks go through the injected TrackMapper or the holder's mapper, the message is copied field
 * by field, and the modal's button is built with the holder's hierarchy and instruction mappers.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.mapper

import com.quanerex.android.cash_rails.business_component.permissionview.PermissionModalDomain
import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.ButtonPermissionModalMapperHolder
import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.QrScannerDataMapper
import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.TrackMapperHolder
import com.quanerex.android.cash_rails.business_component.qrscanner.data.model.QrScannerApiModel
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.model.HeaderDomain
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.model.HelpDomain
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.model.MessageDomain
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.model.ScannerScreenDomain
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

/**
 * The holders are only read for the mappers they expose, and no state is kept between calls.
 */
internal class QrScannerDomainMapper(
    private val trackMapper: TrackMapper,
    private val headerMapper: TrackMapperHolder,
    private val messageMapper: QrScannerDataMapper,
    private val permissionModalMapper: ButtonPermissionModalMapperHolder
) {

    /**
     * A null model, or one without components, yields a ScannerScreenDomain whose four fields are
     * all null.
     */
    fun mapToDomain(model: QrScannerApiModel?): ScannerScreenDomain {
        // The top-level screen track uses the directly injected TrackMapper, unlike the help track
        // inside the header.
        val track = model?.components?.track?.let { trackApiModel ->
            trackMapper.mapTrack(trackApiModel)
        }

        // Help is optional inside a header, and its track is mapped with the TrackMapper held by
        // headerMapper; a missing help or track stays null.
        val header = model?.components?.header?.let { headerModel ->
            HeaderDomain(
                title = headerModel.title,
                help = headerModel.help?.let { help ->
                    HelpDomain(
                        deeplink = help.deeplink,
                        icon = help.icon,
                        track = help.track?.let { trackApiModel ->
                            headerMapper.trackMapper.mapTrack(trackApiModel)
                        }
                    )
                }
            )
        }

        // Fields are copied as they are, with no parsing of hierarchy or types.
        val message = model?.components?.message?.let { messageApiModel ->
            MessageDomain(
                title = messageApiModel.title,
                hierarchy = messageApiModel.hierarchy,
                types = messageApiModel.types,
                description = messageApiModel.description
            )
        }

        val permissionModal = model?.components?.permissionModal?.let { permission ->
            val buttonModel = permission.buttons?.first()?.let {
                // Only the first button of the list is mapped, and a present but empty list makes
                // first() throw. The hierarchy string is parsed before ButtonAttrs is built.
                val hierarchy = permissionModalMapper.buttonPermissionModalMapper.hierarchyMapper.parseHierarchy(it.hierarchy)
                permissionModalMapper.buttonPermissionModalMapper.run {
                    // A missing title becomes an empty label, and the instruction is converted
                    // into the tracking gesture.
                    ButtonAttrs(
                        label = it.title.orEmpty(),
                        hierarchy = hierarchy,
                        trackingGesture = instructionMapper.mapInstruction(it.instruction),
                    )
                }
            }

            // button is null when the modal has no buttons list.
            PermissionModalDomain(
                title = permission.title,
                odr = permission.odr,
                button = buttonModel
            )
        }

        return ScannerScreenDomain(
            track = track,
            header = header,
            message = message,
            permissionModal = permissionModal
        )
    }
}
