/*
 * Turns an OnBoardingComponent into an OnboardingView for display. createView sets up the
 * full-screen container with its close behaviour, background and optional primary and secondary
 * buttons. addPages then builds one OnboardingPageView per page entry and attaches them all at
 * once. Every button tap, whether in the footer or on a page, is passed to viewModel.onAction with
 * that button's action and a context.
 */
package com.quanerex.android.credits.expressmoney.views.builders

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credits.expressmoney.model.entities.components.OnBoardingComponent
import com.quanerex.android.credits.expressmoney.model.entities.components.OnBoardingPageData
import com.quanerex.android.credits.ui_components.components.views.OnboardingPageView
import com.quanerex.android.credits.ui_components.components.views.OnboardingView
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

/**
 * The context must be an Activity, because closing the onboarding casts it to Activity to finish
 * it.
 */
internal class OnBoardingView(
    val context: Context,
    val component: OnBoardingComponent,
    val viewModel: AbstractClientFlowViewModel
) {

    /**
     * Pages keep the order of the input list; an empty list hands an empty page list to the
     * container. Returns the same container it was given.
     */
    private fun addPages(
        pages: List<OnBoardingPageData>,
        context: Context,
        onBoardingView: OnboardingView
    ): View {

        val onboardingPages = ArrayList<OnboardingPageView>()

        for (i in pages) {
            val view = OnboardingPageView(context)
            onboardingPages.run {
                view.run {
                    // Background, body and subtitle are assigned as given, while title, image and
                    // actions are applied only when present.
                    backgroundColor = i.backgroundColor
                    body = i.body
                    subtitle = i.subtitle

                    i.title?.let {
                        title = i.title
                    }

                    i.image?.let {
                        image = it
                    }

                    // A page's actions become its own buttons, built by mapAndesButtons.
                    i.actions?.let {
                        val andesButtons = mapAndesButtons(it)
                        addButtons(andesButtons)
                    }
                }
                add(view)
            }
        }
        onBoardingView.addPagesView(onboardingPages)
        return onBoardingView
    }

    /**
     * Creates one button per action, in the same order, each sending its own action on click.
     * Hierarchy and size are parsed with fromString only when given, otherwise the button defaults
     * apply.
     */
    private fun mapAndesButtons(actions: List<ButtonAction>): ArrayList<AndesButton> {
        val list: ArrayList<AndesButton> = ArrayList()
        for (i in actions) {
            list.add(
                AndesButton(context).apply {
                    text = i.text
                    setOnClickListener { viewModel.onAction(i.action, context) }
                    i.hierarchy?.let { hierarchy -> this.hierarchy = AndesButtonHierarchy.fromString(hierarchy) }
                    i.size?.let { size ->
                        this.size = AndesButtonSize.fromString(size)
                    }
                }
            )
        }
        return list
    }

    fun createView(): View {
        val onboardingView = OnboardingView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Closing the onboarding finishes the hosting activity
            closeEvent = { (context as Activity).finish() }

            component.backgroundColor?.let {
                backgroundColor = it
            }

            component.primaryButton?.let {
                primaryButtonText = it.text
                // The outer class's context is passed explicitly, since a bare context inside
                // apply would be the view's own.
                primaryButtonEvent = { viewModel.onAction(it.action, this@OnBoardingView.context) }
            }

            component.secondaryButton?.let {
                secondaryButtonText = it.text
                secondaryButtonEvent = { viewModel.onAction(it.action, this@OnBoardingView.context) }
            }
        }
        // Pages are attached only after the container has been configured.
        return addPages(component.pages, context, onboardingView)
    }
}
