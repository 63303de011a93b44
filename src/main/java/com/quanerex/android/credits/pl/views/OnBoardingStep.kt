/*
 * Renders onboarding content for the flow UI type "modal_flow_layout" from the stepState of an
 * OnBoardingViewModel. readIntentExtras builds that view model from the intent extras through a
 * factory, onCreate inflates the layout, and addObservers listens for state changes. For a
 * ComponentsStepState, each page-view component is wrapped in an OnBoardingComponentModel and
 * turned into a full-size OnBoardingView, with optional buttons and a list of pages. Each view is
 * then appended to binding.container. Button clicks pass their route to handleFluxRoute, and each
 * page's track goes to sendTrack through the page builder's afterViewsAdded callback.
 */
package com.quanerex.android.credits.pl.views

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIcon
import com.quanerex.android.credits.pl.databinding.OnBoardingStepBinding
import com.quanerex.android.credits.pl.model.dto.components.OnBoardingComponent
import com.quanerex.android.credits.pl.utils.OnBoardingComponentsViewType
import com.quanerex.android.credits.pl.viewmodel.OnBoardingViewModel
import com.quanerex.android.credits.pl.views.components.OnBoardingComponentModel
import com.quanerex.android.credits.pl.views.state.ComponentsStepState
import com.quanerex.android.credits.pl.views.state.OnBoardingStepState
import com.quanerex.android.credits.ui_components.components.builders.OnBoardingPageViewBuilder
import com.quanerex.android.credits.ui_components.components.views.OnBoardingPageView
import com.quanerex.android.credits.ui_components.components.views.OnBoardingView
import com.quanerex.android.fluxclient.model.Activity
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.FluxViewModelFactory
import java.util.Locale

@Activity(uiType = "modal_flow_layout")
class OnBoardingStep : AbstractClientFlowActivity<OnBoardingViewModel>() {

    /**
     * This is assigned in onCreate. The observer writes to binding.container, so it relies on this
     * field being set before a state arrives.
     */
    lateinit var binding: OnBoardingStepBinding

    override fun addObservers() {
        super.addObservers()
        // The observer is tied to this activity's lifecycle, and every state other than
        // ComponentsStepState is ignored. Each emission appends views without removing earlier
        // ones, so two emissions leave two stacked OnBoardingViews.
        getTypedViewModel().stepState.observe(this, Observer<OnBoardingStepState> {
            when (it) {
                is ComponentsStepState -> {
                    val componentsModels = it.components
                    // The upper-cased uiType is compared with the string form of
                    // PAGE_VIEW_COMPONENT. Components of any other type add nothing to the
                    // container.
                    componentsModels?.forEach { cm ->
                        when (cm.uiType.uppercase(Locale.getDefault())) {
                            OnBoardingComponentsViewType.PAGE_VIEW_COMPONENT.toString() -> {
                                // parsedComponentData is cast with as, so a component tagged as a
                                // page view must carry an OnBoardingComponent, or a
                                // ClassCastException is thrown here.
                                binding.container.addView(
                                    OnBoardingComponentModel(
                                        this,
                                        cm.parsedComponentData as OnBoardingComponent,
                                        getTypedViewModel())
                                    .run {
                                        // Inside run, this is the OnBoardingComponentModel, so the
                                        // view's context and the component read below both come
                                        // from that model.
                                        OnBoardingView(this.context).apply {
                                            layoutParams = ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                            )
                                            setCloseEvent {
                                                onBackPressed()
                                            }
                                            // The view starts as GONE and becomes visible only
                                            // when the model has a component. A null component
                                            // leaves an empty, hidden view in the container.
                                            visibility = View.GONE
                                            component?.let { component ->
                                                visibility = View.VISIBLE
                                                component.backgroundColor?.let { setBackgroundColor(it) }
                                                // Each button is optional. A button with a null
                                                // route still shows its label, but its click does
                                                // nothing.
                                                component.primaryButton?.let { button ->
                                                    setPrimaryButtonEvent {
                                                        button.route?.let { route ->
                                                            handleFluxRoute(route)
                                                        }
                                                    }
                                                    setPrimaryButtonText(button.label)
                                                }
                                                component.secondaryButton?.let { button ->
                                                    setSecondaryButtonEvent {
                                                        button.route?.let { route ->
                                                            handleFluxRoute(route)
                                                        }
                                                    }
                                                    setSecondaryButtonText(button.label)
                                                }
                                                // Pages are turned into OnBoardingPageView items in
                                                // list order, collected, and then handed over
                                                // together.
                                                component.pages?.let { pages ->
                                                    val pageView: MutableCollection<OnBoardingPageView> =
                                                        mutableListOf()
                                                    pages.forEach { page ->
                                                        val actions: MutableList<AndesButton> =
                                                            mutableListOf()
                                                        // Only the map's values are used. The buttons are
                                                        // added in the map's iteration order.
                                                        page.actions?.forEach { entry ->
                                                            val button = entry.value
                                                            // size and hierarchy must be present, because the !!
                                                            // operators throw NullPointerException otherwise. An
                                                            // icon is attached only when the icon name is
                                                            // non-empty and an orientation is also given.
                                                            actions.add(
                                                                AndesButton(
                                                                    context,
                                                                    button.size!!,
                                                                    button.hierarchy!!,
                                                                    if (!button.icon.isNullOrEmpty() && button.iconOrientation != null) {
                                                                        AndesButtonIcon(button.icon, button.iconOrientation)
                                                                    } else {
                                                                        null
                                                                    },
                                                                    button.label
                                                                ).apply {
                                                                    // Each action button is wired to its own route, so
                                                                    // different buttons on a page can lead to different
                                                                    // flow steps.
                                                                    setOnClickListener {
                                                                        button.route?.let { route ->
                                                                            handleFluxRoute(route)
                                                                        }
                                                                    }
                                                                }
                                                            )
                                                        }
                                                        // The builder copies the page fields and the
                                                        // collected action buttons. Its afterViewsAdded
                                                        // callback sends the page's track only when one
                                                        // exists, and the builder decides when that callback
                                                        // runs.
                                                        val builder = OnBoardingPageViewBuilder().apply {
                                                            backgroundColor = page.backgroundColor
                                                            image = page.image
                                                            title = page.title
                                                            subtitle = page.subtitle
                                                            body = page.body
                                                            actionButtons = actions
                                                            afterViewsAdded = {
                                                                page.track?.let { track ->
                                                                    sendTrack(track)
                                                                }
                                                            }
                                                        }
                                                        val pageItem = OnBoardingPageView(context)
                                                        // build fills the newly created pageItem in place,
                                                        // and only then is the item collected.
                                                        builder.build(pageItem)
                                                        pageView.add(pageItem)
                                                    }
                                                    // setPageViews receives the complete list only after
                                                    // every page has been built.
                                                    setPageViews(pageView)
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun readIntentExtras() {
        intent?.extras?.let { extras ->
            viewModel = ViewModelProvider(this, FluxViewModelFactory {
                OnBoardingViewModel(it, extras)
            })[OnBoardingViewModel::class.java]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnBoardingStepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.run {
            this.h()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
