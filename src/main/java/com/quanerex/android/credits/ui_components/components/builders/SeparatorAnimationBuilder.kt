/*
 * Collects settings for a separator animation view through chained setters and applies them in one
 * pass to a new or given SeparatorAnimationView. Each with-method only stores its value and
 * returns the same builder, so calls may come in any order and nothing reaches the view until
 * buildWith. Title, subtitle and animation name must be set first, or buildWith throws
 * IllegalStateException.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.utils.SeparatorAnimationSource
import com.quanerex.android.credits.ui_components.components.utils.getAnimationSourceFromAnimName
import com.quanerex.android.credits.ui_components.components.views.SeparatorAnimationView

class SeparatorAnimationBuilder {
    private var backgroundColor: String? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var animationName: String? = null
    /**
     * When this is left null, buildWith derives the source from animationName through
     * getAnimationSourceFromAnimName instead.
     */
    private var animationSource: SeparatorAnimationSource? = null
    /**
     * Looping is on unless withLoopAnimation(false) is called.
     */
    private var isLoopAnimation: Boolean = true

    fun withBackgroundColor(backgroundColor: String?) = apply {
        this.backgroundColor = backgroundColor
    }

    fun withTitle(title: String) = apply {
        this.title = title
    }

    fun withSubtitle(subtitle: String) = apply {
        this.subtitle = subtitle
    }

    fun withAnimation(animation: String) = apply {
        this.animationName = animation
    }

    fun withAnimationSource(animationSource: SeparatorAnimationSource?) = apply {
        this.animationSource = animationSource
    }

    fun withLoopAnimation(loop: Boolean) = apply {
        this.isLoopAnimation = loop
    }

    fun buildWith(context: Context) = buildWith(SeparatorAnimationView(context))

    fun buildWith(view: SeparatorAnimationView): SeparatorAnimationView {
        view.setBackgroundColor(backgroundColor ?: "")

        // Checks run in order, so on a passed-in view the background color is already applied when
        // a missing title or subtitle throws.
        view.setTitle(title ?: throw IllegalStateException("Title is needed for SeparatorAnimationView."))
        view.setSubtitle(subtitle ?: throw IllegalStateException("subtitle is needed for SeparatorAnimationView."))

        // The !! on animationName below cannot fail, because the first argument has already thrown
        // if the name was null.
        view.setAnimationResource(
            animationName ?: throw IllegalStateException("animationResource is needed for SeparatorAnimationView."),
            isLoopAnimation,
            animationSource ?: getAnimationSourceFromAnimName(animationName!!, view.context)
        )

        return view
    }
}
