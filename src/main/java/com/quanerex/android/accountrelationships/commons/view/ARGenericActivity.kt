/*
 * Base activity for the native Account Relationships screens. It pairs a slide-in-from-right entry
 * transition in onCreate with the mirrored slide-out-to-right on back, and paints the window with
 * the tertiary background token. Once behaviours exist, it enables operator support on the
 * collaborators shield. Subclasses can opt into a white, light-content status bar and use a shared
 * snackbar helper.
 */
package com.quanerex.android.accountrelationships.commons.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

/**
 * Base class to be used by all simple Views in Account Relationships
 */
abstract class ARGenericActivity : AbstractActivity() {
    /**
     * Marked final so every subclass keeps the exit transition paired with the entry transition;
     * it must follow super.onBackPressed(), which starts the finish.
     */
    final override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_left,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition is set right after super.onCreate so it applies to this activity's
        // opening animation.
        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_right,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_left
        )

        // The token is resolved against this activity's theme, so the actual colour follows the
        // current theme, such as light or dark.
        val backgroundColor = ColorTokenResolver.instance.getThemeAttributeData(
            context = this,
            colorToken = AndesColorTokens.andesColorBackgroundTertiary
        )
        this.window.decorView.setBackgroundColor(backgroundColor)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips this step when the collection has no shield behaviour, instead of
        // failing.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    /**
     * Not called here; a subclass must call it once the window exists. Both colour and flag are
     * set together because a white bar needs dark icons to stay readable.
     */
    fun configureStatusBar(){
        val colorTokenResolver = ColorTokenResolver.instance
        val statusBarColor = colorTokenResolver.getThemeAttributeData(
            context = this,
            colorToken = AndesColorTokens.andesColorWhite
        )

        this.window.statusBarColor = statusBarColor
        // The light-status-bar flag is OR'ed in so any visibility flags already set on the decor
        // view are kept.
        this.window.decorView.systemUiVisibility =
            this.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    companion object{
        fun showSnackbar(
            activity: ARGenericActivity,
            context: ARGenericActivity,
            view: ConstraintLayout,
            type: AndesSnackbarType,
            message: String
        ){
            // The snackbar always uses the SHORT duration; type and message come from the caller,
            // and view is the layout it attaches to.
            val snackbar = AndesSnackbar(
                context = context,
                parentView = view,
                type = type,
                body = message,
                duration = AndesSnackbarDuration.SHORT
            )
            snackbar.n()
        }

    }
}
