/*
 * Shows the "kyc_onboarding" step by turning each emission of the view model's custom state into a
 * TitledContentView and appending it to the separator container's brick area. The shared
 * KycOnboardingView builder, created in onCreate, is filled with a header, a privacy footer,
 * bullet rows and a confirm button, then set as the titled view's only content. Footer and button
 * taps send their actions back to the view model, and the close control finishes the activity.
 * initViews builds the view model from the intent extras and flowManager only when extras exist.
 */
package com.quanerex.android.credits.expressmoney.views

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.expressmoney.databinding.ExpressMoneyKycOnboardingBinding
import com.quanerex.android.credits.expressmoney.viewmodel.KycOnboardingStepViewModel
import com.quanerex.android.credits.expressmoney.views.builders.KycOnboardingView
import com.quanerex.android.credits.ui_components.components.builders.AndesButtonBuilder
import com.quanerex.android.credits.ui_components.components.builders.CustomTextListBuilder
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.views.TitledContentView
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.utils.HtmlUtils
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.credits.ui_components.components.R as ComponentsR

/**
 * View step for the "kyc_onboarding" ui type.
 */
@ScreenUiType(uiType = "kyc_onboarding")
class KycOnboardingStepActivity : AbstractClientFlowActivity<KycOnboardingStepViewModel>() {

    /**
     * Holds the content view filled by the observer; every use goes through builder?, so each
     * builder step is skipped while this is still null.
     */
    var builder: KycOnboardingView? = null
    /**
     * Inflated on first access, which is setContentView in onCreate; the observer later reuses the
     * same binding to reach the separator container.
     */
    private val binding by lazy {
        ExpressMoneyKycOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Stores only a color resource id; it is resolved to an actual color through ContextCompat
     * when the close icon is tinted.
     */
    private val iconColor = AndesR.color.andes_gray_900_solid

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        // Created after setContentView with the activity as context, so the builder exists before
        // any state is observed once the activity is created.
        builder = KycOnboardingView(this)
        supportActionBar?.hide()
        // Colors the status bar with the accent color resource, since the action bar is hidden.
        HtmlUtils.setStatusBarColorFromResource(
            window,
            this@KycOnboardingStepActivity,
            AndesR.color.andes_accent_color
        )
    }

    override fun addObservers() {
        super.addObservers()
        // Each emission builds a fresh TitledContentView and adds it to the brick container;
        // nothing here removes views added by earlier emissions.
        viewModel.kycOnboardingCustomState.observe(this) {
            TitledContentView(this@KycOnboardingStepActivity).apply {

                // Collapse the page's default containers
                findViewById<ViewGroup>(ComponentsR.id.views_container).apply {
                    // Assigning layoutParams back, rather than only changing height on the object,
                    // makes the view request a new layout so the zero height takes effect.
                    this.layoutParams.apply { height = 0 }.also { layoutParams = it }
                }

                findViewById<ViewGroup>(ComponentsR.id.image_texts_container).apply {
                    this.layoutParams.apply { height = 0 }.also { layoutParams = it }
                }

                val primaryText = it.primaryText
                imageContainer.imageId = it.image
                imageContainer.imageType = ImageContainerType.IMAGE
                // Must come after the image id and type are set, since those are what it reads.
                imageContainer.setUpImage()
                title = primaryText.text

                val secondaryText = it.secondaryText
                builder?.apply {
                    // The header's FontModel copies style, size, alignment and line spacing one by
                    // one from the secondary text's font properties.
                    headerText = TextModel(
                        secondaryText.text,
                        FontModel(
                            fontStyle = secondaryText.fontProperties.fontStyle,
                            fontSize = secondaryText.fontProperties.fontSize,
                            alignment = secondaryText.fontProperties.alignment,
                            lineSpacing = secondaryText.fontProperties.lineSpacing
                        )
                    )
                }

                val privacyLinkText = it.privacyLinkText
                val privacyLinkIcon = it.privacyLinkIcon
                builder?.apply {
                    footerText = TextModel(
                        text = privacyLinkText.text,
                        fontModel = FontModel(
                            fontStyle = privacyLinkText.fontProperties.fontStyle,
                            fontSize = privacyLinkText.fontProperties.fontSize,
                            alignment = privacyLinkText.fontProperties.alignment,
                            lineSpacing = privacyLinkText.fontProperties.lineSpacing
                        )
                    )
                }

                builder?.apply {
                    footerIcon = privacyLinkIcon
                }

                val privacyLinkAction = it.privacyLinkAction
                // When the privacy action is null, footerAction is left untouched and keeps
                // whatever value the builder already had.
                privacyLinkAction?.let { action ->
                    builder?.apply {
                        footerAction = { viewModel.onAction(action) }
                    }
                }

                val bullets = it.bullets
                builder?.apply {
                    // Removing existing rows first keeps a repeated emission from stacking a
                    // second copy of the bullets.
                    findViewById<LinearLayoutCompat>(R.id.bullets_container).let { bulletsContainer ->
                        bulletsContainer.removeAllViews()
                        // Each bullet becomes one CustomTextListBuilder row with a single text and
                        // its icon as the start asset.
                        bullets.forEach { bullet ->
                            val textModel = TextModel(
                                text = bullet.text,
                                fontModel = bullet.fontProperties,
                                withPadding = bullet.withPadding,
                                accessibilityData = bullet.accessibilityData
                            )
                            val assetModel = AssetModel(
                                iconBullet = bullet.iconBullet
                            )
                            // getDimension returns pixels as a float and toInt truncates: at
                            // density 2.75, 8dp is 22.0 and gives 22 px. Both margins read the
                            // same dimension.
                            val topMargin = bulletsContainer.resources.getDimension(ComponentsR.dimen.credits_ui_components_8dp).toInt()
                            val leftMargin = bulletsContainer.resources.getDimension(ComponentsR.dimen.credits_ui_components_8dp).toInt()
                            bulletsContainer.addView(CustomTextListBuilder().apply {
                                texts = listOf(textModel)
                                startAsset = assetModel
                            }.build(context = this.context).apply {
                                // Padding is applied only if the built row has this container; the
                                // left value is reused for both horizontal sides and the top value
                                // for top and bottom.
                                findViewById<ViewGroup>(ComponentsR.id.container)?.let { container ->
                                    container.setPadding(
                                        leftMargin,
                                        topMargin,
                                        leftMargin,
                                        topMargin
                                    )
                                }
                            })
                        }
                    }
                }

                val mainButtonText = it.mainButtonText
                val mainAction = it.mainAction

                builder?.apply {
                    setConfirmButton(
                        AndesButtonBuilder().apply {
                            text = mainButtonText
                            // A null hierarchy from the state falls back to "QUIET".
                            hierarchy = it.mainButtonHierarchy ?: "QUIET"
                            enabled = mainAction.enabled!!
                            // The click sends the main action back to the view model, in the same
                            // way as the privacy footer action.
                            onClick = { viewModel.onAction(mainAction) }
                        }.build(context = this@KycOnboardingStepActivity).apply {
                            // Makes the button span the full width while keeping its own height.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                    )
                }

                // Tints the close icon with the gray color; if the separator has no such
                // ImageView, the tint is skipped.
                binding.separatorContainer.findViewById<ImageView>(ComponentsR.id.separator_container_close)?.let { iconImage ->
                    iconImage.setColorFilter(ContextCompat.getColor(this@KycOnboardingStepActivity, iconColor))
                }
                // The separator's own icon is replaced only when the state provides one.
                it.iconClose?.let { icon ->
                    binding.separatorContainer.icon = icon
                }
                binding.separatorContainer.closeEvent = {
                    finish()
                }
                // The builder is passed as a one-item list, so it is the titled view's only
                // content.
                builder?.let { view ->
                    setViews(listOf(view))
                }
            }.also {
                // Attaches the finished titled view inside the separator container's brick area in
                // the activity layout.
                binding.separatorContainer.findViewById<ViewGroup>(ComponentsR.id.separator_container_brick).addView(it)
            }
        }
    }

    override fun initViews() {
        // Without extras no view model is assigned here. ViewModelProvider returns the existing
        // instance for this activity if one exists, so the factory lambda runs only when none
        // does.
        intent?.extras?.let { extras ->
            viewModel = ViewModelProvider(this,
                BaseViewModelFactory {
                    return@BaseViewModelFactory KycOnboardingStepViewModel(extras, flowManager)
                }
            ).get(KycOnboardingStepViewModel::class.java)
        }
    }
}
