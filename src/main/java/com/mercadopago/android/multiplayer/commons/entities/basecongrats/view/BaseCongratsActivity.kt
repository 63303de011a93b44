/*
 * Builds a congrats feedback screen from the CongratsData in the launching intent and places it
 * inside the activity's root container. onCreate reads the data and inflates the simple congrats
 * layout. It then builds a header from the title, description and highlight, adds one button per
 * action, picks a screen colour from the status and finally loads any thumbnail. Subclasses can
 * supply a close listener through createCloseListener and can override onActionSelected, whose
 * default opens the action link and finishes.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecongrats.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.c
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.header.a
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.ActivityBaseCongratsBinding
import com.mercadopago.android.multiplayer.commons.databinding.CongratsSimpleBinding
import com.mercadopago.android.multiplayer.commons.dto.congrats.CongratsData
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.viewmodel.BaseCongratsViewModel
import com.mercadopago.android.multiplayer.commons.extensions.loadDrawableFromOdr
import com.mercadopago.android.multiplayer.commons.extensions.loadDrawableFromUrl
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper
import com.mercadopago.android.multiplayer.commons.utils.CongratsMapper
import com.mercadopago.android.multiplayer.commons.widgets.congrats.CongratsActionsListener
import com.mercadopago.android.multiplayer.commons.widgets.congrats.CongratsHeaderViews
import com.mercadopago.android.multiplayer.commons.widgets.congrats.ThumbnailAssetListener
import com.mercadopago.android.multiplayer.commons.widgets.congrats.ThumbnailType

@StabilityInferred(parameters = 0)
abstract class BaseCongratsActivity : BaseBindingActivity<BaseCongratsViewModel>(),
    CongratsActionsListener {

    /**
     * Inflated on first access. NONE skips synchronization, so it must only be read from a single
     * thread.
     */
    private val lazyBinding = lazy(LazyThreadSafetyMode.NONE) {
        ActivityBaseCongratsBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate from the intent extras. It stays null when the extra is absent, and then no
     * congrats views are built.
     */
    protected var congratsData: CongratsData? = null

    /**
     * Final so that every subclass shows the same root; the first call here inflates the binding.
     */
    final override fun getContentView() = lazyBinding.value.root

    final override fun onRetry() {
        //nothing
    }

    /**
     * The default null leaves the feedback screen without a close listener. Subclasses return one
     * to handle the close action from CongratsData.
     */
    open fun createCloseListener(action: Actions?): View.OnClickListener? = null

    /**
     * An action without a link does nothing here and the activity stays open. With a link, the
     * link is opened through openExternalUrl and the activity finishes.
     */
    override fun onActionSelected(action: Actions) {
        action.link?.let {
            openExternalUrl(0, it)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the companion key; an intent without extras yields null.
        congratsData = intent.extras?.getParcelable(INTENT_CONGRATS_DATA_KEY)

        congratsData?.also { data ->
            val binding = CongratsSimpleBinding.inflate(layoutInflater)
            // The congrats layout fills the activity's root container
            val parentView = binding.root
            parentView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )

            lazyBinding.value.root.addView(parentView)

            // Lowercased before it is compared with each CongratsMapper.Status status string
            // further down.
            val status = data.status?.lowercase()
            val closeListener = createCloseListener(data.closeAction)
            val headerViews = CongratsHeaderViews()

            // A null title or description becomes empty text, so the header is still built.
            val title = data.title.orEmpty()
            val description = data.description.orEmpty()
            val headerText = AndesFeedbackScreenText(
                title,
                AndesFeedbackScreenTextDescription(description),
                data.highlight
            )
            headerViews.header = AndesFeedbackScreenHeader(headerText)

            val andesButtonList = mutableListOf<View>()
            // One button per action, in list order. Each click goes through onActionSelected, so
            // subclass overrides take effect.
            data.actions.orEmpty().forEach { action ->
                val label = action.label
                AndesButton(
                    this@BaseCongratsActivity,
                    hierarchy = ButtonHierarchyMapper.toButtonHierarchy(action.type),
                    label = label
                ).apply {
                    setOnClickListener {
                        onActionSelected(action)
                    }
                }.also {
                    andesButtonList.add(it)
                }
            }

            // With no actions, a primary button with an empty label is added that only finishes
            // the activity. This way the screen built here has at least one button.
            if (andesButtonList.isEmpty()) {
                AndesButton(
                    this@BaseCongratsActivity,
                    hierarchy = ButtonHierarchyMapper.toButtonHierarchy("primary"),
                    label = ""
                ).apply {
                    setOnClickListener {
                        finish()
                    }
                }.also {
                    andesButtonList.add(it)
                }
            }

            // Buttons are stacked vertically; closeListener may be null.
            val feedbackScreenActions = AndesFeedbackScreenActions(
                AndesButtonGroup(
                    this,
                    buttons = andesButtonList,
                    distribution = AndesButtonGroupDistribution.VERTICAL,
                ),
                closeListener
            )

            val feedbackScreen = headerViews.header?.let { header ->
                val screenStatus = CongratsMapper.Status.values().firstOrNull { type -> type.status == status }

                // Status to colour: SUCCESS and APPROVED give green, PENDING gives orange,
                // RECOVERABLE gives red, and any status matching no entry also gives red.
                val feedbackColor = when (screenStatus) {
                    CongratsMapper.Status.SUCCESS -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.GREEN)
                    CongratsMapper.Status.PENDING -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.ORANGE)
                    CongratsMapper.Status.RECOVERABLE -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED)
                    CongratsMapper.Status.APPROVED -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.GREEN)
                    else -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED)
                }

                c(
                    context = this,
                    feedbackScreenType = feedbackColor,
                    headerModel = header,
                    actions = feedbackScreenActions
                )
            }
            // Stored on headerViews, the same object handed to the thumbnail listeners below.
            headerViews.screen = feedbackScreen

            // Added to the congrats layout, which is already attached to the activity root.
            parentView.addView(headerViews.screen)

            // Thumbnail handling runs after the screen is attached. A null thumbnail or a null
            // thumbnailType leaves the screen without an asset from this step.
            data.thumbnail?.let {
                when (it.thumbnailType) {
                    null -> {
                    }

                    // ODR and URL thumbnails are loaded through a listener built around
                    // headerViews, not set directly.
                    ThumbnailType.BMS_ODR -> {
                        loadDrawableFromOdr(
                            it.value,
                            ThumbnailAssetListener(headerViews, 0)
                        )
                    }

                    ThumbnailType.PATH -> {
                        // A PATH value is set straight on the screen, with no loader or listener.
                        headerViews.screen?.setFeedbackScreenAsset(a.c(it.value))
                    }

                    ThumbnailType.URL -> {
                        loadDrawableFromUrl(
                            it.value,
                            ThumbnailAssetListener(headerViews, 1)
                        )
                    }
                }
            }

        }

        // Runs even when congratsData was null, and then only the empty root container is shown.
        showContent()
    }

    /**
     * The view model is obtained through ViewModelProvider, scoped to this activity.
     */
    final override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(BaseCongratsViewModel::class.java)

    companion object {
        // Key under which onCreate expects the parcelable CongratsData in the intent extras.
        const val INTENT_CONGRATS_DATA_KEY = "congrats_data"
    }
}
