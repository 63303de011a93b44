/*
 * Converts a nullable ModalConfigurationDTO into the ModalConfiguration model through the single
 * public function mapConfiguration. That function walks each section of the DTO and hands repeated
 * shapes to the private helpers: one button mapper for all three buttons, one config mapper for
 * title, labels and footer entries, and one service mapper for buttons, the exit button and
 * automatic close. Enum fields are converted by uppercasing the DTO value's name and calling
 * valueOf on the model enum, so a name with no matching model constant throws
 * IllegalArgumentException and aborts the whole mapping. Absent sections stay null.
 */
package com.quanerex.android.dami_ui_components.dialog.mappers

import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfigurationDTO
import com.quanerex.android.dami_ui_components.track_handler.mapper.toModalTrack
import com.quanerex.android.dami_ui_components.utils.nullIfEmpty

/**
 * Builds one button model for the primary, secondary and tertiary buttons alike. Each optional
 * block (share, clipboard, service, asset, track) is mapped only when present and is otherwise
 * left null.
 */
private fun mapButton(button: ModalConfigurationDTO.Button) =
    ModalConfiguration.Button(
        deeplink = button.deeplink.nullIfEmpty(),
        text = button.text,
        hierarchy = button.hierarchy?.name
            ?.uppercase()
            ?.let { ModalConfiguration.Button.Hierarchy.valueOf(it) },
        track = button.track?.let { it.toModalTrack() },
        service = button.service?.let { mapService(it) },
        share = button.share?.let {
            ModalConfiguration.Button.Share(
                text = it.text,
                asset = it.asset?.let { asset ->
                    ModalConfiguration.Button.Share.Asset(
                        type = asset.type?.name?.uppercase()?.let {
                            ModalConfiguration.Button.Share.Asset.Type.valueOf(it)
                        },
                        name = asset.name
                    )
                }
            )
        },
        clipboard = button.clipboard?.let {
            // The clipboard snackbar keeps only its text, while shouldDismiss and timeDismiss are
            // copied unchanged.
            ModalConfiguration.Button.Clipboard(
                text = it.text,
                snackBar = it.snackBar?.let { snackBar ->
                    ModalConfiguration.Button.Clipboard.Snackbar(
                        snackBar.text
                    )
                },
                shouldDismiss = it.shouldDismiss,
                timeDismiss = it.timeDismiss
            )
        },
        asset = button.asset?.let {
            // The icon asset does not use valueOf, so this block never throws. Orientation is
            // RIGHT only for a DTO RIGHT and is LEFT for every other value, including null. Type
            // is URL only for a DTO URL and is ODR otherwise.
            ModalConfiguration.Button.Asset(
                orientation = if (it.orientation == ModalConfigurationDTO.Button.Asset.Orientation.RIGHT) {
                    AndesButtonIconOrientation.RIGHT
                } else {
                    AndesButtonIconOrientation.LEFT
                },
                type = if (it.type == ModalConfigurationDTO.Button.Asset.Type.URL) {
                    ModalConfiguration.Button.Asset.Type.URL
                } else {
                    ModalConfiguration.Button.Asset.Type.ODR
                },
                name = it.name
            )
        }
    )

/**
 * Shared by the title, the labels and both footer entries. Style and alignment use the
 * uppercase-then-valueOf lookup, so an unmatched name throws. A present size is converted with
 * toFloat.
 */
private fun mapConfig(config: ModalConfigurationDTO.Config) =
    ModalConfiguration.Config(
        style = config.style?.name?.uppercase()?.let { ModalConfiguration.Config.Style.valueOf(it) },
        alignment = config.alignment?.name?.uppercase()?.let { ModalConfiguration.Config.Alignment.valueOf(it) },
        color = config.color,
        size = config.size?.toFloat()
    )

private fun mapService(service: ModalConfigurationDTO.Service) =
    ModalConfiguration.Service(
        path = service.path,
        httpMethod = service.httpMethod?.uppercase()?.let {
            // httpMethod is a raw string rather than an enum, so its case is normalised first. For
            // example, "post" becomes "POST", which must then equal a HttpTypeMethod constant name
            // or valueOf throws.
            ModalConfiguration.Service.HttpTypeMethod.valueOf(it)
        }
    )

/**
 * Used both for the top-level asset and for each footer asset, so both end up as the same
 * MainAsset model.
 */
private fun mapMainAsset(asset: ModalConfigurationDTO.Asset) =
    ModalConfiguration.MainAsset(
        type = asset.type?.name?.uppercase()?.let {
            ModalConfiguration.MainAsset.Type.valueOf(it)
        },
        name = asset.name
    )

/**
 * A null DTO yields null; otherwise a model is always built, with each absent section left null.
 * isDismissible falls back to true when the DTO leaves it null.
 */
fun mapConfiguration(dto: ModalConfigurationDTO?): ModalConfiguration? =
    dto?.run {
        ModalConfiguration(
            id = id,
            exitButton = exitButton?.let {
                // The exit button maps its service and track the same way regular buttons do.
                ModalConfiguration.ExitButton(
                    type = it.type?.name?.uppercase()?.let { type ->
                        ModalConfiguration.ExitButton.Type.valueOf(type)
                    },
                    deeplink = it.deeplink.nullIfEmpty(),
                    track = it.track?.let { track -> track.toModalTrack() },
                    service = it.service?.let { service -> mapService(service) }
                )
            },
            mainAsset = asset?.let { mapMainAsset(it) },
            title = title?.let {
                ModalConfiguration.Title(
                    text = it.text,
                    config = it.config?.let { config -> mapConfig(config) }
                )
            },
            labels = labels?.map {
                // Labels keep the DTO list order. A null list stays null, and an empty list maps
                // to an empty list.
                ModalConfiguration.Label(
                    text = it.text,
                    asset = it.asset?.let { asset ->
                        ModalConfiguration.Label.Asset(
                            type = asset.type?.name?.uppercase()?.let {
                                ModalConfiguration.Label.Asset.Type.valueOf(it)
                            },
                            name = asset.name
                        )
                    },
                    config = it.config?.let { config -> mapConfig(config) }
                )
            },
            extraInfo = extraInfoCard?.let {
                // The DTO field extraInfoCard fills the model's extraInfo.
                ModalConfiguration.ExtraInfo(
                    title = it.title,
                    asset = it.asset?.let { asset ->
                        ModalConfiguration.ExtraInfo.Asset(
                            type = asset.type?.name?.uppercase()?.let { type ->
                                ModalConfiguration.ExtraInfo.Asset.Type.valueOf(type)
                            },
                            name = asset.name
                        )
                    },
                    cardTitle = it.cardTitle,
                    cardSubtitle = it.cardSubtitle,
                    cardInfo = it.cardInfo
                )
            },
            primaryButton = primaryButton?.let { mapButton(it) },
            secondaryButton = secondaryButton?.let { mapButton(it) },
            tertiaryButton = tertiaryButton?.let { mapButton(it) },
            orientationButtons = orientationButtons?.name?.uppercase()?.let {
                ModalConfiguration.OrientationButtons.valueOf(it)
            },
            track = track?.let { it.toModalTrack() },
            footer = footer?.let {
                // The DTO's `label` and `link` fill the model's `label` and `link`, both with the
                // same label shape.
                ModalConfiguration.Footer(
                    label = it.label?.let { footerLabel ->
                        ModalConfiguration.Footer.FooterLabel(
                            text = footerLabel.text,
                            deeplink = footerLabel.deeplink,
                            config = footerLabel.config?.let { config -> mapConfig(config) }
                        )
                    },
                    link = it.link?.let { footerLabel ->
                        ModalConfiguration.Footer.FooterLabel(
                            text = footerLabel.text,
                            deeplink = footerLabel.deeplink,
                            config = footerLabel.config?.let { config -> mapConfig(config) }
                        )
                    },
                    assets = it.assets?.map { asset -> mapMainAsset(asset) },
                    hideSeparator = it.hideSeparator
                )
            },
            automaticClose = automaticClose?.let {
                // Automatic close carries its own deeplink, service and track, mapped with the
                // same helpers as the exit button. showSpinner and time are copied as given.
                ModalConfiguration.AutomaticClose(
                    showSpinner = it.showSpinner,
                    time = it.time,
                    deeplink = it.deeplink.nullIfEmpty(),
                    service = it.service?.let { service -> mapService(service) },
                    track = it.track?.let { track -> track.toModalTrack() }
                )
            },
            isDismissible = isDismissible ?: true
        )
    }
