/*
 * Renders a selectable radio option whose title sits above an optional helper row that can hold
 * text, a money amount and an icon, in that order. The caller owns the selected state and the
 * click handler, so no selection is stored here. Screen readers get the title and helper text as
 * one description on the title, and the helper row's own semantics are cleared so the helper text
 * is not read twice.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.helper.HelperColors
import com.quanerex.android.andes.components.helper.HelperDefaults
import com.quanerex.android.andes.components.helper.HelperTheme
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmount
import com.quanerex.android.andes.components.moneyamount.MoneyAmountDefaults
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSize
import com.quanerex.android.andes.components.radiobutton.AndesRadioButton
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Each part of the helper row is added only when its argument is non-null; currency and country
 * are used only together with amount.
 */
@Composable
fun RadioItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    helperText: String? = null,
    helperIcon: ImageVector? = null,
    selected: Boolean,
    amount: String? = null,
    currency: Currency? = null,
    country: Country? = null,
) {
    // The caller's modifier goes to the radio button, not to the inner column.
    AndesRadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AndesText(
                    text = text,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // Joins the title and helper text with a comma: text "Cash" with
                        // helperText "No fees" gives "Cash, No fees", while a null or empty
                        // helperText leaves just "Cash".
                        contentDescription = "$text${if (!helperText.isNullOrEmpty()) ", $helperText" else ""}"
                    },
                    style = AndesTheme.typography.body,
                )
                // The helper text is already announced through the title's content description.
                AndesHelper(
                    modifier = Modifier.clearAndSetSemantics {},
                    helperTheme = HelperTheme(isInline = false),
                    helperState = HelperDefaults.state,
                    colors = HelperColors.defaultColors(),
                    content = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Checks only for null, so an empty helperText still adds an empty
                            // text node even though the description above leaves it out.
                            if (helperText != null) {
                                AndesText(
                                    text = helperText,
                                    style = AndesTheme.typography.bodySmall,
                                )
                            }
                            if (amount != null) {
                                // Shown with zero decimals, in the same secondary color used for
                                // the icon tint.
                                AndesMoneyAmount(
                                    amount = amount,
                                    currency = currency,
                                    country = country,
                                    size = MoneyAmountSize.small(),
                                    decimals = 0,
                                    isSemanticsMerged = true,
                                    style = MoneyAmountDefaults.style.withColor(AndesTheme.colors.textSecondary),
                                )
                            }
                            if (helperIcon != null) {
                                // The icon has no description of its own, and the row's semantics
                                // are cleared in any case.
                                AndesIcon(
                                    icon = helperIcon,
                                    contentDescription = null,
                                    tint = AndesTheme.colors.textSecondary,
                                )
                            }
                        }
                    },
                )
            }
        },
    )
}
