/*
 * Fills in the accessibility semantics for a profile item: a spoken content description, the
 * Button role and, when the item supplies an options label, one custom accessibility action that
 * hands the item to onAction through ProfileItemAction. Mode 0 takes the description from
 * buildContactLabel on the item's description map. Any other mode derives it from the
 * searchable-expanded data according to the entity sort type. The class implements
 * (SemanticsPropertyReceiver) -> Unit, so an instance can be used directly as a semantics block.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.extensions.buildContactLabel
import com.mercadopago.android.moneyout.commons.utils.SortTypeSwitchMap
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileItemSemanticsAction(
    val item: ProfileItem,
    val onAction: (ProfileItem) -> Unit,
    val mode: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                // A null isFavorite counts as not favorite, and a null label becomes an empty
                // description.
                val contentDescription =
                    item.description.buildContactLabel(item.isFavorite ?: false).orEmpty()
                it.contentDescription = contentDescription
                it.role = Role.Button
                // The custom action is set only when the description map holds an "options" entry;
                // otherwise customActions is left untouched. ProfileItemAction gets mode 1 here
                // and mode 2 in the other branch.
                item.description?.get("options")?.let { optionsLabel ->
                    it.customActions = listOf(
                        CustomAccessibilityAction(
                            optionsLabel,
                            ProfileItemAction(
                                item,
                                onAction,
                                1
                            )
                        )
                    )
                }
            }
            else -> {
                val entitiesSort = item.searchableExpanded?.entitiesSort
                val aliasEntities = item.searchableExpanded?.aliasEntities
                val name = item.name
                val hasBadge = item.badge != null
                val isFavorite = item.isFavorite ?: false
                val searchableDescription = item.searchableExpanded?.description
                // A null sort type maps to -1; otherwise the switch map is indexed by the sort
                // type's ordinal. Any case outside 1 to 5 yields an empty description.
                val sortCase = if (entitiesSort == null) {
                    -1
                } else {
                    SortTypeSwitchMap.`$SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$data$dtos$ProfileItem$SearchableExpanded$SortType`[entitiesSort.ordinal]
                }
                // Sort types mapped to 1-4 read the nickname; 5 lists the matched alias entities.
                val contentDescription = when (sortCase) {
                    1, 2, 3, 4 -> {
                        // Example: nickname "Bo" with isFavorite false gives "Bo " with a trailing
                        // space, since the favorite label collapses to empty but the separator
                        // stays.
                        val nickname = searchableDescription?.nickname.orEmpty()
                        val favoriteLabel = if (isFavorite) searchableDescription?.favorite else null
                        "$nickname ${favoriteLabel.orEmpty()}"
                    }
                    5 -> {
                        val favoriteLabel = if (isFavorite) searchableDescription?.favorite else null
                        // The found-count label needs at least one alias entity and a non-null
                        // searchable description. The badge selects the my_ keys, and the count
                        // selects the singular or plural key; the plural keys get the count as
                        // text in their placeholder.
                        val foundLabel = if (!aliasEntities.isNullOrEmpty() && searchableDescription != null) {
                            val count = aliasEntities.size.toString()
                            when {
                                !hasBadge && aliasEntities.size == 1 ->
                                    searchableDescription.alias?.get("account_found")
                                !hasBadge && aliasEntities.size > 1 ->
                                    searchableDescription.alias?.get("accounts_found").replacePlaceholders(count)
                                hasBadge && aliasEntities.size == 1 ->
                                    searchableDescription.alias?.get("my_account_found")
                                hasBadge && aliasEntities.size > 1 ->
                                    searchableDescription.alias?.get("my_accounts_found").replacePlaceholders(count)
                                else -> null
                            }
                        } else {
                            null
                        }
                        val entitiesLabel = if (!aliasEntities.isNullOrEmpty()) {
                            buildString {
                                aliasEntities.forEachIndexed { index, entity ->
                                    append(entity.description)
                                    // Entries are joined with "; " and the last ends with ".", so
                                    // descriptions A, B, C give "A; B; C.".
                                    if (index < aliasEntities.size - 1) {
                                        append("; ")
                                    } else {
                                        append(".")
                                    }
                                }
                            }
                        } else {
                            null
                        }
                        // Parts are appended in the order name, found label, entities, favorite
                        // label, each skipped when null. Example: name Ana, two entities A and B,
                        // no badge, favorite: "Ana, " + accounts_found text with 2 + " A; B." + "
                        // " + favorite text.
                        buildString {
                            if (name != null) {
                                append(name)
                                append(", ")
                            }
                            if (foundLabel != null) {
                                append(foundLabel)
                                append(" ")
                            }
                            if (entitiesLabel != null) {
                                append(entitiesLabel)
                            }
                            if (favoriteLabel != null) {
                                append(" ")
                                append(favoriteLabel)
                            }
                        }
                    }
                    else -> ""
                }
                it.contentDescription = contentDescription
                it.role = Role.Button
                item.description?.get("options")?.let { optionsLabel ->
                    it.customActions = listOf(
                        CustomAccessibilityAction(
                            optionsLabel,
                            ProfileItemAction(
                                item,
                                onAction,
                                2
                            )
                        )
                    )
                }
            }
        }
    }
}
