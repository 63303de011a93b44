/*
 * Builds the suggested-contacts coach-mark rectangle from two positions held in shared Ref
 * holders, stores it in the CoachMarkState map under "suggestion_contacts", and raises the shown
 * flag. The rectangle's top sits 50 below the last suggested card plus its vertical gap. Its
 * bottom lies title.height above the title's y position.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SuggestedCoordinates
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.TitleCoordinates
import kotlin.jvm.internal.Ref

// Stores the area of the suggested contacts coach mark once both anchors have been measured.
@Suppress("LongParameterList")
internal suspend fun suggestedCoachMarkEffect(
    titleCoordinates: Ref.ObjectRef<TitleCoordinates?>,
    lastSuggestedCoordinates: Ref.ObjectRef<SuggestedCoordinates?>,
    suggestedCoachMarkShowed: Ref.BooleanRef,
    state: CoachMarkState
) {
    // If either Ref is still empty the function returns before touching the flag or the map, so a
    // call made before both measurements exist changes nothing.
    val title = titleCoordinates.element ?: return
    val suggested = lastSuggestedCoordinates.element ?: return
    suggestedCoachMarkShowed.element = true
    state.coachMarkData["suggestion_contacts"] = if (title != null && suggested != null) {
        // Example: suggested y = 100 with gap 20 gives y = 170; title y = 400 with height 30 gives
        // height = 400 - 170 - 30 = 200.
        CoachMarkData.ComponentData(
            x = suggested.position.x.toInt(),
            y = (suggested.position.y + suggested.verticalGap + 50).toInt(),
            width = suggested.width,
            height = title.position.y.toInt() - (suggested.position.y + suggested.verticalGap + 50).toInt() - title.height,
        )
    } else {
        CoachMarkData.ComponentData(x = 0, y = 0, width = 0, height = 0)
    }
}
