/*
 * Binds a holding card model onto a TenenciaItemView and respects a shared hidden-amount state.
 * Each bind stores the model, maps it through HiddenContentMapper with the current hidden flag and
 * renders it with TenenciaCardBinder. It then observes the state, so later changes re-map and
 * re-render the card. TenenciaProvider builds the mapper and view model lazily, from the view's
 * context, on first use.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia

import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountViewHolder
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.tenencia.TenenciaCardModel
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.hidden.HiddenContentConfig
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.hidden.HiddenContentMapper

class TenenciaItemPresenter(
    val view: TenenciaItemView
) : SubaccountViewHolder<TenenciaCardModel>(view), TenenciaItemContract {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private val helper by lazy { TenenciaCardBinder() }
    /**
     * The provider's second argument picks what it builds: 0 gives the mapper and 1 the view
     * model. Both come back typed as Any, which is why the casts below are needed.
     */
    private val hiddenMapper by lazy(TenenciaProvider(this, DEFAULT_VALUE))
    private val viewModel by lazy(TenenciaProvider(this, DEFAULT_VALUE + 1))

    var cardModel: TenenciaCardModel? = null

    override fun bind(item: TenenciaCardModel, deepLinkHandler: DeepLinkHandler, sectionId: String, componentId: String?) {
        val tenenciaCard = item
        cardModel = tenenciaCard
        helper.also {
            val hidden = with(viewModel as TenenciaViewModel) {
                // A missing or non-Boolean state value counts as not hidden.
                hiddenState().value as? Boolean ?: false
            }
            val config = HiddenContentConfig(hidden)
            val card = with(hiddenMapper as HiddenContentMapper) {
                mapHiddenContent(tenenciaCard, config)
            }
            it.bind(this@TenenciaItemPresenter, card, deepLinkHandler, sectionId, componentId)
            with(viewModel as TenenciaViewModel) {
                // Re-render the card whenever the hidden-amount state changes
                hiddenState().observe(W3.b(view.context)) { state ->
                    cardModel?.let { model ->
                        val updatedCard = (hiddenMapper as HiddenContentMapper)
                            .mapHiddenContent(model, HiddenContentConfig(state as? Boolean ?: false))
                        // The model is read from cardModel when the state changes, so the latest
                        // bound card is drawn, with the handler and ids captured by this bind.
                        helper.bind(this@TenenciaItemPresenter, updatedCard, deepLinkHandler, sectionId, componentId)
                    }
                }
            }
        }
    }
}
