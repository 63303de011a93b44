package com.quanerex.android.dami_ui_components.dialog.full

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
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
import com.quanerex.android.dami_ui_components.ui_components.databinding.FullDialogBinding
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.quanerex.android.dami_ui_components.utils.setMarkdownText
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty

@Generated
internal class DamiFullDialogActivity : DamiBaseActivity() {

    lateinit var binding: FullDialogBinding

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = FullDialogBinding.inflate(layoutInflater, contentView, false)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT != 26) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        supportActionBar?.hide()
        supportActionBar?.elevation = 0F

        // Fails fast if a navigation behaviour is attached to this screen.
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }

        val extraArgs = intent.getParcelableExtra<DialogConfiguration>("config")
            ?: intent.data?.getQueryParameter("config")?.let {
                try {
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson<DialogConfiguration>(it, object : TypeToken<DialogConfiguration>(){}.type)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }


        extraArgs?.apply {
            binding.backButton.setVisible(this.closeButton.visibility)
            binding.backButton.setOnClickListener(
                DamiFullDialogClickListener(this@DamiFullDialogActivity, this, 0)
            )

            binding.modalIcon.setVisible(headerImage != null)
            this.headerImage?.let {
                val loader = ImageLoaderProvider.create()
                loader.load(it)
                loader.into(binding.modalIcon)
            }

            val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                bottomMargin = dpToPx(12, this@DamiFullDialogActivity)
            }
            labels?.forEach { label ->
                val textView = AndesTextView(this@DamiFullDialogActivity).apply {
                    if (label.textHtml.isNotNullNorEmpty()){
                        text = label.textHtml?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""
                        isLinksClickable = true
                        movementMethod = LinkMovementMethod.getInstance()
                    } else{
                        setMarkdownText(label.text, label.type.fontSize)
                    }
                    layoutParams = params
                    gravity = Gravity.CENTER
                    textSize = label.type.fontSize
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    fontWeight = label.type.fontWeightStyle
                }
                binding.textsContainer.addView(textView)
            }

            primaryAction?.let { primaryAction ->
                with(binding.primaryAction) {
                    text = primaryAction.text
                    hierarchy = primaryAction.hierarchy.andesButtonHierarchy
                    setOnClickListener(
                        DamiFullDialogClickListener(
                            this@DamiFullDialogActivity,
                            primaryAction,
                            1
                        )
                    )
                    setVisible(true)
                }
            }

            secondaryAction?.let { secondaryAction ->
                with(binding.secondaryAction) {
                    text = secondaryAction.text
                    hierarchy = secondaryAction.hierarchy.andesButtonHierarchy
                    setOnClickListener(
                        DamiFullDialogClickListener(
                            this@DamiFullDialogActivity,
                            secondaryAction,
                            1
                        )
                    )
                    setVisible(true)
                }
            }

            trackScreen?.let { screen ->
                trackScreenExtraData?.also {
                    utilsHelper.sendScreen(screen, it)
                } ?:  utilsHelper.sendScreen(screen, null)
            }
        }
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
