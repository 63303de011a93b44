/*
 * Shows a first-time-use screen driven entirely by a configuration object, taken from the "config"
 * parcelable extra or else parsed from the "config" query parameter of the launching URI as
 * snake_case JSON. onCreate inflates the layout, then reveals and fills only the views the
 * configuration asks for: an exit button, an animation or image header, title and info labels, a
 * list of body labels, an extra info card and up to two action buttons. Every label and button
 * text goes through resolveText. Action buttons send their configured view or event track on
 * click, and a screen track is sent once setup is done.
 */
package com.mercadopago.android.digital_accounts_components.dialog.ftu

import com.quanerex.android.static_resources.ResourcesProvider
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.databinding.DaComponentsFtuBinding
import com.mercadopago.android.digital_accounts_components.dialog.adapter.BodyItem
import com.mercadopago.android.digital_accounts_components.dialog.adapter.BodyLabelAdapter
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadAnimationUrl
import com.mercadopago.android.digital_accounts_components.track_handler.ModalTrackFactory
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList

@Deprecated(
    message = "unified all full dialogs in a single class DaFullModalDialogActivity, need to change the json structure too",
    replaceWith = ReplaceWith(
        expression = "DaFullModalDialogActivity",
        imports = arrayOf("com.mercadopago.android.digital_accounts_components.dialog.full.DaFullModalDialogActivity")
    )
)
class DaGenericFtu : DaBaseActivity() {

    // Assigned in onCreate before any view is touched, so the other methods here assume onCreate
    // has already run.
    lateinit var binding: DaComponentsFtuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated against contentView without attaching, then its root becomes the
        // whole content view.
        binding = DaComponentsFtuBinding
            .bind(layoutInflater.inflate(R.layout.da_components_ftu, contentView, false))
            .apply { setContentView(root) }

        supportActionBar?.hide()
        supportActionBar?.elevation = 0f

        // A navigation behaviour component is not supported on this screen
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }

        // The extra wins and the URI is consulted only when it is absent; Gson's naming policy
        // maps a JSON key like exit_button onto the exitButton field. Malformed JSON becomes null,
        // and with no config at all onCreate returns early, leaving the layout unfilled and
        // sending no track.
        val config = intent.getParcelableExtra<FtuConfigurator?>("config")
            ?: intent.data?.getQueryParameter("config")?.let {
                try {
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson<FtuConfigurator>(it, object : TypeToken<FtuConfigurator>() {}.type)
                } catch (e: JsonSyntaxException) {
                    null
                }
            } ?: return

        // A null or unrecognised exit type leaves both header buttons hidden; the matched one is
        // shown and closes the activity.
        when (config.exitButton?.type) {
            HeaderButton.CLOSE.action -> binding.ftuCloseButton
            HeaderButton.BACK.action -> binding.ftuBackButton
            else -> null
        }?.also {
            ViewUtils.setVisible(it, true)
        }?.setOnClickListener {
            finish()
        }

        // Header types other than animation or image show no header view.
        when (config.header.type) {
            HeaderView.ANIMATION.type -> binding.canvasContent.apply {
                ViewUtils.setVisible(this, true)
                loadAnimationUrl(config.header.name, this)
            }

            HeaderView.IMAGE.type -> binding.ftuImageView.apply {
                ViewUtils.setVisible(this, true)
                ImageLoaderProvider.create().load(config.header.name).into(this)
            }

            else -> {}
        }

        // Title and info labels overwrite their single view, so a repeated type keeps only the
        // last one; body labels are collected in config order for the list.
        val bodyLabels = ArrayList<FtuConfigurator.Label>()
        config.labels?.forEach { label ->
            when (label.type) {
                Labels.TITLE.type -> binding.ftuTitle.apply {
                    ViewUtils.setVisible(this, true)
                    text = resolveText(label.textType, label.text)
                }

                Labels.INFO.type -> binding.ftuInfo.apply {
                    ViewUtils.setVisible(this, true)
                    text = resolveText(label.textType, label.text)
                }

                Labels.BODY.type -> bodyLabels.add(label)
                else -> { }
            }
        }

        // With no body labels the recycler gets no adapter or layout manager.
        if (bodyLabels.isNotEmpty()) {

            val layoutManager = LinearLayoutManager(this)
            val items = ArrayList<BodyItem>()

            bodyLabels.forEach {
                items.add(
                    BodyItem(resolveText(it.textType, it.text), it.icon)
                )
            }

            BodyLabelAdapter(items).also {
                binding.bodyLabelsRecycler.adapter = it
                binding.bodyLabelsRecycler.layoutManager = layoutManager
            }
        }

        // The extra info container stays hidden unless extraInfo is present.
        config.extraInfo?.also {
            ViewUtils.loadImage(binding.cardIcon, it.icon)
            binding.cardTitle.text = it.cardTitleText
            binding.cardSubtitle.text = it.cardSubTitleText
            binding.cardInfo.text = it.cardInfoText
            binding.extraInfoTitle.text = it.title
            ViewUtils.setVisible(binding.extraInfoContainer, true)
        }

        // Each action button stays hidden unless its action is configured.
        config.primaryAction?.also {
            bindActionButton(it, binding.primaryButton)
        }
        config.secondaryAction?.also {
            bindActionButton(it, binding.secondaryButton)
        }

        trackEvent(ModalTrackFactory.build("V2", "FTU"))
    }

    // Shows the button, applies its text and hierarchy, and wires the click to that action's
    // track.
    fun bindActionButton(
        it: FtuConfigurator.ActionButton,
        button: AndesButton,
    ) {
        ViewUtils.setVisible(button, true)
        button.text = resolveText(it.textType, it.text)
        button.hierarchy = it.hierarchy.andesButtonHierarchy
        button.setOnClickListener { _ ->
            handleTrackActions(it.actionTrack)
        }
    }

    // Track types other than view or event send nothing; a view track gets null data when none is
    // configured, while an event uses the overload without data.
    fun handleTrackActions(track: FtuConfigurator.Track) {
        when(track.type) {
            Tracks.VIEW.type -> {
                trackingUtils.sendView(
                    track.path,
                    track.data?.let { data ->
                        data.mapDataById()
                    }
                )
            }
            Tracks.EVENT.type -> {
                track.data?.let {
                    trackingUtils.sendEvent(track.path, it.mapDataById())
                } ?: trackingUtils.sendEvent(track.path)
            }
        }
    }

    companion object {
        /**
         * Later entries overwrite earlier ones with the same id, so [(a,1),(a,2)] yields {a=2}.
         */
        fun List<FtuConfigurator.Track.Data>.mapDataById() = hashMapOf<String, String>().apply {
            forEach { put(it.id, it.name) }
        }
    }
    
    // Text of type "static" is looked up as a key in the "da-components" resources inside a
    // coroutine on the lifecycle scope; any other type returns the given text unchanged.
    fun resolveText(textType: String, labelText: String): String {
        var text = ""
        if (textType == "static") {
            lifecycleScope.launch {
                text = ResourcesProvider.getText("da-components", labelText, emptyMap())
            }
        } else {
            text= labelText
        }
        return text
    }

}
