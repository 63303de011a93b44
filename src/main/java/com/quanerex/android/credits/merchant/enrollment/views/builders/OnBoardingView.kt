package com.quanerex.android.credits.merchant.enrollment.views.builders

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.facetec.sdk.C
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OnBoardingComponent
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OnBoardingPageData
import com.quanerex.android.credits.ui_components.components.views.OnboardingPageView
import com.quanerex.android.credits.ui_components.components.views.OnboardingView
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

/**
 * This class is responsible for the creation of the OnBoarding view.
 * @constructor
 * @param context Context from the activity in which the view was created.
 * @param component Component that holds all the information needed for creating the view.
 * @param viewModel ViewModel that handles all actions that the view can trigger.
 */
class OnBoardingView(
    val context: Context,
    val component: OnBoardingComponent,
    val viewModel: AbstractClientFlowViewModel
) {
    /**
     * Creates the OnBoarding view and calls the method to add pages to the view.
     * @return The view that was created with pages inside.
     */
    fun createView(): View {
        // Pages and buttons are added only after createView; an empty page list still yields this
        // container, just without pages.
        val onBoardingView = OnboardingView(context)
        // MATCH_PARENT in both directions so the onboarding fills whatever parent it is attached
        // to.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        onBoardingView.layoutParams = layoutParams
        // The close event casts the view's context to Activity, so this view must be created with
        // an Activity context or closing throws ClassCastException.
        onBoardingView.let {
            // Close event to finish the flow
            it.setCloseEvent { (it.context as Activity).finish() }

            // Background color of the OnBoarding view
            component.backgroundColor?.let { color ->
                it.setBackgroundColor(color)
            }

            // Primary button inside the OnBoarding view
            component.primaryButton?.let { button ->
                it.setPrimaryButtonText(button.text)
                // Dispatches with the constructor's context, not the button view's own context.
                it.setPrimaryButtonEvent { viewModel.onAction(button.action, context) }
            }

            // Secondary button inside the OnBoarding view
            component.secondaryButton?.let { button ->
                it.setSecondaryButtonText(button.text)
                it.setSecondaryButtonEvent { viewModel.onAction(button.action, context) }
            }
        }
        // Add pages to the view
        return addPages(component.pages, context, onBoardingView)
    }

    /**
     * Iterates over a list of pages and adds them to the view.
     * @param pages List of page data that is used for create the page.
     * @param context Context of the activity in which the view was created.
     * @param onBoardingView View the pages are added to.
     * @return The view that was created with pages inside.
     */
    private fun addPages(
        pages: List<OnBoardingPageData>,
        context: Context,
        onBoardingView: OnboardingView
    ): View {
        // Collected first and handed over in one call, keeping the same order as component.pages.
        val onBoardingPageList = mutableListOf<OnboardingPageView>()
        // Iteration over pages to configure them
        pages.let { pagesData ->
            pagesData.forEach { pageData ->
                val pageView = OnboardingPageView(context)
                pageView.apply {

                    // Background color of each page
                    setBackgroundColor(pageData.backgroundColor)

                    // Body inside each page
                    val body = pageData.body
                    // Body and subtitle are always set; title, image and actions are applied only
                    // when present.
                    setBody(body)

                    // Subtitle inside each page
                    setSubtitle(pageData.subtitle)

                    // Title inside each page
                    pageData.title?.let { title ->
                        setTitle(title)
                    }

                    // Image of each page
                    pageData.image?.let {
                        setImage(it)
                    }

                    // Buttons inside each page
                    pageData.actions?.let {
                        // One transparent AndesButton per action, in the same order as the page's
                        // actions.
                        val actions = mapAndesButtons(it)
                        addButtons(actions)
                    }
                }
                onBoardingPageList.add(pageView)
            }
        }
        // Adds every page in one call; with no pages the list passed is empty.
        onBoardingView.addPagesView(onBoardingPageList)
        // Returns the same instance it received, already configured by createView.
        return onBoardingView
    }

    /**
     * Configures each button according to the list of buttons inside each page.
     * @param buttons List of buttons action.
     * @return Array list with all configured buttons.
     */
    private fun mapAndesButtons(buttons: List<ButtonAction>): ArrayList<AndesButton> {
        // An empty action list gives an empty ArrayList, so the page gets no buttons.
        return ArrayList<AndesButton>().also { list ->
            buttons.forEach { button ->

                // Button action of each button object, dispatched with the button's own context
                AndesButton(context).apply {
                    text = button.text
                    setOnClickListener { viewModel.onAction(button.action, this.context) }

                    // Every page button is transparent
                    hierarchy = AndesButtonHierarchy.TRANSPARENT

                    // Size of each button, when the action defines one
                    button.size?.let { C.u(AndesButtonSize.Companion, it, this) }
                }.also { butt -> list.add(butt) }
            }
        }
    }
}
