/*
 * Converts a nullable ModalConfigurationDTO tree into the ModalConfiguration model, one node at a
 * time, without keeping any state between calls. map is the entry point and hands repeated shapes
 * to mapConfig, mapMainAsset, mapButton and mapService, which are also static for Java callers.
 * Most enum fields are converted by uppercasing the DTO value's name and passing it to the target
 * enum's valueOf, so a name with no matching constant throws IllegalArgumentException instead of
 * becoming null. Null DTO nodes map to null, except for a few booleans that get defaults.
 */
package com.mercadopago.android.digital_accounts_components.dialog.mappers

import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.dami_ui_components.utils.nullIfEmpty
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO
import com.mercadopago.android.digital_accounts_components.track_handler.mapper.toTrack

object ModalConfigurationMapper {

    /**
     * Style and alignment go through the uppercase-and-valueOf conversion, size is widened to
     * Float, and margins and color are copied unchanged. The same method serves the modal, title,
     * label and footer configs.
     */
    @JvmStatic
    fun mapConfig(config: ModalConfigurationDTO.Config) =
        config.let {
            ModalConfiguration.Config(
                style = it.style?.name?.uppercase()?.let { ModalConfiguration.Config.Style.valueOf(it) },
                alignment = it.alignment?.name?.uppercase()
                    ?.let { ModalConfiguration.Config.Alignment.valueOf(it) },
                marginTop = it.marginTop,
                marginBottom = it.marginBottom,
                color = it.color,
                size = it.size?.toFloat()
            )
        }

    /**
     * Returns null for a null dto. Inside each nested run block, bare names such as config, text
     * and accessibilityText resolve to the nested object's own properties first. For example, the
     * config inside title?.run is the title's config, not the modal's. Missing flags default as
     * follows: isDismissible becomes true, and transparentStatusBar, isRestyled and useAndesX
     * become false.
     */
    @JvmStatic
    fun map(dto: ModalConfigurationDTO?) = dto?.run {
        ModalConfiguration(
            id = id,
            config = config?.let { mapConfig(it) },
            exitButton = exitButton?.run {
                // The exit button uses the same mapService as buttons and automatic close, so its
                // HTTP method follows the same rules.
                ModalConfiguration.ExitButton(
                    type = type?.name?.uppercase()?.let { ModalConfiguration.ExitButton.Type.valueOf(it) },
                    deeplink = deeplink.nullIfEmpty(),
                    track = track?.let { it.toTrack() },
                    service = service?.let { mapService(it) },
                    accessibilityText = accessibilityText
                )
            },
            mainAsset = asset?.let { mapMainAsset(it) },
            title = title?.run {
                // Only the title's text, config and accessibility text are carried over.
                ModalConfiguration.Title(
                    text = text,
                    config = config?.let { mapConfig(it) },
                    accessibilityText = accessibilityText
                )
            },
            labels = labels?.map {
                // Order is kept. An empty DTO list gives an empty list, and a null list gives null
                // labels.
                ModalConfiguration.Label(
                    text = it.text,
                    accessibilityText = it.accessibilityText,
                    asset = it.asset?.run {
                        // A label asset's size is widened to Float, like Config.size.
                        ModalConfiguration.Label.Asset(
                            type = type?.name?.uppercase()?.let { ModalConfiguration.Label.Asset.Type.valueOf(it) },
                            name = name,
                            accessibilityText = accessibilityText,
                            size = size?.toFloat()
                        )
                    },
                    config = it.config?.let { mapConfig(it) }
                )
            },
            configLabels = configLabels?.run {
                ModalConfiguration.ConfigLabels(
                    marginTop = marginTop,
                    marginBottom = marginBottom
                )
            },
            extraInfo = extraInfoCard?.run {
                // Built from the DTO's extraInfoCard field. Its nested asset type uses its own
                // enum, which is separate from MainAsset.Type.
                ModalConfiguration.ExtraInfo(
                    title = title,
                    asset = asset?.run {
                        ModalConfiguration.ExtraInfo.Asset(
                            type = type?.name?.uppercase()?.let { ModalConfiguration.ExtraInfo.Asset.Type.valueOf(it) },
                            name = name
                        )
                    },
                    cardTitle = cardTitle,
                    cardSubtitle = cardSubtitle,
                    cardInfo = cardInfo
                )
            },
            primaryButton = primaryButton?.let { mapButton(it) },
            secondaryButton = secondaryButton?.let { mapButton(it) },
            tertiaryButton = tertiaryButton?.let { mapButton(it) },
            orientationButtons = orientationButtons?.name?.uppercase()
                ?.let { ModalConfiguration.OrientationButtons.valueOf(it) },
            configButtons = configButtons?.run {
                ModalConfiguration.ConfigButtons(
                    marginTop = marginTop,
                    marginBottom = marginBottom
                )
            },
            track = track?.let { it.toTrack() },
            footer = footer?.run {
                // Each footer asset goes through mapMainAsset via a function reference, so footer
                // assets share the main asset's type enum.
                ModalConfiguration.Footer(
                    label = label?.run {
                        ModalConfiguration.Footer.FooterLabel(
                            text = text,
                            deeplink = deeplink,
                            config = config?.let { mapConfig(it) }
                        )
                    },
                    link = link?.run {
                        // The link is built as the same FooterLabel type as label, with identical
                        // field handling.
                        ModalConfiguration.Footer.FooterLabel(
                            text = text,
                            deeplink = deeplink,
                            config = config?.let { mapConfig(it) }
                        )
                    },
                    assets = assets?.map(::mapMainAsset),
                    hideSeparator = hideSeparator
                )
            },
            automaticClose = automaticClose?.run {
                // The time and showSpinner values are copied unchanged. Service and track are
                // mapped the same way as on buttons.
                ModalConfiguration.AutomaticClose(
                    showSpinner = showSpinner,
                    time = time,
                    deeplink = deeplink.nullIfEmpty(),
                    service = service?.let { mapService(it) },
                    track = track?.let { it.toTrack() }
                )
            }, isDismissible = isDismissible ?: true,
            transparentStatusBar = transparentStatusBar ?: false,
            headerRows = headerRows,
            isRestyled = isRestyled ?: false,
            useAndesX = useAndesX ?: false
        )
    }

    /**
     * Used for the top-level asset and for each footer asset. A null type gives a null type, and
     * an unknown type name throws.
     */
    @JvmStatic
    fun mapMainAsset(asset: ModalConfigurationDTO.Asset) = ModalConfiguration.MainAsset(
        type = asset.type?.name?.uppercase()?.let { ModalConfiguration.MainAsset.Type.valueOf(it) },
        name = asset.name
    )

    /**
     * Shared by the primary, secondary and tertiary buttons, so a change here affects all three.
     */
    @JvmStatic
    fun mapButton(button: ModalConfigurationDTO.Button) = ModalConfiguration.Button(
        deeplink = button.deeplink.nullIfEmpty(),
        text = button.text,
        hierarchy = button.hierarchy?.name?.uppercase()?.let { ModalConfiguration.Button.Hierarchy.valueOf(it) },
        track = button.track?.let { it.toTrack() },
        service = button.service?.let { mapService(it) },
        share = button.share?.run {
            // The share asset type has its own nested enum and uses the same uppercase-and-valueOf
            // conversion.
            ModalConfiguration.Button.Share(
                text = text,
                asset = asset?.run {
                    ModalConfiguration.Button.Share.Asset(
                        type = type?.name?.uppercase()?.let { ModalConfiguration.Button.Share.Asset.Type.valueOf(it) },
                        name = name
                    )
                }
            )
        },
        clipboard = button.clipboard?.run {
            // A clipboard is kept even when snackBar is null. In that case only the text is set.
            ModalConfiguration.Button.Clipboard(
                text = text,
                snackBar = snackBar?.run {
                    ModalConfiguration.Button.Clipboard.Snackbar(
                        text = text
                    )
                }
            )
        },
        progressBar = button.progressBar?.run {
            // The indicator range and duration are passed through without checks on their order or
            // sign.
            ModalConfiguration.Button.ProgressBar(
                loadingText = loadingText,
                indicatorTo = indicatorTo,
                indicatorFrom = indicatorFrom,
                indicatorDuration = indicatorDuration
            )
        },
        asset = button.asset?.run {
            // Unlike the other enum fields, orientation and type are picked with when and an else
            // branch, so null or unexpected values fall back to a default instead of throwing.
            ModalConfiguration.Button.Asset(
                orientation = when (orientation) {
                    // Only RIGHT maps to RIGHT. Null or any other orientation becomes LEFT.
                    ModalConfigurationDTO.Button.Asset.Orientation.RIGHT ->
                        AndesButtonIconOrientation.RIGHT
                    else -> AndesButtonIconOrientation.LEFT
                },
                type = when (type) {
                    // Only URL maps to URL. Null or any other type becomes ODR.
                    ModalConfigurationDTO.Button.Asset.Type.URL ->
                        ModalConfiguration.Button.Asset.Type.URL
                    else -> ModalConfiguration.Button.Asset.Type.ODR
                },
                name = name
            )
        }
    )

    /**
     * httpMethod is uppercased directly rather than through .name, so lowercase text resolves to
     * the same constant as its uppercase form. Text that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    @JvmStatic
    fun mapService(service: ModalConfigurationDTO.Service) =
        ModalConfiguration.Service(
            path = service.path,
            httpMethod = service.httpMethod?.uppercase()?.let { ModalConfiguration.Service.HttpTypeMethod.valueOf(it) }
        )
}
