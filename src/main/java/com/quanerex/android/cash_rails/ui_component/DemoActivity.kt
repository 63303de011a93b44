/*
 * Demo screen that binds one of each cash-rails component from fixed sample data. The components
 * are a toolbar with seven tags, a row of preselected amounts, a store detail, a store detail
 * card, a single store item, a store header and a paginated list of items. One StoreDetailAttrs is
 * built once and reused through copy, changing only typeDetail, so every store component shows the
 * same store in its own layout type. Clicks go to demo listeners that show toasts. The view
 * binding has to be inflated and set as content before any component is bound.
 */
package com.quanerex.android.cash_rails.ui_component

import android.os.Bundle
import com.quanerex.android.addresses.core.presentation.floxrender.ActionDispatcher
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedAttrs
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedItemAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.databinding.DemoActivityBinding
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BrandTypeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.CostMessageAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.DistanceAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.MaxTransactionLimitAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.RatingAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.ScheduleAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailheader.StoreDetailHeader
import com.quanerex.android.cash_rails.ui_component.store.detailheader.model.StoreDetailHeaderAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs
import com.quanerex.android.cash_rails.ui_component.store.detaillist.model.StoreDetailListAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.FilterAssetsAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.TagAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.ToolBarAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.ViewType
import com.quanerex.android.commons.core.AbstractActivity

class DemoActivity : AbstractActivity() {
    /**
     * Assigned in onCreate; every bind call below reads its view from it.
     */
    private lateinit var binding: DemoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DemoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Each tag has a null action; tag clicks reach clickTagAction below, whose listener casts
        // the clicked item to TagAttrs.
        val tagList = listOf(
            TagAttrs(
                label = "tag1",
                target = "tag1",
                icon = "tag_1",
                action = null
            ),
            TagAttrs(
                label = "tag2",
                target = "tag2",
                icon = "tag_2",
                action = null
            ),
            TagAttrs(
                label = "tag3",
                target = "tag3",
                icon = "tag_3",
                action = null
            ),
            TagAttrs(
                label = "tag4",
                target = "tag4",
                icon = "tag_4",
                action = null
            ),
            TagAttrs(
                label = "tag5",
                target = "tag5",
                icon = "tag_5",
                action = null
            ),
            TagAttrs(
                label = "tag6",
                target = "tag6",
                icon = "tag_6",
                action = null
            ), TagAttrs(
                label = "tag7",
                target = "tag7",
                icon = "tag_7",
                action = null
            ),
        )

        // Separate icons for the filter button's normal and selected states; selectedButton is
        // false below.
        val filterAssets = FilterAssetsAttrs(
            icon = "cash_maps_filters_icon",
            selectedIcon = "cash_maps_filters_icon_selected"
        )
        val viewTypeAttrs =   ViewType.STORE_LIST
        // TagAndAmountListener with type 0 takes the tag branch, so this slot must only pass
        // TagAttrs; the primary action button has an empty label and talkBack and no action.
        val toolBarAttrs = ToolBarAttrs(
            tags = tagList,
            accessibility = "Más filtros",
            accessibilitySelect = "Más filtros",
            viewType = viewTypeAttrs,
            primaryAction = ButtonAttrs("", "", talkBack = "", action = null),
            selectedButton = false,
            filterAssets =filterAssets  ,
            clickTagAction = TagAndAmountListener(this,0)  ,
            clickShowResultsAction = DemoToastAction(this,0),
            clickCenterMapAction = DemoToastAction(this,1)
        )
        binding.toolBar.bindToolBar(toolBarAttrs)

        // Type 1 sends every amount click to the AmountPreselectedItemAttrs branch of
        // TagAndAmountListener; each label mirrors its amount, for example "10" for 10.0.
        val preselectedAmountAttrs = AmountPreselectedAttrs(
            items = listOf(
                AmountPreselectedItemAttrs(
                    label = "10",
                    amount = 10.0
                ),
                AmountPreselectedItemAttrs(
                    label = "20",
                    amount = 20.0
                ),
                AmountPreselectedItemAttrs(
                    label = "30",
                    amount = 30.0
                ),
                AmountPreselectedItemAttrs(
                    label = "40",
                    amount = 40.0
                )
            ),
            action = TagAndAmountListener(this,1)
        )
        binding.preselectedAmount.bindAmountPreselected(preselectedAmountAttrs)

        // From here on, positional arguments follow each constructor's parameter order, so
        // reordering parameters in these model classes would silently swap values such as label
        // and talkBack.
        val storeName : StoreAttrs = StoreAttrs("rating_experience_filled_star", "Nombre de la Tienda", "Nombre de la Tienda")
        val brandType : BrandTypeAttrs  = BrandTypeAttrs("Local", "Local")
        val verifiedDetail : StoreVerifiedAttrs  = StoreVerifiedAttrs("rating_experience_filled_star", "Lugar Verificado", true)
        // Empty strings fill the talkBack slots here, whereas DemoAccessibilityActivity supplies
        // spoken text.
        val ratingDetail : RatingAttrs  = RatingAttrs("rating_experience_filled_star", "4.5", "264", "")
        val costDetail : CostMessageAttrs = CostMessageAttrs("label", "success", "")
        val distanceDetail : DistanceAttrs  = DistanceAttrs("rating_experience_filled_star", "100m", "")
        val scheduleDetail : ScheduleAttrs  = ScheduleAttrs("rating_experience_filled_star", "100m", ScheduleAttrs.Type2.Open, "")
        // Header is the base type; the copies below switch it to Card or Item for the other
        // components.
        val typeDetail : StoreDetailAttrs.TypeDetail = StoreDetailAttrs.TypeDetail.Header
        val negativeAmountDetail : MaxTransactionLimitAttrs? = MaxTransactionLimitAttrs("<b>Hasta $100.000 por ingreso</b>", "")
        // Unlike the accessibility demo, primaryActionDetail is passed here, explicitly as null.
        val detail =  StoreDetailAttrs(
            store = storeName,
            brandType = brandType,
            verifiedDetail = verifiedDetail,
            rating = ratingDetail,
            costDetail = costDetail,
            cashOutAmountDetail = null,
            distanceDetail = distanceDetail,
            scheduleDetail = scheduleDetail,
            typeDetail = typeDetail,
            primaryActionDetail = null,
            negativeAmountDetail = negativeAmountDetail

        )
        // The plain store detail view gets the Header-typed original.
        binding.storeDetail.bindStoreDetail(detail, false)
        // copy keeps every field and swaps only typeDetail to Card, so the card shows the same
        // store as the detail above.
        val detailG = detail.let { details ->
            details.copy(
                typeDetail = StoreDetailAttrs.TypeDetail.Card,
            )
        }
        val cardAction = ToastCustomAction("StoreDetailCarouselAttrs")
        // Positional: detailG is the Card-typed copy and the last argument is null.
        val store = StoreDetailCardAttrs("rating_experience_filled_star",
            cardAction, "rating_experience_filled_star","holu"  , detailG, null)
        // Built from the same card attrs, this activity and the value 11, then handed to the card
        // binder together with those attrs.
        val card =  DispatchLambda( store , this ,11)
        binding.storeDetailCard.bindStoreDetailCard(store, card)


        // Performing this action toasts "2".
        val action = ToastCustomAction("2")
        // The item uses an Item-typed copy and no filter assets; this same object is reused for
        // every entry of the list below.
        val itemStore = StoreDetailItemAttrs(
            action= action,
            borderColor = "rating_experience_filled_star",
            detail = detail.let { details ->
                details.copy(
                    typeDetail = StoreDetailAttrs.TypeDetail.Item,
                )
            },
            filterAssets = null
        )
        // Copying with typeDetail set to the original Header value gives an object equal to
        // detail.
        val storeHeader =StoreDetailHeaderAttrs(
            borderColor = "rating_experience_filled_star",
            detail = detail.let { details ->
                details.copy(
                    typeDetail = typeDetail,
                )
            }

        )
        val headerView = binding.storeDetailHeader
                // The item view is bound after the header view is fetched but before the header
                // itself is bound; the two calls do not depend on each other.
                binding.storeDetailItem.bindStoreDetailItem(
                    itemStore
                )
        // The header is bound through a function called on StoreDetailHeader that takes the view
        // as an argument, unlike the other components, which are bound through methods on their
        // views.
        StoreDetailHeader.bindAttrs(headerView, storeHeader)

        // Seven references to the single itemStore instance rather than seven distinct objects.
        val listOfItems = listOf(
            itemStore,itemStore,itemStore,itemStore,itemStore,itemStore,itemStore,
        )
        // paginationData supplies the "Cargar Mas" button label with a null action, while
        // paginationAction is a separate ActionDispatcher built from this activity and the value
        // 7.
        val attrs = StoreDetailListAttrs(
            list = listOfItems,
            startScroll = 15,
            paginationData = ButtonAttrs(label = "Cargar Mas", action = null),
            paginationAction = ActionDispatcher(this,7)
        )
        binding.storeDetailList.bindStoreDetailList(attrs)
    }

}
