/*
 * A row view for a challenge. It inflates its layout into itself, then in one binding scope sets
 * its vertical padding and minimum height from dimension resources and keeps references to its
 * icon, title and subtitle children. Finally it marks itself focusable and important for
 * accessibility.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.components.DimenRes
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterChallengeBinding

internal class ChallengeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val leftIcon: ImageView
    private val title: TextView
    private val subtitle: TextView

    val helper: ChallengeHelper
    init {
        LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_level_booster_challenge, this)
        // The vals are assigned inside this lambda. That compiles because run is inline and runs
        // its block exactly once.
        LevelBoosterChallengeBinding.bind(this).run {
            resources.run {
                // Inside resources.run, setPadding and minHeight still resolve to this view.
                // getDimension returns pixels as a float, and toInt truncates it. Top and bottom
                // both use ui_1m, while left and right stay zero.
                setPadding(0, getDimension(DimenRes.ui_1m).toInt(), 0, getDimension(DimenRes.ui_1m).toInt())
                minHeight = getDimension(DimenRes.ui_6m).toInt()
            }
            helper = ChallengeHelper()
            leftIcon = challengeImage
            title = challengeTitle
            subtitle = challengeSubtitle
        }
        // Together with isFocusable, this lets the row itself take accessibility focus.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }
}
