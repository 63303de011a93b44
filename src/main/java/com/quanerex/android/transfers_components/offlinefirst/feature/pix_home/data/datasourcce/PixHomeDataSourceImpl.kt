/*
 * Produces a default PixHomeTransferModel assembled entirely in code from literal values and
 * string resources, so it needs no fetch or stored data. get() is the single entry point and needs
 * no prior setup. Every call builds the whole tree anew, combining fixed analytics paths, deeplink
 * actions and icon names with user-facing texts looked up through the injected resource provider.
 * The class holds no state besides that provider, so repeated calls return equal but distinct
 * model objects, each with its own freshly created property maps that a caller may change without
 * affecting later results.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.datasourcce

import com.quanerex.android.transfers_components.offlinefirst.OfflineFirstStrings
import com.quanerex.android.transfers_components.offlinefirst.commons.AndroidStringProvider
import com.quanerex.android.transfers_components.offlinefirst.commons.OfflineFirstMarker
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.DataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.ContactListComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.KeyManagerComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PermissionTooltipModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferActionModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferBackButtonModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferFaqButtonModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferScannerModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferTrackModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixLatamBottomSheetModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SessionComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SimpleComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.TorchModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.TransferInputComponentModel

/**
 * The provider is typed as OfflineFirstMarker, but every text lookup goes through
 * AndroidStringProvider.getStringById, reached by a hard cast. A provider that is not an
 * AndroidStringProvider makes get() throw ClassCastException at the first text, so callers must
 * supply that implementation. Several lookups omit the cast: resourceProvider is a private val, so
 * Kotlin smart-casts it for the rest of get() after the first cast. Removing or moving the earlier
 * casted calls could stop those later lines from compiling.
 */
internal class PixHomeDataSourceImpl(private val resourceProvider: OfflineFirstMarker) :
    DataSource {

    /**
     * Builds the model in a fixed shape. The VIEW track uses the scanner path and carries flow_id
     * tabbar_pix_home, with both portability flags false. Four components follow, in the order
     * transfer input, contact list, key manager, session; the input and session components carry
     * deeplink actions with their own EVENT tracks. The scanner section holds the
     * camera-permission tooltip, the QR tooltip and the torch texts. isLatamToPixEnabled is fixed
     * to true. The back button, FAQ button and bottom sheet each get an EVENT track under the
     * scanner path. Only the texts vary, by resource lookup; ContactListComponentModel carries
     * just its type.
     */
    override fun get(): PixHomeTransferModel {
        return PixHomeTransferModel(
            track = PixHomeTransferTrackModel(
                type = PixHomeTransferTrackModel.Type.VIEW,
                path = "/money_out/transfers/pix/scanner",
                properties = hashMapOf(
                    "flow_id" to "tabbar_pix_home",
                    "has_portability_in" to false,
                    "has_portability_out" to false
                )
            ),
            components = listOf(
                TransferInputComponentModel(
                    type = SimpleComponentModel.Type.TRANSFER_INPUT,
                    title = (resourceProvider as AndroidStringProvider).getStringById(OfflineFirstStrings.transfers_components_offlinefirst_make_pix_title),
                    placeholder = (resourceProvider as AndroidStringProvider).getStringById(OfflineFirstStrings.transfers_components_offlinefirst_make_pix_placeholder),
                    action = PixHomeTransferActionModel(
                        type = "deeplink",
                        link = "walletapp://funds_movements/unified_contact_list?flow_id=tabbar_pix_home",
                        track = PixHomeTransferTrackModel(
                            type = PixHomeTransferTrackModel.Type.EVENT,
                            path = "/pix/home/transfer/input_key",
                            properties = hashMapOf("flow_id" to "tabbar_pix_home")
                        )
                    )
                ),
                ContactListComponentModel(
                    type = SimpleComponentModel.Type.CONTACT_LIST
                ),
                KeyManagerComponentModel(
                    type = SimpleComponentModel.Type.KEY_MANAGER,
                    title = (resourceProvider as AndroidStringProvider).getStringById(OfflineFirstStrings.transfers_components_offlinefirst_key_manager_title),
                    statusMessageError = resourceProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_error_message)
                ),
                SessionComponentModel(
                    type = SimpleComponentModel.Type.SESSION,
                    title = (resourceProvider as AndroidStringProvider).getStringById(OfflineFirstStrings.transfers_components_offlinefirst_pix_home_title),
                    subtitle = resourceProvider.getStringById(OfflineFirstStrings.transfers_components_offlinefirst_pix_home_subtitle),
                    action = PixHomeTransferActionModel(
                        type = "deeplink",
                        icon = "ic_chevron_home_diagonal",
                        link = "walletapp://da_management/accounts/pix/home?flow_id=tabbar_pix_home",
                        track = PixHomeTransferTrackModel(
                            type = PixHomeTransferTrackModel.Type.EVENT,
                            path = "/pix/home/transfer/access_pix_home",
                            properties = hashMapOf("flow_id" to "tabbar_pix_home")
                        )
                    )
                )
            ),
            scanner = PixHomeTransferScannerModel(
                permissionTooltipModel = PermissionTooltipModel(
                    title = (resourceProvider as AndroidStringProvider).getStringById(
                        OfflineFirstStrings.transfers_components_offlinefirst_scanner_activate_camera_tooltip
                    ),
                    description = resourceProvider.getStringById(
                        OfflineFirstStrings.transfers_components_offlinefirst_scanner_permission_tooltip
                    ),
                    track = PixHomeTransferTrackModel(
                        type = PixHomeTransferTrackModel.Type.EVENT,
                        path = "/pix/home/transfer/access_camera_permission"
                    )
                ),
                codeQrTooltip = resourceProvider.getStringById(
                    OfflineFirstStrings.transfers_components_offlinefirst_scanner_latam_to_pix_code_qr_tooltip
                ),
                torchModel = TorchModel(
                    enabledTooltip = resourceProvider.getStringById(
                        OfflineFirstStrings.transfers_components_offlinefirst_scanner_latam_to_pix_torch_tooltip
                    ),
                    disabledTooltip = resourceProvider.getStringById(
                        OfflineFirstStrings.transfers_components_offlinefirst_scanner_latam_to_pix_torch_tooltip
                    )
                )
            ),
            isLatamToPixEnabled = true,
            backButtonModel = PixHomeTransferBackButtonModel(
                accessibilityText = resourceProvider.getStringById(
                    OfflineFirstStrings.transfers_components_offlinefirst_back_button_accessibility_text
                ),
                track = PixHomeTransferTrackModel(
                    type = PixHomeTransferTrackModel.Type.EVENT,
                    path = "/money_out/transfers/pix/scanner/back"
                )
            ),
            faqButtonModel = PixHomeTransferFaqButtonModel(
                accessibilityText = resourceProvider.getStringById(
                    OfflineFirstStrings.transfers_components_offlinefirst_faq_button_accessibility_text
                ),
                link = "walletapp://cx/help?url=https%3A%2F%2Fwww.wallet-br.example%2Fajuda%2F36487",
                icon = "dami_help_icon_black",
                track = PixHomeTransferTrackModel(
                    type = PixHomeTransferTrackModel.Type.EVENT,
                    path = "/money_out/transfers/pix/scanner/faq_button_clicked"
                )
            ),
            latamBottomSheetModel = PixLatamBottomSheetModel(
                title = resourceProvider.getStringById(
                    OfflineFirstStrings.transfers_components_offlinefirst_scanner_latam_bottom_sheet_title
                ),
                description = resourceProvider.getStringById(
                    OfflineFirstStrings.transfers_components_offlinefirst_scanner_latam_bottom_sheet_description
                ),
                label = resourceProvider.getStringById(
                    OfflineFirstStrings.transfers_components_offlinefirst_scanner_latam_bottom_sheet_description
                ),
                track = PixHomeTransferTrackModel(
                    type = PixHomeTransferTrackModel.Type.EVENT,
                    path = "/money_out/transfers/pix/scanner/bottomsheet"
                ),
                link = "walletapp://webview/?webkit-engine=2&url=https%3A%2F%2Fwww.wallet-ar.example%2Ftransfer%2Fltpix%2Fmla%2Finput&use_web_title=false&hides_bottom_bar=true&bar_visibility=gone"
            )
        )
    }

    /**
     * Kotlin allows companion extension members only on a declared companion, so this empty object
     * makes PixHomeDataSourceImpl.Companion usable as a receiver; it declares no members itself.
     */
    companion object
}
