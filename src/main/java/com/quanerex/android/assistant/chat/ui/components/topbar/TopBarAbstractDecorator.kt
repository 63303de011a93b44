/*
 * Builds a top bar view from a TopBarComponent. Subclasses supply the animation and helper views,
 * while this base class picks their content. The layout binding is inflated once and reused, and
 * action views from ComponentViewFactory are appended to its actions container. Both status
 * methods compare the component's defaultState against TopBarStatus values. Any value they don't
 * recognise, including null, falls through to the active animation and the default-state branch.
 */
package com.quanerex.android.assistant.chat.ui.components.topbar

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.quanerex.android.ai_assistant_client.assistant.R
import com.quanerex.android.ai_assistant_client.assistant.databinding.TopBarBinding
import com.quanerex.android.assistant.chat.domain.models.components.TopBarComponent
import com.quanerex.android.assistant.chat.ui.components.ComponentViewFactory
import com.quanerex.android.assistant.chat.ui.components.actions.ComponentActionsDelegate

internal abstract class TopBarAbstractDecorator(
    val context: Context,
    val actions: ComponentActionsDelegate?,
) {
    /**
     * Inflated on the first getBinding call with no parent, and the same instance is returned
     * every time after that.
     */
    private val _binding by lazy { TopBarBinding.inflate(LayoutInflater.from(context)) }

    fun getBinding() = _binding

    abstract fun getAnimationView(): LottieAnimationView

    abstract fun getHelperView(): TextView

    fun addActions(headerComponent: TopBarComponent) {

        // A null actions list or null components leaves the container as it is. Each call appends,
        // so calling it twice adds duplicate action views.
        headerComponent.actions?.components?.forEach {
            val action = ComponentViewFactory.createView(context, it, null)
            getBinding().actionsContainer.addView(action)
        }

    }

    fun playStatusAnimation(headerComponent: TopBarComponent) {
        // For example, a defaultState equal to TopBarStatus.FALLBACK.status selects the offline
        // resource, while "idle" or null selects the active blue one.
        val animId =
            when (headerComponent.defaultState) {
                TopBarStatus.WRITING.status -> R.raw.ai_assistant_writing
                TopBarStatus.FALLBACK.status -> R.raw.ai_assistant_offline
                else ->
                    R.raw.ai_assistant_active_blue
            }


        val jsonString = LottieCompositionFactory.e(animId, context)

        // A missing raw resource becomes a failed LottieResult instead of an exception, so its
        // value is null below.
        val result =
            try {
                val stream = context.resources.openRawResource(animId)
                LottieCompositionFactory.fromJsonInputStreamSync(stream, jsonString)
            } catch (e: Resources.NotFoundException) {
                LottieResult<LottieComposition>(e)
            }

        // The view is only touched when a composition was produced; otherwise it keeps whatever it
        // showed before.
        result.value?.let {
            getAnimationView().composition = it
            getAnimationView().repeatCount = 2
            getAnimationView().k()
        }
    }

    fun updateHelperText(headerComponent: TopBarComponent) {
        // In the writing and fallback branches the helper is shown only if that state defines a
        // helper; otherwise its visibility is left unchanged.
        when (headerComponent.defaultState) {
            TopBarStatus.WRITING.status -> {
                headerComponent.states?.writing?.helper?.let { helper ->
                    getHelperView().text = helper.labelText
                    getHelperView().visibility = View.VISIBLE
                }
            }
            TopBarStatus.FALLBACK.status -> {
                headerComponent.states?.fallback?.helper?.let { helper ->
                    getHelperView().text = helper.labelText
                    getHelperView().visibility = View.VISIBLE
                }
            }
            else -> {
                headerComponent.states?.default?.let { default ->
                    if (default.title != null) {
                        // The helper is hidden only when the default state has a title; otherwise
                        // its visibility and text stay as before.
                        getHelperView().visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
