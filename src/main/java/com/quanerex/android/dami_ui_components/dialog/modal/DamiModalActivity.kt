/*
 * Shows a generic modal described by a DialogConfiguration. The configuration comes from a
 * parcelable "config" extra or, failing that, from a "config" query parameter on the intent's data
 * URI, parsed as JSON. If neither yields a configuration, onCreate returns with the bare layout
 * shown. Otherwise it wires the close button and header image, then adds one centered text view
 * per label. Up to two action buttons get a ModalClickListener each, and a screen track is sent
 * when one is configured.
 */
package com.quanerex.android.dami_ui_components.dialog.modal

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.dami_ui_components.dialog.DialogConfiguration
import com.quanerex.android.dami_ui_components.ui_components.R
import com.quanerex.android.dami_ui_components.ui_components.databinding.ModalBinding
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.quanerex.android.dami_ui_components.utils.setMarkdownText
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.on.demand.resources.core.b as ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import androidx.core.text.HtmlCompat

class DamiModalActivity : DamiBaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var binding: ModalBinding

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating against contentView without attaching resolves the root's layout params.
        // setContentView then adds the root.
        binding = ModalBinding
            .bind(layoutInflater.inflate(R.layout.dami_ui_components_modal, contentView, false))
            .apply { setContentView(root) }

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) { // Orientation is not locked on API 26
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        supportActionBar?.hide()
        supportActionBar?.w(0.0f)
        getComponent(NavigationBehaviour2::class.java)?.hideTopBar()

        // The parcelable extra wins; the URI query parameter is only read when it is absent.
        var dialogConfiguration = intent.getParcelableExtra<DialogConfiguration>("config")
        if (dialogConfiguration == null) {
            intent.data?.getQueryParameter("config")?.also {
                // The naming policy maps snake_case JSON keys to camelCase fields. For example,
                // "header_image" fills headerImage and "close_button" fills closeButton.
                val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                // Malformed JSON becomes null instead of crashing. Other Gson exceptions are not
                // caught here.
                dialogConfiguration = try {
                    gson.fromJson<DialogConfiguration>(it, object : TypeToken<DialogConfiguration>() {}.type)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
            if (dialogConfiguration == null) {
                // The modal stays on screen but has no listeners or content.
                return
            }
        }

        // The local var is reassigned inside a lambda, so Kotlin cannot smart-cast it; the early
        // return above guarantees non-null.
        binding.modalBackButton.setVisible(dialogConfiguration!!.closeButton.visibility)
        binding.modalBackButton.setOnClickListener(
            ModalClickListener(
                this,
                dialogConfiguration!!
            )
        )
        binding.modalIcon.setVisible(dialogConfiguration!!.headerImage != null)
        dialogConfiguration!!.headerImage?.let { headerImage ->
            val loader: ImageLoader = ImageLoaderProvider.c()
            loader.g(headerImage)
            loader.c(binding.modalIcon)
        }

        // One params object is shared by every label view: 24dp start/end and 12dp top/bottom
        // margins.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = dpToPx(24, this@DamiModalActivity)
            marginStart = dpToPx(24, this@DamiModalActivity)
            topMargin = dpToPx(12, this@DamiModalActivity)
            bottomMargin = dpToPx(12, this@DamiModalActivity)
        }

        dialogConfiguration?.labels?.forEach { label ->
            val textView = AndesTextView(this).apply {
                // A non-empty textHtml is rendered as HTML with clickable links. A null or ""
                // textHtml falls back to markdown from label.text.
                if (!label.textHtml.isNullOrEmpty()) {
                    text = label.textHtml?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""
                    linksClickable = true
                    movementMethod = LinkMovementMethod.getInstance()
                } else {
                    setMarkdownText(label.text, label.type.fontSize)
                }
                this.layoutParams = layoutParams
                // Applied after either branch, so the label type's font size holds for HTML and
                // markdown alike.
                textSize = label.type.fontSize
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setFontWeight(label.type.fontWeightStyle)
            }
            binding.textsContainer.addView(textView)
        }

        // Each button is shown only when its action exists. Otherwise it keeps the visibility set
        // in the layout.
        dialogConfiguration?.primaryAction?.let { primaryAction ->
            binding.primaryModalAction.apply {
                text = primaryAction.text
                hierarchy = primaryAction.hierarchy.andesButtonHierarchy
                setOnClickListener(ModalClickListener(this@DamiModalActivity, primaryAction))
                setVisible(true)
            }
        }

        dialogConfiguration?.secondaryAction?.let { secondaryAction ->
            binding.secondaryModalAction.apply {
                text = secondaryAction.text
                hierarchy = secondaryAction.hierarchy.andesButtonHierarchy
                setOnClickListener(ModalClickListener(this@DamiModalActivity, secondaryAction))
                setVisible(true)
            }
        }

        // The screen track is sent once per onCreate, only when trackScreen is set.
        dialogConfiguration?.trackScreen?.also {
            utilsHelper.sendScreen(it, null)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
