/*
 * Builds an ActionsData from a profile item and passes it to onSelected. The class is a
 * no-argument function, so it can be used wherever a click callback fits. kind 1 or 2 forwards the
 * options unchanged. Any other kind first rewrites each action's deeplink editText. When options
 * is null, onSelected is not called.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.selling.utils.extensions.orFalse

internal class ProfileItemAction(
    val item: ProfileItem,
    val onSelected: (ActionsData) -> Unit,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Kinds 1 and 2 pass the item's options unchanged and report the event as handled.
            1, 2 -> {
                // Null fields fall back to false or empty strings, so ActionsData never receives
                // nulls. Null options skips onSelected but still returns true.
                item.options?.let { options ->
                    val actionData =
                        ActionsData(
                            id = item.id,
                            isFavorite = item.isFavorite.orFalse(),
                            itemOptions = options,
                            name = item.name.orEmpty(),
                            initials = item.thumbnail?.initials.orEmpty(),
                            isSuggested = item.isSuggested.orFalse()
                        )

                    onSelected(actionData)
                }
                return true
            }
            else -> {
                // An item with no nickname gets editText set to text. An item with a nickname
                // keeps editText, or gets text when editText is null. Example: nickname set,
                // editText null, text "Send" gives editText "Send". Actions without deeplinkData
                // pass through unchanged.
                item.options?.let { options ->

                    val processedActions =
                        options.actions?.map { action ->

                            action.deeplinkData
                                ?.let { deeplinkData ->
                                    val processedText =
                                        if (item.nickname.isNullOrEmpty()) {
                                            deeplinkData.text
                                        } else {
                                            deeplinkData.editText ?: deeplinkData.text
                                        }

                                    action.copy(deeplinkData = deeplinkData.copy(editText = processedText))
                                }
                                ?: action
                        }

                    // copy leaves the item's own options unchanged, and a null actions list stays
                    // null.
                    val processedOptions = options.copy(actions = processedActions)

                    val actionData =
                        ActionsData(
                            id = item.id,
                            isFavorite = item.isFavorite.orFalse(),
                            itemOptions = processedOptions,
                            name = item.name.orEmpty(),
                            initials = item.thumbnail?.initials.orEmpty(),
                            isSuggested = item.isSuggested.orFalse()
                        )

                    onSelected(actionData)
                    options.track
                }
                // This branch returns Unit, not true, even when options is null.
                return Unit
            }
        }
    }
}
