/*
 * Shows one badge child, chosen by the type of badgeModel. Each assignment first removes all child
 * views. A pill, dot or notification model then gets its matching component, which is passed to
 * j8.e together with this view and wrap-content layout params (-2 for both width and height). A
 * null model or any other Badge type leaves the component empty.
 */
package com.quanerex.android.pricing_ui.presentation.components.badge

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.j8
import com.quanerex.android.pricing_ui.model.badge.Badge
import com.quanerex.android.pricing_ui.model.badge.BadgeDot
import com.quanerex.android.pricing_ui.model.badge.BadgeNotification
import com.quanerex.android.pricing_ui.model.badge.BadgePill
import com.quanerex.android.pricing_ui.presentation.components.PricingBaseComponent

class BadgeComponent : PricingBaseComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    var badgeModel: Badge? = null
        set(value) {
            field = value
            // Clearing first means a new model replaces the old badge instead of sitting beside
            // it.
            removeAllViews()
            // Switches on the property that was just assigned. A var property cannot be smart
            // cast, so each branch casts it explicitly.
            when (badgeModel) {
                is BadgePill -> j8.e(
                    this,
                    BadgePillComponent(
                        context,
                        (badgeModel as BadgePill)
                    ), ConstraintLayout.LayoutParams(-2, -2)
                )
                is BadgeDot -> j8.e(
                        this,
                        BadgeDotComponent(
                            context,
                            (badgeModel as BadgeDot)
                        ), ConstraintLayout.LayoutParams(-2, -2)
                )
                is BadgeNotification -> j8.e(
                    this,
                    BadgeNotificationComponent(
                        context,
                        (badgeModel as BadgeNotification)
                    ), ConstraintLayout.LayoutParams(-2, -2)
                )
            }

        }
}
