/*
 * Builds a full-screen dialog from a DialogConfiguration and dispatches the configured behaviours
 * and tracks. onCreate inflates the layout and resolves the config from a parcelable extra or from
 * a JSON query parameter. It then fills the close button, header image, label views and up to two
 * action buttons. Button text and label text go through getStaticText first and fall back to the
 * literal text. Each click first asks handleBackPressedEventInTemplate and dispatches the
 * behaviour only when that call returns false.
 */
package com.mercadopago.android.digital_accounts_components.dialog.full

import com.quanerex.android.static_resources.ResourcesProvider
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.databinding.DaComponentsFullDialogBinding
import com.mercadopago.android.digital_accounts_components.dialog.DialogConfiguration
import com.mercadopago.android.digital_accounts_components.track_handler.ModalTrackFactory
import com.mercadopago.android.digital_accounts_components.utils.DialogTrackUtils
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

@Deprecated(
    message = "unified all full dialogs in a single class DaFullModalDialogActivity, need to change the json structure too",
    replaceWith = ReplaceWith(
        "DaFullModalDialogActivity",
        "com.mercadopago.android.digital_accounts_components.dialog.full.DaFullModalDialogActivity"
    )
)
/**
 * Marked deprecated in favour of DaFullModalDialogActivity, whose JSON structure differs, so
 * existing configs cannot be switched to it unchanged.
 */
internal class DaFullDialogActivity : DaBaseActivity() {
    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DaComponentsFullDialogBinding

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Runs only when a CollaboratorComponent is present and asks it for the "withdraw" scope.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    @Suppress("LongMethod")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding =
            DaComponentsFullDialogBinding.bind(layoutInflater.inflate(R.layout.da_components_full_dialog, contentView, false))
        setContentView(binding.root)
        // Portrait is locked on every SDK level except VERSION_CODES.O, which keeps whatever
        // orientation the manifest or system gives.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        supportActionBar?.hide()
        supportActionBar?.elevation = 0F
        // Fails when a navigation behaviour is attached
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }

        // resolve config
        val config: DialogConfiguration? =
            intent.getParcelableExtra<DialogConfiguration>("config") ?: intent.data?.getQueryParameter(
                "config"
            )?.let { json ->
                try {
                    // Snake-case naming maps JSON keys such as close_button onto fields such as
                    // closeButton.
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson<DialogConfiguration>(json, object : TypeToken<DialogConfiguration>() {}.type)
                } catch (jse: JsonSyntaxException) {
                    // Malformed JSON is treated the same as an absent config.
                    null
                }
            }
        if (config == null) {
            // Without a config the activity stays on screen with the bare inflated layout and
            // sends no tracks.
            return
        }

        ViewUtils.setVisible(binding.backButton, config.closeButton.visibility)
        binding.backButton.setOnClickListener {
            // A true result means a template consumed the event, so the close behaviour and its
            // click track are skipped.
            if (!handleBackPressedEventInTemplate()) {
                config.closeButton.behaviour?.let { behaviour ->
                    handleBehaviour(
                        behaviour,
                        NewMclickProviderImpl(getString(R.string.da_components_modal_screen_track_path),
                            "close_modal_screen",
                            getString(R.string.da_components_modal_screen_track_channel))
                    )
                }
            }
        }

        // The icon is hidden when no header image is given, so the empty image view takes no
        // space.
        ViewUtils.setVisible(binding.modalIcon, config.headerImage != null)
        config.headerImage?.let {
            ImageLoaderProvider.create()
                .load(it)
                .into(binding.modalIcon)
        }

        val layoutParamsMargin = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // This single params instance is shared by every label view, giving each the same full
            // width and a 12dp bottom gap.
            bottomMargin = ViewUtils.dpToPxInContext(12, this@DaFullDialogActivity)
        }

        config.labels?.forEach {
            val textView = AndesTextView(this)
            val resolvedText = it.textStaticKey.getStaticText() ?: it.text
            textView.layoutParams = layoutParamsMargin
            textView.gravity = Gravity.CENTER
            // Text wrapped in "**" or "__" is shown in bold
            if (resolvedText.isNullOrEmpty()) {
                textView.text = ""
            } else {
                // Only one delimiter kind is honoured per label, and "**" takes priority. In a
                // text that has both kinds, any "__" pairs stay literal.
                val delimiter = when {
                    resolvedText.contains("**") -> "**"
                    resolvedText.contains("__") -> "__"
                    else -> null
                }
                if (delimiter == null) {
                    textView.text = resolvedText
                } else {
                    val bolds = ArrayList<AndesBodyBold>()
                    val builder = StringBuilder()
                    var index = 0
                    while (index < resolvedText.length) {
                        // Example: "Pay **now** today" gives openIndex 4, closeIndex 9 and
                        // boldText "now". The shown text becomes "Pay now today" with a bold span
                        // from 4 to 7.
                        val openIndex = resolvedText.indexOf(delimiter, index)
                        if (openIndex == -1) {
                            builder.append(resolvedText.substring(index))
                            break
                        }
                        builder.append(resolvedText.substring(index, openIndex))
                        // Span offsets are taken from the builder, not the source text, because
                        // stripped delimiters shift later positions left.
                        val boldStart = builder.length
                        val closeIndex = resolvedText.indexOf(delimiter, openIndex + delimiter.length)
                        if (closeIndex == -1) {
                            // An unclosed delimiter is kept verbatim. For example, "a **b" is
                            // shown as "a **b" with no bold span.
                            builder.append(resolvedText.substring(openIndex))
                            break
                        }
                        val boldText = resolvedText.substring(openIndex + delimiter.length, closeIndex)
                        builder.append(boldText)
                        bolds.add(AndesBodyBold(boldStart, boldText.length + boldStart))
                        index = closeIndex + delimiter.length
                    }
                    textView.text = builder.toString()
                    // A text such as "****" yields an empty bold, and the span list is still set
                    // because its entry is non-empty.
                    if (bolds.isNotEmpty()) {
                        textView.bodyBolds = AndesBodyBolds(bolds)
                    }
                }
            }
            textView.setStyle(it.type.textViewStyle)
            // The size from the label type is applied in SP after the style, so it overrides any
            // size the style sets.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.type.fontSize)
            binding.textsContainer.addView(textView)
        }

        config.primaryAction?.let { action ->
            binding.primaryAction.bind(action)
        }
        config.secondaryAction?.let { action ->
            binding.secondaryAction.bind(action)
        }

        // The configured track is optional, but the V1/FULL modal track below is sent for every
        // dialog that reaches this point.
        config.track?.let { track ->
            DialogTrackUtils.dispatchTrack(utils, track)
        }
        trackEvent(
            ModalTrackFactory.createModalTrack(
                "V1",
                "FULL"
            )
        )
    }

    /**
     * The button is made visible only here, so an action missing from the config leaves its button
     * at the layout's own visibility.
     */
    fun AndesButton.bind(action: DialogConfiguration.DialogAction) {
        text = action.textStaticKey.getStaticText() ?: action.text
        hierarchy = action.hierarchy.andesButtonHierarchy
        setOnClickListener {
            if (!handleBackPressedEventInTemplate()) {
                action.behaviour?.let { behaviour ->
                    handleBehaviour(
                        behaviour,
                        NewMclickProviderImpl(getString(R.string.da_components_modal_screen_track_path),
                            "full_modal_button",
                            getString(R.string.da_components_modal_screen_track_channel),
                            null,
                            "button_id" to "primary")
                    )
                }
            }
        }
        ViewUtils.setVisible(this, true)
    }

    /**
     * Returns null for a null key, and also when lifecycleScope.launch has not run the block by the time it
     * returns.
     */
    fun String?.getStaticText(): String? {
        if (this == null) return null
        var result: String? = null
        this@DaFullDialogActivity.lifecycleScope.launch {
            // An empty string from the provider becomes null, so callers fall back to the literal
            // text instead of showing a blank.
            result = ResourcesProvider.getText("da-components", this@getStaticText, emptyMap())?.ifEmpty { null }
        }
        return result
    }

    companion object
}
