/*
 * Shows a modal screen built from a DialogConfiguration, taken from the "config" parcelable extra
 * or else parsed from the deep link's "config" query parameter as snake_case JSON. onCreate
 * inflates the layout, resolves the configuration, then fills the close button, an optional header
 * image, one centered text view per label and up to two action buttons, each wired to a
 * ClickActionListener, and finally sends the configured track plus a fixed modal track.
 * bindDialogAction prefers a remote static text over the action's own text. onBehavioursCreated
 * asks the collaborator component for the "withdraw" scope.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

import com.quanerex.android.static_resources.ResourcesProvider
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.databinding.DaComponentsModalBinding
import com.mercadopago.android.digital_accounts_components.dialog.DialogConfiguration
import com.mercadopago.android.digital_accounts_components.track_handler.ModalTrackFactory
import com.mercadopago.android.digital_accounts_components.utils.DialogTrackUtils
import com.mercadopago.android.digital_accounts_components.utils.dpToPxInContext
import com.mercadopago.android.digital_accounts_components.utils.setVisible

@Deprecated(
    "unified all modals dialogs in a single class DaCardModalDialogActivity, need to change the json structure too",
    replaceWith = ReplaceWith(
        "DaCardModalDialogActivity",
        "com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity"
    )
)
class DaModalActivity : DaBaseActivity() {
    lateinit var binding: DaComponentsModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates against contentView with attachToRoot false, so layout params resolve against
        // that parent while setContentView adds the view itself.
        val modalBinding = DaComponentsModalBinding.bind(layoutInflater.inflate(LayoutResources.da_components_modal, contentView, false))
        setContentView(modalBinding.root)
        // The binding is lateinit, so reading it before onCreate reaches this point throws
        // UninitializedPropertyAccessException.
        binding = modalBinding
        // Portrait orientation everywhere except on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        supportActionBar?.hide()
        supportActionBar?.elevation = 0f

        getComponent(NavigationBehaviour2::class.java)?.let {
            throw ClassCastException()
        }

        val currentIntent = intent

        // The configuration comes either as a parcelable extra or as JSON in the deep link's query
        val configuration =
            intent.getParcelableExtra<DialogConfiguration>("config") ?: run {
                val parsedFromQuery = currentIntent.data
                    ?.getQueryParameter("config")
                    ?.let {
                        try {
                            // The naming policy maps snake_case JSON keys onto the camelCase
                            // fields, for example header_image to headerImage.
                            val gson = GsonBuilder()
                                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                .create()
                            gson.fromJson<DialogConfiguration>(it, object : TypeToken<DialogConfiguration>() {}.type)
                        } catch (exception: JsonSyntaxException) {
                            // Malformed JSON becomes null instead of crashing, and then falls
                            // through to the early return below.
                            null
                        }
                    }
                parsedFromQuery
            } ?: return

        binding.modalBackButton.setVisible(configuration.closeButton.visibility)
        // The close button passes the whole configuration to its listener, while the action
        // buttons pass only their own action.
        binding.modalBackButton.setOnClickListener(ClickActionListener(configuration, this, 18))

        binding.modalIcon.also {
            // A null headerImage hides the icon and skips loading, so no request is made without
            // an image.
            it.setVisible(configuration.headerImage != null)

            val headerImage = configuration.headerImage
            if (headerImage != null) {
                (ImageLoaderProvider.create().load(headerImage) as ImageLoader).target(binding.modalIcon)
            }
        }

        // One LayoutParams instance is shared by every label view, giving 24dp side margins and
        // 12dp vertical margins converted for the screen density.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = 24.dpToPxInContext(this@DaModalActivity)
            marginStart = 24.dpToPxInContext(this@DaModalActivity)
            topMargin = 12.dpToPxInContext(this@DaModalActivity)
            bottomMargin = 12.dpToPxInContext(this@DaModalActivity)
        }

        // A null labels list adds no text views, and labels stack in list order from top to
        // bottom.
        configuration.labels?.forEach { label ->
            val labelView = AndesTextView(this)
            labelView.text = label.text
            labelView.layoutParams = layoutParams
            labelView.gravity = Gravity.CENTER
            labelView.setStyle(label.type.textViewStyle)
            // Set after setStyle, so the label type's sp size takes precedence over any size the
            // style sets.
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, label.type.fontSize)
            binding.textsContainer.addView(labelView)
        }

        // A missing action leaves its button as the layout defines it; only bound buttons are made
        // visible.
        configuration.primaryAction?.let { action ->
            bindDialogAction(binding.primaryModalAction, action)
        }

        configuration.secondaryAction?.let { action ->
            bindDialogAction(binding.secondaryModalAction, action)
        }

        configuration.track?.let { track ->
            DialogTrackUtils.sendTrack(tracker, track)
        }

        // Sent for every configuration that resolved, with fixed "V1" and "CARD" values regardless
        // of its content.
        trackEvent(
            ModalTrackFactory.createModalTrack(
                "V1",
                "CARD"
            )
        )
    }

    private fun bindDialogAction(actionButton: AndesButton, action: DialogConfiguration.DialogAction) {
        // Falls back to action.text when there's no static key or getStaticText returns null,
        // which includes a remote value that is empty.
        val buttonText = action.textStaticKey?.let { getStaticText(it) } ?: action.text

        with(actionButton) {
            text = buttonText
            hierarchy = action.hierarchy.andesButtonHierarchy
            setOnClickListener(ClickActionListener(action, this@DaModalActivity, 17))
            setVisible(true)
        }
    }

    // Resolves the remote text for the given key of the "da-components" group
    private fun getStaticText(textKey: String): String? {
        // Only a value assigned before lifecycleScope.launch returns reaches the caller; otherwise null.
        var text: String? = null
        lifecycleScope.launch {
            text = ResourcesProvider.getText("da-components", textKey, emptyMap())?.ifEmpty { null }
        }
        return text
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Runs only once behaviours exist and only if the collaborator component is present.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    companion object
}
