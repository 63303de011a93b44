/*
 * Binds a BuyLevelWidgetResponse into a BuyLevelWidgetView as a home section, and routes the
 * view's deeplink actions back to this presenter. bindContent first binds or hides the header
 * gradient. It then runs the title, body and button factories. Finally it stores the section id on
 * the view and gives the response and this presenter to the actions object, which reads both later
 * when a deeplink fires.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget

import android.view.View
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactories
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.model.BuyLevelWidgetResponse
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.view.BuyLevelWidgetActions
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.view.BuyLevelWidgetView
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder

class BuyLevelWidgetPresenter(val widgetView: BuyLevelWidgetView) :
    SectionViewHolder(widgetView) {

    /**
     * One actions object serves each presenter, and every bind overwrites its response and
     * presenter.
     */
    private val actions: BuyLevelWidgetActions = BuyLevelWidgetActions()

    override fun bindContent(model: HomeContent) {
        // Unchecked cast: any other HomeContent throws ClassCastException, so this holder must
        // only get content built for this widget.
        val response = model as BuyLevelWidgetResponse

        // Read outside the with block, where this is still the presenter.
        val sectionId = this.sectionId

        with(widgetView.binding.buyLevelBinding.flagged.binding) {
            // The header gradient is hidden when it can't be drawn
            if (ComponentFactories.buyLevelGradientFactory.validator.isValid(response.header)) {
                ComponentFactories.buyLevelGradientFactory.bind(response.header, loyWidgetGradient)
            } else {
                loyWidgetGradient.gradientContainer.visibility = View.GONE
            }
            // Each factory binds its part only if it supports the response; unsupported parts keep
            // whatever the view showed before.
            listOf(
                Triple(ComponentFactories.buyLevelTitleFactory, response, this),
                Triple(ComponentFactories.buyLevelBodyFactory, response, this),
                Triple(ComponentFactories.buyLevelButtonFactory, response, this),
            ).forEach { (factory, widgetModel, widgetBinding) ->
                if (factory.supports(widgetModel)) {
                    factory.bindView(widgetModel, widgetBinding)
                }
            }

            widgetView.binding.buyLevelBinding.flagged.setActionsDelegate(actions)

            widgetView.componentId = sectionId
            widgetView.sectionId = sectionId
            actions.response = response
            actions.presenter = this@BuyLevelWidgetPresenter
        }
    }

    override fun resetContent() {
        // Shows child index 1 of the content switcher.
        widgetView.binding.contentSwitcher.displayedChild = 1
    }
}
