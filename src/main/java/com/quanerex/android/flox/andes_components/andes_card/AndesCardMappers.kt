package com.quanerex.android.flox.andes_components.andes_card

import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle

/**
 * The card hierarchy named by the payload value in any case; PRIMARY when it names none.
 */
internal fun String?.toAndesCardHierarchy(): AndesCardHierarchy = AndesCardHierarchy.fromString(this)

/**
 * The card padding named by the payload value in any case; NONE when it names none.
 */
internal fun String?.toAndesCardPadding(): AndesCardPadding = AndesCardPadding.fromString(this)

/**
 * The card body padding named by the payload value in any case; NONE when it names none.
 */
internal fun String?.toAndesCardBodyPadding(): AndesCardBodyPadding = AndesCardBodyPadding.fromString(this)

/**
 * The card style named by the payload value in any case; ELEVATED when it names none.
 */
internal fun String?.toAndesCardStyle(): AndesCardStyle = AndesCardStyle.fromString(this)
