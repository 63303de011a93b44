/*
 * Dispatches one callback value to a screen action chosen by the constructor's branch number, so a
 * single class can serve as several (Any?) -> Unit listeners. Branches 0, 1 and 2 expect an
 * AccountNumberActivity, while any other number expects a FormActivity. Each branch casts the
 * activity only when it runs, so a mismatched pairing throws ClassCastException. Branch 2 takes a
 * bottom-sheet event, reads the clicked item's data and then either starts the card scanner with a
 * JSON configuration or opens the gallery.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.N3
import com.google.android.gms.internal.mlkit_vision_common.v5
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetData
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.OnItemClicked
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerActivity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.data.dtos.CardScannerConfigurationDTO
import kotlin.NoWhenBranchMatchedException

class ActivityActionHandler(
    private val activity: ClabeV2BaseActivity,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                activity as AccountNumberActivity
                // Set before onCardNumbersRead runs, so that call already sees the flag as true.
                activity.continueAfterBankLoad = true
                activity.onCardNumbersRead(value as String)
            }
            1 -> {
                activity as AccountNumberActivity
                activity.onAccountTypeSelected(value as Int)
                // Stored after onAccountTypeSelected, so during that call selectedOptionIndex
                // still holds the previous choice.
                activity.selectedOptionIndex = value
            }
            2 -> {
                val consumableEvent = value as ConsumableEvent<BottomSheetData>?
                if (consumableEvent != null) {
                    // The event is consumed here; a null result, like a null event, ends the call
                    // without any action.
                    val bottomSheetData = consumableEvent.consume()
                    if (bottomSheetData != null) {
                        // Any BottomSheetData other than OnItemClicked throws
                        // NoWhenBranchMatchedException.
                        when (bottomSheetData) {
                            is OnItemClicked -> {
                                activity as AccountNumberActivity
                                // Tracking runs only when the clicked item carries a track value,
                                // and it runs before any action handling.
                                bottomSheetData.track?.let {
                                    activity.trackEvent(it)
                                }
                                val data = bottomSheetData.data
                                data?.let {
                                    // The "action" entry picks the path; a missing entry or any
                                    // value other than "camera" or "gallery" does nothing.
                                    when (it["action"]) {
                                        "camera" -> {
                                            activity.trackPath(
                                                "/money_out/transfers/account_form/unified_account_number/ocr/camera_bts",
                                                null
                                            )
                                            activity.ocrInputFlow = "camera"
                                            activity.binding.andesBottomSheet.A()
                                            val intent = Intent(activity, CardScannerActivity::class.java)
                                            N3.e(it)?.let { json ->
                                                val configuration = try {
                                                    // LOWER_CASE_WITH_UNDERSCORES matches JSON keys to
                                                    // fields by snake case, so a field named fooBar is
                                                    // filled from the key foo_bar.
                                                    GsonBuilder()
                                                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                                        .create()
                                                        .fromJson<CardScannerConfigurationDTO>(
                                                            json,
                                                            object : TypeToken<CardScannerConfigurationDTO>() {}.type
                                                        )
                                                } catch (e: JsonSyntaxException) {
                                                    // Malformed JSON yields null, which skips the launch
                                                    // below; by then the path is tracked and
                                                    // ocrInputFlow is already "camera".
                                                    null
                                                }
                                                if (configuration != null) {
                                                    intent.putExtra(
                                                        "configuration",
                                                        v5.d(configuration)
                                                    )
                                                    // The scanner starts only when both the JSON and its
                                                    // parsed configuration are non-null.
                                                    activity.ocrLauncher.a(intent, null)
                                                }
                                            }
                                        }
                                        "gallery" -> {
                                            // Desde la galería
                                            activity.openGallery(it)
                                        }
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            else -> {
                // Every branch number other than 0, 1 and 2 lands here; a non-Boolean value throws
                // ClassCastException before any reset happens.
                value as Boolean
                activity as FormActivity
                activity.getViewModel().setSelectedBank(null)
                activity.binding.bankListDropdown.setHelper(null)
                activity.binding.bankListDropdown.setState(AndesDropdownState.ENABLED)
            }
        }
    }
}
