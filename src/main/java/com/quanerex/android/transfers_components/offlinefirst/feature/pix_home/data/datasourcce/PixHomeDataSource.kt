/*
 * Builds the Pix home transfer screen model entirely in code. A single get() call returns a
 * PixHomeTransferModel whose user-facing texts are looked up through the injected provider, while
 * deep link paths, tracking paths and the flow id are hard-coded literals. No state is kept
 * between calls, so each get() builds a fresh model and repeats every string lookup. The only
 * precondition is that the provider passed in is an AndroidStringProvider by the time get() runs.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.datasourcce

import com.quanerex.android.transfers_components.offlinefirst.commons.AndroidStringProvider
import com.quanerex.android.transfers_components.offlinefirst.commons.OfflineFirstMarker
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.DataSource
import com.quanerex.android.transfers_components.offlinefirst.OfflineFirstStrings
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.ContactListComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.KeyManagerComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PermissionTooltipModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferActionModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferBackButtonModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferFaqButtonModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferScannerModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferTrackModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SessionComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SimpleComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.TorchModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.TransferInputComponentModel

/**
 * Implements DataSource by returning the screen model typed as Any, so a caller that needs it as
 * PixHomeTransferModel has to cast it back. The constructor accepts the broader OfflineFirstMarker
 * type, but get() only works with an instance that is also an AndroidStringProvider.
 */
class PixHomeDataSource(
    private val resourceProvider: OfflineFirstMarker
) : DataSource {

    // Builds the Pix home transfer screen model from local string resources.
    override fun get(): Any {
        // This cast is unchecked. If the injected provider is not an AndroidStringProvider, it
        // throws ClassCastException before any model is built. A wrong binding therefore fails on
        // the first get() call rather than at construction.
        val stringProvider = resourceProvider as AndroidStringProvider
        // The components list fixes the render order: transfer input, contact list, key manager,
        // then session. The view, input_key and access_pix_home tracks tag flow_id as
        // tabbar_pix_home, and the view also reports has_portability_in and has_portability_out as
        // false. The camera permission, back and FAQ events pass no properties. Both deep link
        // actions repeat the same flow id in their query strings, so changing it means editing the
        // track maps and those paths together. The header is shown with no title or subtitle.
        return PixHomeTransferModel(
            track = PixHomeTransferTrackModel(
                type = PixHomeTransferTrackModel.Type.VIEW,
                path = "/pix/home/transfer",
                properties = hashMapOf(
                    "flow_id" to "tabbar_pix_home",
                    "has_portability_in" to false,
                    "has_portability_out" to false
                )
            ),
            components = listOf(
                TransferInputComponentModel(
                    type = SimpleComponentModel.Type.TRANSFER_INPUT,
                    image = null,
                    title = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_make_pix_title),
                    placeholder = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_make_pix_placeholder),
                    action = PixHomeTransferActionModel(
                        type = "deeplink",
                        image = null,
                        path = "mercadopago://funds_movements/unified_contact_list?flow_id=tabbar_pix_home",
                        title = null,
                        track = PixHomeTransferTrackModel(
                            type = PixHomeTransferTrackModel.Type.EVENT,
                            path = "/pix/home/transfer/input_key",
                            properties =  hashMapOf(
                                "flow_id" to "tabbar_pix_home"
                            )
                        )
                    )
                ),
                ContactListComponentModel(
                    type = SimpleComponentModel.Type.CONTACT_LIST,
                    title = null,
                ),
                KeyManagerComponentModel(
                    type = SimpleComponentModel.Type.KEY_MANAGER,
                    styles = null,
                    title = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_key_manager_title),
                    errorMessage = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_error_message),
                    action = null,
                    track = null,
                    items = null,
                    styelIcon = null,
                ),
                SessionComponentModel(
                    type = SimpleComponentModel.Type.SESSION,
                    image = null,
                    title = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_pix_home_title),
                    subtitle = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_pix_home_subtitle),
                    styles = null,
                    action = PixHomeTransferActionModel(
                        type = "deeplink",
                        image = "ic_chevron_home_diagonal",
                        path = "mercadopago://da_management/accounts/pix/home?flow_id=tabbar_pix_home",
                        title = null,
                        track = PixHomeTransferTrackModel(
                            type = PixHomeTransferTrackModel.Type.EVENT,
                            path = "/pix/home/transfer/access_pix_home",
                            properties =  hashMapOf(
                                "flow_id" to "tabbar_pix_home"
                            )
                        )
                    )
                )
            ),
            headerScanner = PixHomeTransferScannerModel(
                permission = PermissionTooltipModel(
                    activateCameraTooltip = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_scanner_activate_camera_tooltip),
                    permissionTooltip = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_scanner_permission_tooltip),
                    track = PixHomeTransferTrackModel(
                        type = PixHomeTransferTrackModel.Type.EVENT,
                        path = "/pix/home/transfer/access_camera_permission"
                    )
                ),
                qrCodeTitle = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_scanner_code_qr_tooltip),
                torch = TorchModel(
                    enableTooltip = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_scanner_torch_tooltip),
                    closeTorchTooltip = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_scanner_torch_tooltip)
                )
            ),
            headerTitle = null,
            displayHeader = true,
            headerSubtitle = null,
            styles = null,
            backButton = PixHomeTransferBackButtonModel(
                accessibility = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_back_button_accessibility_text),
                track = PixHomeTransferTrackModel(
                    type = PixHomeTransferTrackModel.Type.EVENT,
                    path = "/pix/home/transfer/back"
                )
            ),
            faqButton = PixHomeTransferFaqButtonModel(
                accessibility = stringProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_faq_button_accessibility_text),
                deepLink = "mercadopago://cx/help?url=https%3A%2F%2Fhelp.example%2Fajuda%2F36487",
                faqId = "pix_home_faq",
                track = PixHomeTransferTrackModel(
                    type = PixHomeTransferTrackModel.Type.EVENT,
                    path = "/pix/home/transfer/faq"
                )
            )
        )
    }

}
