/*
 * Builds and binds AndesButton views for button bricks. The no-brick build inflates the brick
 * layout, takes the AndesButton out of its LinearLayout parent and returns it. The brick-taking
 * overload only delegates to it. Then bind copies ButtonBrickData onto that view: label, hierarchy
 * and margins, then any size, click events, custom colors, corner radius and enabled state that
 * are present. Null optional fields are skipped, so on those points the view keeps whatever it
 * already had, including an earlier click listener.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.d
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.setButtonHierarchy
import com.quanerex.android.cardsnfcwallets.commons.extensions.setMargins
import com.quanerex.android.cardsnfcwallets.commons.extensions.setViewSize
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.a

class ButtonBrickViewBuilder : a<AndesButton, ButtonBrickData> {

    override fun build(flox: Flox): AndesButton {
        val mainMutableView = LayoutInflater.from(flox.context).inflate(
            LayoutResources.cards_nfc_wallets_commons_button_brick,
            null
        )
        val linerLayout = mainMutableView.findViewById<LinearLayout>(IdResources.parent_button_brick)
        val button: AndesButton? = linerLayout.findViewById(IdResources.cards_andes_button)

        // The button must be detached because a view that still has a parent cannot be added to
        // another container. The inflated LinearLayout is then dropped.
        linerLayout.removeView(button)

        // Throws if the layout has no view with the cards_andes_button id.
        return button!!
    }

    override fun build(flox: Flox, brick: FloxBrick<ButtonBrickData>): AndesButton {
        // The brick is not used here; all of its data is applied later in bind.
        return build(flox)
    }

    override fun bind(flox: Flox, andesButton: AndesButton, brick: FloxBrick<ButtonBrickData>) {
        andesButton.apply {
            /** set the brick data into the button */
            brick.data?.apply {
                /** set label, hierarchy, each margin side */
                text = this.label
                // The hierarchy string is passed on as read, with no fallback when it is absent.
                setButtonHierarchy(this.hierarchy, andesButton)

                setMargins(
                    andesButton,
                    this.margins,
                    Margins(DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG)
                )

                /** For specific width or height */
                this.size?.apply {
                    setViewSize(andesButton, width, height)
                }

                /** if exist any action, apply it to the target */
                this.event?.let { data ->
                    setOnClickListener { data.forEach { flox.performEvent(it) } }
                }

                /** set the background color */
                this.backgroundColor?.apply {
                    val sizeConfig = d.a()
                    // The three color strings are wrapped in AndesColor in the order enabled,
                    // pressed, disabled, matching the JSON keys.
                    sizeConfig.a = BackgroundCustomColorConfig(
                        AndesColor(this.enabled),
                        AndesColor(this.pressed),
                        AndesColor(this.disabled)
                    )

                    setAndesButtonModifier(
                        sizeConfig.a()
                    )
                }

                // The radius is treated as dp and converted to pixels. For example, 8 on a screen
                // with density 2.0 gives 16 px. The mutate call keeps the change off other views
                // that share the same drawable state. If the background is not a GradientDrawable,
                // it is left as it is.
                this.borderRadius?.apply {
                    /** round the corners once the button has been laid out */
                    andesButton.post {
                        (andesButton.background?.mutate() as? GradientDrawable)?.cornerRadius =
                            this.toFloat() * andesButton.resources.displayMetrics.density
                    }
                }

                /** Enabling or disabling this button */
                this.enabled?.apply {
                    // The enabled state is left unchanged when enabled is null. A ButtonBrickData
                    // built without it defaults to true.
                    isEnabled = this
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
