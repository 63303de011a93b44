/*
 * Builds a KYC onboarding screen from the view model's custom LiveData state. `initViews` creates
 * the view model from the intent extras, and `onCreate` inflates the binding and creates the
 * `KycOnboardingView` content builder. On each emitted state, `addObservers` fills that builder
 * with header text, a footer link, bullets and a confirm button. It then wraps the builder in a
 * new `TitledContentView` and adds it to the binding's brick container. `contentBuilder` is shared
 * state that the observer reads only through null-safe calls.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickFunction
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.databinding.KycOnboardingStepBinding
import com.quanerex.android.credits.merchant.enrollment.viewmodel.KycOnboardingStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.builders.KycOnboardingView
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.builders.AndesButtonBuilder
import com.quanerex.android.credits.ui_components.components.builders.CustomTextListBuilder
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.views.CustomTextListView
import com.quanerex.android.credits.ui_components.components.views.TitledContentView
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.utils.HtmlUtils

/**
 * Tags the activity with the "kyc_onboarding" screen UI type.
 */
@ScreenUiType(uiType = "kyc_onboarding")
class KycOnboardingStepActivity : EnrollmentAbstractClientFlowActivity<KycOnboardingStepViewModel>() {
    companion object {
        private const val DEFAULT_CODE = 0
    }

    /**
     * Stays null until `onCreate` assigns it, so every use in the observer is null-safe and the
     * confirm button is only built when it is set.
     */
    var contentBuilder: KycOnboardingView? = null

    /** gray color of the X icon */
    private val grayColor = AndesColorTokens.andesColorGraySolid900

    /** Generate the binding of this screen. */
    private val binding: KycOnboardingStepBinding by lazy(
        KycOnboardingStepBindingProvider(this, 0),
    )

    /** Function to init the view. */
    override fun initViews() {
        // The view model is created only when the intent carries extras; without them, `viewModel`
        // keeps whatever value the base class gives it.
        intent?.extras?.let { bundle ->
            val function = BrickFunction(bundle, this, 27)
            // The factory receives the `BrickFunction` wrapping the extras, so the view model is
            // built from the launching intent's data.
            viewModel = ViewModelProvider(this, BaseViewModelFactory(function))[KycOnboardingStepViewModel::class.java]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before building `contentBuilder`, which is constructed from
        // this activity.
        setContentView(binding.root)
        contentBuilder = KycOnboardingView(this)
        supportActionBar?.h()
        // Sets the status bar colour from the Andes accent colour resource.
        HtmlUtils.setStatusBarColorFromResource(window, this, ColorResources.andes_accent_color)
    }

    /** Function that defines all the observer of livedata on viewmodel. */
    override fun addObservers() {
        // The base observers are registered first, before this screen's own state observer.
        super.addObservers()
        (viewModel as KycOnboardingStepViewModel).kycOnboardingCustomState.observe(
            this,
            LiveDataObserver { viewData ->
                val viewToInflate = TitledContentView(this).apply {
                    // Collapses the titled view's views container to zero height; reassigning the
                    // mutated `layoutParams` makes the view apply the new height.
                    findViewById<ViewGroup>(ComponentIds.views_container).apply {
                        layoutParams.also {
                            it.height = 0
                        }
                        this.layoutParams = layoutParams
                    }
                    // The image/texts container gets the same zero-height treatment.
                    findViewById<ViewGroup>(ComponentIds.image_texts_container).apply {
                        layoutParams.also {
                            it.height = 0
                        }
                        this.layoutParams = layoutParams
                    }
                }
                // Despite its name, `imageAsset` holds the primary text, which becomes the title
                // of the titled view.
                val imageAsset = viewData.primaryText
                val image = viewData.image
                viewToInflate.imageContainer.setImageId(image)
                viewToInflate.imageContainer.imageType = ImageContainerType.IMAGE
                // The image id and type must be set before `setUpImage` so it draws an image of
                // the given id.
                viewToInflate.imageContainer.setUpImage()
                viewToInflate.title = imageAsset.text
                // The header text is built from `secondaryText`, copying style, size, alignment
                // and line spacing into a `FontModel`.
                viewData.secondaryText.let { sellingData ->
                    contentBuilder?.setHeaderText(
                        TextModel(
                            text = sellingData.text,
                            font = FontModel(
                                style = sellingData.fontProperties.fontStyle,
                                size = sellingData.fontProperties.fontSize,
                                alignment = sellingData.fontProperties.alignment,
                                lineSpacing = sellingData.fontProperties.lineSpacing,
                            ),
                        ),
                    )
                }
                viewData.privacyLinkText.let { securityLinkText ->
                    val icon = viewData.privacyLinkIcon
                    // The footer text uses the same field-by-field font mapping as the header.
                    contentBuilder?.setFooterText(
                        TextModel(
                            text = securityLinkText.text,
                            font = FontModel(
                                style = securityLinkText.fontProperties.fontStyle,
                                size = securityLinkText.fontProperties.fontSize,
                                alignment = securityLinkText.fontProperties.alignment,
                                lineSpacing = securityLinkText.fontProperties.lineSpacing,
                            ),
                        ),
                    )
                    contentBuilder?.setFooterIcon(
                        iconId = icon,
                    )
                    // A footer action is attached only when `privacyLinkAction` is non-null; it is
                    // passed code 1, while the main button callback gets 0.
                    viewData.privacyLinkAction?.let { securityLinkAction ->
                        contentBuilder?.setFooterAction(
                            action = KycActionCallback(this@KycOnboardingStepActivity, securityLinkAction, 1),
                        )
                    }
                    viewData.bullets.let {
                        val bullets = viewData.bullets
                        val iconBullet = viewData.bulletsIcon
                        contentBuilder?.apply builder@{
                            // `findViewById` here runs on the content builder, not the activity,
                            // so the bullets container is looked up inside the builder's views.
                            findViewById<LinearLayoutCompat>(EnrollmentViewIds.bullets_container).apply {
                                // Clearing the container first means a new state replaces the
                                // bullets rather than appending to earlier ones.
                                removeAllViews()
                                // Each bullet becomes one `CustomTextListView` holding a single
                                // text with the shared bullet icon as its start asset; for
                                // example, three bullets give three rows.
                                bullets.forEach { bullet ->
                                    val assetModel = AssetModel(iconId = iconBullet)
                                    // Vertical and horizontal padding are both read from the same
                                    // 8dp dimension and truncated to whole pixels.
                                    val verticalSpacing = resources
                                        .getDimension(ComponentDimenIds.credits_ui_components_8dp)
                                        .toInt()
                                    val horizontalSpacing = resources
                                        .getDimension(ComponentDimenIds.credits_ui_components_8dp)
                                        .toInt()
                                    CustomTextListBuilder().apply {
                                        texts = listOf(bullet)
                                        startAsset = assetModel
                                    }.also {
                                        CustomTextListView(this@builder.context).apply {
                                            // The builder's `apply` configures the freshly created
                                            // list view.
                                            it.apply(this)
                                            // Padding is applied to the view's inner container
                                            // only if that container exists.
                                            findViewById<ViewGroup>(ComponentIds.container)?.setPadding(
                                                horizontalSpacing,
                                                verticalSpacing,
                                                horizontalSpacing,
                                                verticalSpacing,
                                            )
                                        }.also { view ->
                                            this.addView(view)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The button is built only while `contentBuilder` is set.
                    if (contentBuilder != null) viewData.run {
                        AndesButtonBuilder().apply {
                            text = mainButtonText
                            // A null hierarchy falls back to "QUIET".
                            hierarchy = this@run.mainButtonHierarchy ?: "QUIET"
                            // `mainAction.enabled` must be non-null here; a null value makes `!!`
                            // throw.
                            enabled = mainAction.enabled!!
                            onClick = KycActionCallback(this@KycOnboardingStepActivity, mainAction, 0)
                        }.build(this@KycOnboardingStepActivity).apply {
                            // The button fills the parent's width and wraps its content height.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                        }.run {
                            contentBuilder?.setConfirmButton(this)
                        }
                    }
                    // Tints the close icon in the separator with the gray token, if that view is
                    // present.
                    binding.contentView.findViewById<ImageView?>(ComponentIds.separator_container_close)?.run {
                        setColorFilter(
                            grayColor,
                        )
                    }
                    // A custom close icon is set only when `iconClose` is provided.
                    viewData.iconClose?.let {
                        binding.contentView.setIcon(
                            iconId = it,
                        )
                    }
                    // The close event uses the same binding provider class as the lazy binding,
                    // with argument 1 instead of 0.
                    binding.contentView.setCloseEvent(
                        KycOnboardingStepBindingProvider(this@KycOnboardingStepActivity, 1),
                    )
                    // The content builder becomes the only child view handed to the titled view.
                    contentBuilder?.let { builder ->
                        viewToInflate.setViews(
                            listOf(
                                builder,
                            ),
                        )
                    }
                    // The finished titled view is added to the brick separator container inside
                    // the binding's content view.
                    binding.contentView.findViewById<ViewGroup>(
                        ComponentIds.separator_container_brick,
                    ).addView(viewToInflate)
                }
            },
        )
    }

    /**
     * Wraps a plain function as a LiveData `Observer`, forwarding each value unchanged to that
     * function.
     */
    private class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }

        /**
         * Equality follows the wrapped function, so two wrappers around the same function instance
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is LiveDataObserver<*> && function == other.function
        }

        /**
         * The hash code matches `equals` by using the function's hash.
         */
        override fun hashCode() = function.hashCode()
    }
}
