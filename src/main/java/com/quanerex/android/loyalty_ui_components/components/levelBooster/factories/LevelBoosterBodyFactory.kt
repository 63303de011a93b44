/*
 * Fills the level booster body layout from a LoyaltyLevelBoosterBodyResponse. `supports` decides
 * whether the model qualifies. `bindView` then walks the booster's sections in a fixed order:
 * description, scarcity, challenges, action row, accessibility text, action button and status
 * pill. It shows each present section and hides each absent one. The layout keeps the booster in
 * `challengesResponse`, and its challenges container is cleared and rebuilt on every bind. The
 * root is made visible only at the very end; a missing booster or a root of the wrong type hides
 * it instead.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.factories

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.loyalty_ui_components.components.ColorRes
import com.quanerex.android.loyalty_ui_components.components.DimenRes
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterActionBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.challenge.ChallengeView
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.model.LoyaltyLevelBoosterBodyResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.view.LevelBoosterBodyLayout
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

class LevelBoosterBodyFactory : ComponentFactory {
    /**
     * True only for a body response whose booster is non-null and has at least one of scarcity,
     * challenges, description or action. The `== true` turns a null chain into false. A booster
     * that carries only an action button or a status pill is therefore not supported.
     */
    override fun supports(model: ComponentModelMarker) =
        (model as? LoyaltyLevelBoosterBodyResponse)?.booster?.let { booster ->
            booster.scarcity != null || booster.challenges != null || booster.description != null || booster.action != null
        } == true

    override fun bindView(
        model: ComponentModelMarker,
        binding: ViewBinding
    ) {
        // A binding of another type returns without touching any visibility, while a wrong model
        // type, a null booster or a wrong root type below hides the root.
        val bodyBinding = (binding as? LevelBoosterActionBinding) ?: return
        val component = model as? LoyaltyLevelBoosterBodyResponse

        val level = bodyBinding.root as? LevelBoosterBodyLayout

        if (component?.booster == null || level == null) {
            bodyBinding.root.visibility = View.GONE
            return
        }

        val booster = component.booster ?: return

        // Stores the booster on the layout before any section is filled.
        level.challengesResponse = booster

        // Clears the dividers and challenge views added by an earlier bind; without this, each
        // rebind would append another copy of the challenge list.
        level.challengesContainer.removeAllViews()

        val description = booster.description
        // Only a non-null text shows the description, so an empty string still counts as present
        // here, unlike the scarcity and pill checks, which use `isNullOrEmpty`.
        if (description?.text != null) {
            level.binding.description.visibility = View.VISIBLE
            T4.d(level.binding.description, description)
        } else {
            level.binding.description.visibility = View.GONE
        }

        val scarcity = booster.scarcity
        if (scarcity != null) {
            val label = scarcity.label
            val text = label?.text
            // Scarcity needs a label with non-empty text; a null or empty text hides the scarcity
            // row, and the icon's visibility is not changed in that case.
            if (!text.isNullOrEmpty()) {
                level.binding.scarcity.visibility = View.VISIBLE
                T4.d(level.binding.scarcity, scarcity.label)
                // The label's left padding depends on the icon: `ui_050m` when an image URL is
                // present, `ui_2m` when the icon is hidden.
                val hasScarcityIcon = scarcity.image.isNullOrEmpty().not()
                val scarcityImageView = level.binding.scarcityImage
                if (hasScarcityIcon) {
                    val imageUrl = scarcity.image!!
                    scarcityImageView.visibility = View.VISIBLE
                    CanvasManager.getInstance().loadImage(
                        level.binding.root.context, imageUrl, scarcityImageView
                    )
                    level.binding.scarcity.setPadding(
                        level.resources.getDimension(DimenRes.ui_050m).toInt(),
                        0,
                        0,
                        0
                    )
                } else {
                    scarcityImageView.visibility = View.GONE
                    level.binding.scarcity.setPadding(
                        level.resources.getDimension(DimenRes.ui_2m).toInt(),
                        0,
                        0,
                        0
                    )
                }
            } else {
                level.binding.scarcity.visibility = View.GONE
            }
        } else {
            level.binding.scarcity.visibility = View.GONE
        }

        val challenges = booster.challenges
        // A null or empty list adds nothing, so the container stays empty after the clear above.
        if (!challenges.isNullOrEmpty()) {
            challenges.forEach { challenge ->
                val challengeView = ChallengeView(level.context)
                val hideDivider = challenge.topDividerHidden
                val dividerColor = challenge.topDividerColor
                // A null `topDividerHidden` counts as not hidden, so a divider view is inserted
                // above every challenge unless the flag is explicitly true.
                if (hideDivider != true) {
                    val view = View(level.context)

                    val height = level.resources.getDimension(
                        DimenRes.loyalty_ui_components_level_booster_divider_height
                    ).toInt()
                    view.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, height
                    )

                    // A null or empty color falls back to the divider color resource. Otherwise
                    // `Color.parseColor` reads the string, and an unparseable value throws
                    // `IllegalArgumentException`, which ends the bind with the later sections
                    // unset.
                    if (dividerColor.isNullOrEmpty()) {
                        view.setBackgroundColor(
                            ContextCompat.getColor(
                                level.context,
                                ColorRes.loyalty_ui_components_level_booster_divider
                            )
                        )
                    } else {
                        view.setBackgroundColor(Color.parseColor(dividerColor))
                    }

                    level.challengesContainer.addView(view)
                }

                // The title is always shown. The subtitle and left icon are made visible only when
                // present; otherwise their visibility is left as it was.
                challengeView.titleView.visibility = View.VISIBLE
                T4.d(challengeView.titleView, challenge.title)

                if (challenge.subtitle != null) {
                    challengeView.subtitleView.visibility = View.VISIBLE
                    T4.d(challengeView.subtitleView, challenge.subtitle)
                }

                if (challenge.leftIcon != null) {
                    challengeView.leftIconView.visibility = View.VISIBLE
                    CanvasManager.getInstance().loadImage(
                        challengeView.context,
                        challenge.leftIcon,
                        challengeView.leftIconView
                    )
                }

                if (challenge.backgroundColor != null) {
                    challengeView.setBackgroundColor(Color.parseColor(challenge.backgroundColor))
                }

                // The screen-reader label prefers `accessibilityDescription` and falls back to the
                // title text.
                challengeView.contentDescription = if (challenge.accessibilityDescription != null) {
                    challenge.accessibilityDescription
                } else {
                    challenge.title.text!!
                }

                level.challengesContainer.addView(challengeView)
            }
        }

        val actionResponse = booster.action
        val actionView = level.actionView
        // The action row is shown only for a non-null action. Its divider follows the same rules
        // as the challenge dividers: a null hidden flag shows it, and a null or empty color uses
        // the resource.
        if (actionResponse != null) {
            T4.d(actionView.binding.actionText, actionResponse.title)

            with(actionView) {
                if (actionResponse.rightIcon != null) {
                    this.binding.actionImage.visibility = View.VISIBLE
                    CanvasManager.getInstance().loadImage(
                        this.binding.root.context,
                        actionResponse.rightIcon,
                        this.binding.actionImage,
                    )
                } else {
                    this.binding.actionImage.visibility = View.GONE
                }
            }

            with(actionView) {
                val hideDivider = actionResponse.topDividerHidden
                val dividerColor = actionResponse.topDividerColor
                if (hideDivider == true) {
                    this.binding.actionDivider.visibility = View.GONE
                } else {
                    this.binding.actionDivider.visibility = View.VISIBLE
                    if (dividerColor.isNullOrEmpty()) {
                        this.binding.actionDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                actionView.context,
                                ColorRes.loyalty_ui_components_level_booster_divider
                            )
                        )
                    } else {
                        this.binding.actionDivider.setBackgroundColor(Color.parseColor(dividerColor))
                    }
                }
            }

            // With a link, taps on the row root call `onLinkClicked`; without one,
            // `setAccessibilityWithoutLink` is called and no click listener is set here.
            if (actionResponse.link != null) {
                val link = actionResponse.link
                actionView.isClickable = true
                actionView.binding.root.setOnClickListener {
                    actionView.onLinkClicked(link)
                }
            } else {
                actionView.setAccessibilityWithoutLink()
            }
            actionView.visibility = View.VISIBLE
        } else {
            actionView.visibility = View.GONE
        }

        val accessibilityDescription = booster.accessibilityDescription
        // Without an explicit description, the text is built from the description, scarcity label
        // and pill label with "." separators; null entries are dropped but the separators stay.
        // Example: description "Earn 2x", scarcity "3 days left" and no pill give ["Earn 2x", ".",
        // "3 days left", ".", null], which joins to "Earn 2x . 3 days left .".
        if (accessibilityDescription != null) {
            level.setAccessibility(accessibilityDescription)
        } else {
            val list = listOf(
                booster.description?.text,
                ".",
                booster.scarcity?.label?.text,
                ".",
                booster.statusPill?.label?.text,
            )
            val accessibilityText = list.filterNotNull().joinToString(" ")
            level.setAccessibility(accessibilityText)
        }

        val actionButtonData = booster.actionButton
        // The action button view gets the title text and a divider styled like the action row's.
        // Its click listener passes the whole `actionButton` model to `onActionButtonClicked`.
        if (actionButtonData != null) {
            val actionButtonView = level.actionButtonView
            val title = actionButtonData.title
            actionButtonView.setText(title.text!!)
            val hideDivider = actionButtonData.topDividerHidden
            val dividerColor = actionButtonData.topDividerColor

            with(actionButtonView) {
                if (hideDivider == true) {
                    this.binding.actionDivider.visibility = View.GONE
                } else {
                    this.binding.actionDivider.visibility = View.VISIBLE
                    if (dividerColor.isNullOrEmpty()) {
                        this.binding.actionDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                actionButtonView.context,
                                ColorRes.loyalty_ui_components_level_booster_divider
                            )
                        )
                    } else {
                        this.binding.actionDivider.setBackgroundColor(Color.parseColor(dividerColor))
                    }
                }
                this.binding.actionButton.setOnClickListener {
                    actionButtonView.onActionButtonClicked(actionButtonData)
                }
                actionButtonView.visibility = View.VISIBLE
            }
        } else {
            level.binding.actionButton.visibility = View.GONE
        }

        // A pill whose label text is null or empty is hidden. The elvis branch runs only when
        // `statusPill` is null, because `apply` returns its non-null receiver.
        booster.statusPill?.apply {
            if (!this.label?.text.isNullOrEmpty()) {
                level.binding.pill.visibility = View.VISIBLE
                T4.d(level.binding.pill, this.label)

                // Caps the pill at a quarter of the device screen width taken from system metrics;
                // for example, 1080 px gives a `maxWidth` of 270 px. `setPillColor` runs only for
                // a non-empty color.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val maxTextWidth = (screenWidth * 0.25).toInt()
                level.binding.pill.maxWidth = maxTextWidth
                if (!this.color.isNullOrEmpty()) {
                    level.setPillColor(this.color)
                }
            } else {
                level.binding.pill.visibility = View.GONE
            }
        } ?: run {
            level.binding.pill.visibility = View.GONE
        }

        // The root becomes visible last, after every section has been bound.
        bodyBinding.root.visibility = View.VISIBLE
    }
}
