/*
 * Shows an interaction screen described by an InteractionScreen model. onCreate reads the model
 * from the launching intent, trying a JSON extra first and a serialized extra second, and passes
 * it to InteractionScreenViewModel, whose event stream is observed through a ViewStateDispatcher.
 * renderScreen fills the layout in this order: tracking, close button, image, title, linked
 * subtitle, help link, button group and item rows. Each click listener it wires receives this
 * activity and the screen. A broadcast receiver for the "FINISH_A" action is registered in
 * onCreate and unregistered in onDestroy, and handleActionError turns a failed action into an
 * error context for showError.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.InteractionScreenBinding
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Action
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.viewmodel.InteractionScreenViewModel
import com.mercadopago.android.multiplayer.commons.extensions.loadCanvasImageFromUrl
import com.mercadopago.android.multiplayer.commons.tracking.interactionscreen.InteractionScreenTracker
import com.mercadopago.android.multiplayer.commons.utils.AccessibilityFormatter
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper
import com.mercadopago.android.multiplayer.commons.utils.GsonFactory
import com.mercadopago.android.multiplayer.commons.utils.TextFormatter

class InteractionScreenActivity : BaseBindingActivity<InteractionScreenViewModel>() {

    /**
     * Inflated on first access, which happens at the latest when getContentView returns its root;
     * NONE skips locking, so every access must stay on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { InteractionScreenBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate and read in onDestroy; reading it before that assignment has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var finishReceiver: ActivityFinishReceiver
    private val tracker = InteractionScreenTracker()

    override fun getContentView(): View = binding.root

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call means no scope is requested when no CollaboratorComponent is available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes(WITHDRAW_SCOPE)

        // Registers a restyling migration behaviour that names InteractionScreenComposeActivity as
        // its target.
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.LegacyMigration(
                    InteractionScreenComposeActivity::class.java
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        showContent()

        // The receiver is given this activity and listens only for the "FINISH_A" action declared
        // in the filter below.
        finishReceiver = ActivityFinishReceiver(this)
        val filter = IntentFilter().apply {
            addAction("FINISH_A")
        }
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps cannot reach this receiver.
        ContextCompat.registerReceiver(
            this,
            finishReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Default for the subtitle; renderScreen replaces it with LinkMovementMethod whenever the
        // screen has a subtitle.
        binding.fragment.commonSubtitle.movementMethod = ScrollingMovementMethod()

        // The observer is attached before the model is handed to the view model.
        viewModel.eventLiveData.observe(this, Observer(ViewStateDispatcher(this, 14)))
        val interactionScreen = extractInteractionScreenFromIntent(intent)
        // May pass null when the intent has no extras, or when neither extra yields a model.
        viewModel.setInteractionScreen(interactionScreen)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in onCreate, so the receiver is not left registered after
        // the activity is gone.
        unregisterReceiver(finishReceiver)
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(InteractionScreenViewModel::class.java)

    /**
     * Resolution order: a parsable "interaction_screen_json" string wins. If that string is
     * missing, malformed or parses to null, the "interaction_screen" serializable is used,
     * provided it is an InteractionScreen. Example: malformed JSON plus a valid serializable extra
     * returns the serializable model.
     */
    private fun extractInteractionScreenFromIntent(intent: Intent): InteractionScreen? {
        return intent.extras?.let { bundle ->
            bundle.getString("interaction_screen_json")?.let { jsonString ->
                try {
                    val gson = GsonFactory.createGson()
                    val type = object : TypeToken<InteractionScreen>() {}.type
                    // Gson returns null for an empty string, which also sends control to the
                    // serializable fallback.
                    gson.fromJson<InteractionScreen>(jsonString, type)
                } catch (exception: JsonSyntaxException) {
                    // Only JsonSyntaxException is caught; it yields null, which lets the elvis
                    // fallback below run.
                    null
                }
            } ?: (bundle.getSerializable("interaction_screen") as? InteractionScreen)
        }
    }

    fun renderScreen(screen: InteractionScreen) {
        renderTracking(screen)
        renderCloseButton(screen)

        // The image is loaded from the model's URL with the shared canvas-image helper.
        loadCanvasImageFromUrl(binding.asset, screen.imageUrl)

        // Without a title the view keeps whatever text the layout gave it.
        screen.title?.let { title ->
            binding.fragment.commonTitle.text = TextFormatter.applyStyleTags(title)
        }

        screen.subtitle?.let { subtitle ->
            binding.fragment.commonSubtitle.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps tapped links from showing the default press highlight.
            binding.fragment.commonSubtitle.highlightColor = Color.TRANSPARENT
            binding.fragment.commonSubtitle.text =
                TextFormatter.applyLinkTags(subtitle, context = this, callbackModel = SubtitleLinkClickHandler(this, screen))
            // If removing the currency symbol changes nothing, no contentDescription is set and
            // the visible text is used. Otherwise the stripped text, with link tags applied but no
            // click callback, is used as the description.
            val cleanedText = AccessibilityFormatter.stripCurrencySymbol(subtitle)
            if (cleanedText != subtitle) {
                binding.fragment.commonSubtitle.contentDescription = TextFormatter.applyLinkTags(cleanedText)
            }
        }

        // The help link is made visible only when the model has one; a null label shows as empty
        // text.
        screen.helpLink?.let { helpLink ->
            binding.fragment.commonLink.isVisible = true
            binding.fragment.commonLink.text = helpLink.label ?: ""
            binding.fragment.commonLink.setOnClickListener(
                PaymentMethodClickListener(20, this, helpLink, screen)
            )
        }

        // create buttons
        val buttonList = ArrayList<AndesButton>()
        // One AndesButton is made per model button, with its hierarchy mapped from the button
        // type.
        screen.buttons?.forEach { button ->
            val buttonText = button.label
            val androidButton = AndesButton(
                this,
                hierarchy = ButtonHierarchyMapper.toButtonHierarchy(button.type),
                text = buttonText
            )
            androidButton.setOnClickListener(ButtonClickListener(this, androidButton, button, screen))
            // Only the exact strings "disabled" and "hidden" are special; any other status, null
            // included, leaves the button enabled. INVISIBLE hides the button but keeps its space
            // in the group.
            when (button.status) {
                "disabled" -> androidButton.isEnabled = false
                "hidden" -> androidButton.visibility = View.INVISIBLE
                else -> androidButton.isEnabled = true
            }
            buttonList.add(androidButton)
        }
        // With no buttons the group is left untouched, so it keeps its layout defaults.
        if (buttonList.isNotEmpty()) {
            binding.ctaShorts.setButtons(buttonList)
            binding.ctaShorts.distribution = AndesButtonGroupDistribution.VERTICAL
        }

        // The `== true` turns the nullable result into a Boolean, so the container is hidden both
        // for a null list and for an empty one.
        binding.fragment.itemsContainer.isVisible = screen.ftuItems?.isNotEmpty() == true
        screen.ftuItems?.forEach { item ->
            val view = LayoutInflater.from(this).inflate(
                com.mercadopago.android.multiplayer.commons.R.layout.multiplayer_commons_item_row,
                binding.fragment.itemsContainer,
                false
            )

            // A missing item text is rendered as an empty string rather than skipped.
            view.findViewById<AndesTextView>(com.mercadopago.android.multiplayer.commons.R.id.item_row_text).text =
                TextFormatter.applyStyleTags(item.text ?: "")
            view.findViewById<ImageView>(com.mercadopago.android.multiplayer.commons.R.id.item_row_asset).apply {
                loadCanvasImageFromUrl(this, item.imageUrl)
            }

            // Each row fills the container's width and wraps its own height.
            binding.fragment.itemsContainer.addView(
                view,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    private fun renderTracking(screen: InteractionScreen) {
        val trackData = screen.trackData
        // A non-empty trackData goes through trackWithFragment unchanged; otherwise a property map
        // is built from the model.
        if (!trackData.isNullOrEmpty()) {
            // A null or empty trackPath falls back to "/mplayer/interaction_screen"; for example,
            // trackPath "" tracks that default path.
            tracker.trackWithFragment(screen.trackPath.takeIf { !it.isNullOrEmpty() }
                ?: "/mplayer/interaction_screen", trackData)
        } else {
            // cause, message_id and type are always sent, with an empty string standing in for
            // null.
            val properties = hashMapOf<String, Any?>()
            properties["cause"] = screen.trackCause.orEmpty()
            properties["message_id"] = screen.messageId.orEmpty()
            properties["type"] = screen.type.orEmpty()
            // help_rate is added only when the model has a value for it.
            screen.helpRate?.let {
                properties["help_rate"] = it
            }
            tracker.track(screen.trackPath.takeIf { !it.isNullOrEmpty() } ?: "/mplayer/interaction_screen",
                properties)
        }
    }

    private fun renderCloseButton(screen: InteractionScreen) {
        val modalClose = binding.titleBar.modalClose
        // Without a closeButton, the position and icon come from the layout and only the click
        // listener below is set.
        screen.closeButton?.apply {
            (modalClose.layoutParams as RelativeLayout.LayoutParams).apply {
                // "right" and any unrecognised or null type both align the button to the right.
                when (type) {
                    "left" -> {
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    }
                    "right" -> {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                    else -> {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }
            }.also {
                // Assigning the params again is what makes the view apply the added rule.
                modalClose.layoutParams = it
            }
            when (icon) {
                "ic_close" -> {
                    // The plain variants are tinted with the theme's accent fill colour.
                    modalClose.setImageResource(com.mercadopago.android.multiplayer.commons.R.drawable.multiplayer_commons_ic_close)
                    modalClose.imageTintList = ColorStateList.valueOf(
                        ColorTokenResolver.getThemeAttributeData(
                            this@InteractionScreenActivity,
                            com.quanerex.android.andesui.R.attr.andesColorFillAccent
                        )
                    )
                }
                "ic_back" -> {
                    modalClose.setImageResource(com.mercadopago.android.multiplayer.commons.R.drawable.multiplayer_commons_ic_back)
                    modalClose.imageTintList = ColorStateList.valueOf(
                        ColorTokenResolver.getThemeAttributeData(
                            this@InteractionScreenActivity,
                            com.quanerex.android.andesui.R.attr.andesColorFillAccent
                        )
                    )
                }
                "ic_close_black" -> {
                    // The "_black" variants use the fixed gray colour resource instead of the
                    // theme colour.
                    modalClose.setImageResource(com.mercadopago.android.multiplayer.commons.R.drawable.multiplayer_commons_ic_close)
                    modalClose.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@InteractionScreenActivity,
                            com.quanerex.android.andesui.R.color.andes_gray_550
                        )
                    )
                }
                "ic_back_black" -> {
                    modalClose.setImageResource(com.mercadopago.android.multiplayer.commons.R.drawable.multiplayer_commons_ic_back)
                    modalClose.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@InteractionScreenActivity,
                            com.quanerex.android.andesui.R.color.andes_gray_550
                        )
                    )
                }
                else -> {
                    // Unknown icon names fall back to the close drawable and leave the tint
                    // unchanged.
                    modalClose.setImageResource(com.mercadopago.android.multiplayer.commons.R.drawable.multiplayer_commons_ic_close)
                }
            }
        }
        // Set whether or not the model has a closeButton, so the button always responds to clicks.
        modalClose.setOnClickListener(BackClickListener(this, screen))
    }

    fun handleActionError(action: Action, throwable: Throwable) {
        val builder =
            ErrorContextBuilder(FLOW, ACTION_REQUEST_CODE, InteractionScreenActivity::class.java.simpleName).apply {
                // Example detail: command "open", param null and message "boom" give "Error
                // opening open, value: null, exception: boom".
                setDetail("Error opening ${action.command}, value: ${action.param}, exception: ${throwable.message}")
            }
        showError(throwable, builder.build())
    }

    companion object {
        /**
         * Flow, request code and scope are fixed values used by handleActionError and
         * onBehavioursCreated.
         */
        private const val ACTION_REQUEST_CODE = 98
        private const val FLOW = "P2P"
        private const val WITHDRAW_SCOPE = "withdraw"
    }
}
