/*
 * Packs three unrelated callbacks into one Function1, with kind choosing which one runs. The three
 * callbacks are the accessibility semantics of a file preview, the items of the home section list,
 * and the result of a Gallavik setup transaction. Each constructor stores its arguments in the
 * shared untyped fields, and invoke casts them back for its branch. As a result, value, fallback,
 * label, extra, callback and index mean different things per kind, and p1 must be a
 * SemanticsPropertyReceiver, a LazyListScope or a nullable JSONObject to match.
 */
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerAction
import com.quanerex.android.mp_home.home.di.HomeModuleDispatcher
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.presentation.HomeUiState
import com.quanerex.android.mp_home.home.presentation.ui.HomeSectionsItemsDefault1
import com.quanerex.android.mp_home.home.presentation.ui.HomeSectionsItemsDefault2
import com.quanerex.android.mp_home.home.presentation.ui.HomeSectionsItemsDefault3
import com.quanerex.android.mp_home.home.presentation.ui.HomeSectionsItemsDefault4
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnRegistry
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceInfo
import com.mercadopago.android.prepaid_semovi.dtos.GallavikSetupTransactionResponse
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.manager.GallavikManager
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.SetupTransactionSuccess
import org.json.JSONObject

/**
 * Function object shared by several callbacks; [kind] selects which one [invoke] runs.
 */
class FileUploaderLambda : Function1<Any?, Any?> {
    /**
     * kind is fixed by the constructor used: 0 for the preview semantics, 1 for the home section
     * list, 2 for the Gallavik setup result. The other fields hold different types per kind, and
     * invoke casts them back, so a field given to the wrong constructor fails with
     * ClassCastException.
     */
    val kind: Int
    /**
     * In kind 0 it is compared with PRIMARY_ACTION to pick the description text, in kind 1 it is
     * handed to the item content, and in kind 2 it is the first argument of GallavikError.
     */
    val index: Int
    val value: Any?
    val fallback: Any?
    val label: Any?
    val extra: Any?
    val callback: Any?

    constructor(
        value: String?,
        fallback: String?,
        index: Int,
        label: String?,
        extra: String?,
        callback: Function0<*>,
    ) {
        this.kind = 0
        this.value = value
        this.fallback = fallback
        this.index = index
        this.label = label
        this.extra = extra
        this.callback = callback
    }

    constructor(
        value: HomeDomain?,
        index: Int,
        fallback: Function1<*, *>,
        label: StackColumnRegistry,
        extra: LazyListState,
        callback: HomeUiState,
    ) {
        this.kind = 1
        this.value = value
        this.index = index
        this.fallback = fallback
        this.label = label
        this.extra = extra
        this.callback = callback
    }

    constructor(
        value: GallavikManager,
        fallback: GallavikSetupTransactionResponse,
        label: Function1<*, *>,
        extra: Function1<*, *>,
        index: Int,
        callback: GallavikSessionData,
    ) {
        this.kind = 2
        this.value = value
        this.fallback = fallback
        this.label = label
        this.extra = extra
        this.index = index
        this.callback = callback
    }

    /**
     * Every branch returns Unit, and the work is done as side effects on p1 or through the stored
     * callbacks; any kind other than 0 and 1 falls into the Gallavik branch.
     */
    public override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
            // testTagsAsResourceId exposes the test tag as a view resource id, so UI automation
            // outside Compose can find the preview.
            semanticsPropertyReceiver.testTagsAsResourceId = true
            semanticsPropertyReceiver.testTag = "AndesFileUploaderImagePreview"
            // The description is a space, then value (or fallback when value is null), then a
            // space, then label for the primary action or extra for any other action; e.g. value
            // null, fallback "scan.pdf", primary action, label "Remove" gives " scan.pdf Remove".
            val extraData: String? = value as String?
            val contentDescription = " " + (extraData ?: fallback as String?) + " " + (
                if (index == AndesFilePreviewActionType.Companion.PRIMARY_ACTION
                ) {
                    label as String?
                } else {
                    extra as String?
                }
                )
            semanticsPropertyReceiver.contentDescription = contentDescription
            // With Role.Button and onClick, accessibility services treat the preview as a button;
            // onClick gets no custom label, and the stored Function0 is wrapped in
            // ErrorHandlerAction.
            semanticsPropertyReceiver.role = Role.Button
            semanticsPropertyReceiver.onClick(
                null,
                ErrorHandlerAction(5, callback as Function0<*>),
            )
            Unit
        }

        1 -> {
            val listScope: LazyListScope = p1 as LazyListScope
            val domain: HomeDomain? = value as HomeDomain?
            val listSectionsDto = domain?.sections
            // A null domain or null sections list becomes an empty list, so items is called with a
            // count of zero and emits nothing.
            val listSectionsDto2 = listSectionsDto ?: emptyList()
            val homeModuleDispatcher = HomeModuleDispatcher(28)
            val homeSectionsItemsDefault1 = HomeSectionsItemsDefault1
            val size = listSectionsDto2.size
            val homeSectionsItemsDefault2 = HomeSectionsItemsDefault2(homeModuleDispatcher, listSectionsDto2)
            val homeSectionsItemsDefault3 = HomeSectionsItemsDefault3(homeSectionsItemsDefault1, listSectionsDto2)
            val index: Int = index
            val fallback: Function1<*, *> = fallback as Function1<*, *>
            val stackColumnRegistry: StackColumnRegistry = label as StackColumnRegistry
            val lazyListState: LazyListState = extra as LazyListState
            val callback: HomeUiState = callback as HomeUiState
            // This is the items(count, key, contentType, itemContent) overload: the second and
            // third objects give each index's key and content type from the same section list, and
            // HomeSectionsItemsDefault4 is the item content.
            listScope.items(
                size,
                homeSectionsItemsDefault2,
                homeSectionsItemsDefault3,
                HomeSectionsItemsDefault4(listSectionsDto2, domain, index, fallback, stackColumnRegistry, lazyListState, callback),
            )
            Unit
        }

        else -> {
            // Only whether p1 is null matters: null takes the success path and any JSON object
            // takes the failure path; the object's contents are never read.
            val json: JSONObject? = p1 as JSONObject?
            val currentStatus: GallavikManager.SemoviStatus = GallavikManager.currentStatus
            if (json == null) {
                val setupTransactionDevice = (fallback as GallavikSetupTransactionResponse).setupTransactionDevice
                // When the response has no setupTransactionDevice, neither label nor extra is
                // called.
                if (setupTransactionDevice != null) {
                    val setupTransactionSuccess = SetupTransactionSuccess(setupTransactionDevice)
                    (label as Function1<Any?, Any?>).invoke(setupTransactionSuccess)
                }
            } else {
                val gallavikErrorCategory = GallavikErrorCategory.CARD_RENEW_CONTRACT
                val gallavikDeviceData = (callback as GallavikSessionData).deviceData
                val gallavikDeviceInfo: GallavikDeviceInfo? =
                    if (gallavikDeviceData != null) gallavikDeviceData.device else null
                val gallavikError = GallavikError(index, gallavikErrorCategory, gallavikDeviceInfo)
                // Failures go to extra through finishWithError, while successes go to label.
                GallavikManager.finishWithError(extra as Function1<Any?, Any?>, gallavikError)
            }
            Unit
        }
    }
}
