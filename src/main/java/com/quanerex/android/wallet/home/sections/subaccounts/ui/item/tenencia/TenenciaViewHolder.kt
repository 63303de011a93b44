/*
 * Binds a TenenciaCardModel through TenenciaPresenter. TenenciaHiddenMapper first combines the
 * card with the shared hidden state taken from the sections component. Bind maps once using the
 * current hidden value and then observes that value, re-mapping and re-binding the latest card
 * whenever it changes. The loader view is animated around each re-bind. This holder passes itself
 * to the presenter as the TenenciaBindable.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.core.di.SectionsContainerLocator
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountViewHolder
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountCardModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.tenencia.TenenciaCardModel
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.hidden.TenenciaHiddenMapper
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.hidden.TenenciaHiddenState
import com.quanerex.android.wallet.home.sections.utils.animateVisibility

class TenenciaViewHolder(
    private val tenenciaItemView: TenenciaItemView
) : SubaccountViewHolder(tenenciaItemView), TenenciaBindable {

    private val presenter by lazy { TenenciaPresenter() }
    /**
     * Both this and the mapper are lazy because they are resolved from the item view's context
     * through SectionsContainerLocator. Their sources are the component's hiddenState and gson.
     */
    private val viewModel: TenenciaViewModel by lazy {
        TenenciaViewModel(
            SectionsContainerLocator.locateComponent(tenenciaItemView.context).hiddenState
        )
    }
    /**
     * Stores the card from the latest bind. The observer reads this field instead of a captured
     * copy, so it always re-maps the card currently shown.
     */
    private var cardModel: TenenciaCardModel? = null
    private val mapper: TenenciaHiddenMapper by lazy {
        TenenciaHiddenMapper(
            SectionsContainerLocator.locateComponent(tenenciaItemView.context).gson
        )
    }

    override fun bind(
        model: SubaccountCardModel,
        deepLinkHandler: DeepLinkHandler,
        sectionId: String,
        componentId: String?
    ) {
        val tenenciaCardModel = model as TenenciaCardModel
        cardModel = tenenciaCardModel
        // A null hidden value counts as not hidden. For example, a value of null yields
        // TenenciaHiddenState(false).
        val state = TenenciaHiddenState(viewModel.hiddenState().value ?: false)
        val tenenciaModel = mapper.map(tenenciaCardModel, state)
        presenter.bind(
            bindable = this,
            model = tenenciaModel,
            trackingHandler = deepLinkHandler,
            sectionId = sectionId,
            componentId = componentId
        )

        val context = tenenciaItemView.context
        val owner: LifecycleOwner = o6.d(context)
        // Each bind registers another observer on the owner returned by o6.d for the item context.
        // The observer ignores the emitted argument and re-reads hiddenState().value.
        viewModel.hiddenState().observe(owner) {
            val currentCardModel = cardModel ?: return@observe
            // Called with 400 and false before the re-bind, and with 400 and true after it, so the
            // re-bind happens between the two loader animations.
            tenenciaItemView.binding.loader.animateVisibility(400, false, null)
            val updatedState = TenenciaHiddenState(viewModel.hiddenState().value ?: false)
            val updatedTenenciaModel = mapper.map(currentCardModel, updatedState)
            presenter.bind(
                bindable = this,
                model = updatedTenenciaModel,
                trackingHandler = deepLinkHandler,
                sectionId = sectionId,
                componentId = componentId
            )
            tenenciaItemView.binding.loader.animateVisibility(400, true, null)
        }
    }

    /**
     * Implements TenenciaBindable. The component id comes first here, unlike the section-first
     * order used in FTUViewHolder.
     */
    override fun setTrackingData(
        componentId: String,
        sectionId: String,
        eventData: Map<String, Any>
    ) {
        tenenciaItemView.setComponentId(componentId)
        tenenciaItemView.setSectionId(sectionId)
        tenenciaItemView.setEventData(eventData)
    }
}
