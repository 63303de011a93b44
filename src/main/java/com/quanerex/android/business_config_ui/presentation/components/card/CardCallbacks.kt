/*
 * Bundles the eleven read-only callback lambdas through which a card reports row clicks, switch
 * changes, message closes and actions, footer clicks and information-icon clicks. It holds only
 * these references and has no logic, so calling a property invokes the supplied lambda directly.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import com.quanerex.android.business_config_ui.model.Card
import com.quanerex.android.business_config_ui.model.Row

internal class CardCallbacks(
    val onClickListener: (Row, String, Int, Int) -> Unit,
    val onSwitchChangeListener: (Row, String, Int, Int) -> Unit,
    val onMessageRowDidClose: (String, String, String) -> Unit,
    val onFooterClickListener: (Card) -> Unit,
    val onMessageCardDidClose: (String, String) -> Unit,
    val onCardMessagePrimaryActionClick: (String, String, String) -> Unit,
    val onCardMessageSecondaryActionClick: (String, String, String) -> Unit,
    val onMessageSectionDidClose: (String) -> Unit,
    val onMessageSectionPrimaryActionClick: (String, String) -> Unit,
    val onMessageSectionSecondaryActionClick: (String, String) -> Unit,
    val onInformationIconClickListener: (Row, String) -> Unit
)
