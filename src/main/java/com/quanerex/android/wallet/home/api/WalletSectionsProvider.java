/*
 * Builds the fixed list of home sections, each pairing a string key with a JSON mapper, a view
 * factory and a storage. buildSections first creates the storages that must be shared, then
 * assembles sections in two styles: ApiSection.create with an explicit mapper and storage, or the
 * inherited createSection helper given just a response class, view factory and integer. The
 * SharedPreferences and Gson passed to the constructor go to the base class and are read back
 * through its preferences and gson fields for every hand-built storage and mapper. Each call makes
 * new objects and returns them as an array in declaration order.
 */
package com.quanerex.android.wallet.home.api;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quanerex.android.instore.home.sections.discounts_center.DiscountsCenterSectionStorage;
import com.quanerex.android.instore.home.sections.discounts_center.DiscountsCenterViewFactory;
import com.quanerex.android.instore.home.sections.discounts_center.dto.DiscountsCenterSection;
import com.quanerex.android.instore.home.sections.discounts_center.mapper.DiscountsCenterJsonMapper;
import com.quanerex.android.instore.home.sections.oderStatus.domain.response.OrderStatusResponse;
import com.quanerex.android.instore.home.sections.oderStatus.viewHolder.OrderCarouselViewHolderFactory;
import com.quanerex.android.instore.home.sections.promotioncard.model.PromotionCardResponse;
import com.quanerex.android.instore.home.sections.promotioncard.view.PromotionCardViewHolderFactory;
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.BuyLevelWidgetStorage;
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.BuyLevelWidgetView;
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.mapper.BuyLevelWidgetMapper;
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.model.BuyLevelWidgetResponse;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.CrossSellingWidgetStorage;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.CrossSellingWidgetViewFactory;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.mapper.CrossSellingWidgetMapper;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.model.CrossSellingWidgetResponse;
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.model.LoyaltyLevelBoosterResponse;
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LevelBoosterViewHolderFactory;
import com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model.LoyaltyBenefitsResponse;
import com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view.LoyaltyBenefitsViewFactory;
import com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.model.OfferBannerResponse;
import com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.view.OfferBannerViewHolderFactory;
import com.quanerex.android.merch_realestates.mprealestates.RealEstateResponseMapper;
import com.quanerex.android.merch_realestates.mprealestates.model.RealEstateResponse;
import com.quanerex.android.merch_realestates.mprealestates.view.RealEstateViewHolderFactory;
import com.quanerex.android.pendingscontainer.PendingsResponseMapper;
import com.quanerex.android.pendingscontainer.PendingsViewFactory;
import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse;
import com.quanerex.android.wallet.home.api.storage.Storage;
import com.quanerex.android.wallet.home.sections.activities.model.ActivitiesResponse;
import com.quanerex.android.wallet.home.sections.activities.widgets.ActivitiesViewHolderFactory;
import com.quanerex.android.wallet.home.sections.adcarouselcustom.AdsCarouselViewFactory;
import com.quanerex.android.wallet.home.sections.adcarouselcustom.mapper.AdCarouselResponseMapper;
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.BankingResponseMapper;
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolderFactory;
import com.quanerex.android.wallet.home.sections.banner.model.BannerResponse;
import com.quanerex.android.wallet.home.sections.banner.storage.BannerResponseMapper;
import com.quanerex.android.wallet.home.sections.banner.storage.BannerStorage;
import com.quanerex.android.wallet.home.sections.banner.view.BannerViewHolderFactory;
import com.quanerex.android.wallet.home.sections.carousel.CrossSellingMapper;
import com.quanerex.android.wallet.home.sections.carousel.model.CrossSellingResponse;
import com.quanerex.android.wallet.home.sections.carousel.view.CarouselSectionFactory;
import com.quanerex.android.wallet.home.sections.discounts_benefits.DiscountBenefitsMapper;
import com.quanerex.android.wallet.home.sections.discounts_benefits.model.DiscountBenefitsResponse;
import com.quanerex.android.wallet.home.sections.discounts_benefits.view.DiscountBenefitsViewHolderFactory;
import com.quanerex.android.wallet.home.sections.info_banner.model.InfoBannerResponse;
import com.quanerex.android.wallet.home.sections.info_banner.view.InfoBannerViewHolderFactory;
import com.quanerex.android.wallet.home.sections.loan.model.LoanResponse;
import com.quanerex.android.wallet.home.sections.loan.view.LoanSectionViewHolderFactory;
import com.quanerex.android.wallet.home.sections.multicontent.domain.mapper.MulticontentResponseMapper;
import com.quanerex.android.wallet.home.sections.multicontent.domain.response.MulticontentResponse;
import com.quanerex.android.wallet.home.sections.multicontent.ui.MulticontentViewFactory;
import com.quanerex.android.wallet.home.sections.multiwidget.model.MultiWidgetResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.view.MultiWidgetViewHolderFactory;
import com.quanerex.android.wallet.home.sections.separator.model.SeparatorResponse;
import com.quanerex.android.wallet.home.sections.separator.ui.SeparatorViewHolderFactory;
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse;
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSectionMapper;
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewHolderFactory;
import com.quanerex.android.wallet.home.sections.subaccounts.domain.mapper.SubaccountsResponseMapper;
import com.quanerex.android.wallet.home.sections.subaccounts.domain.response.SubaccountsResponse;
import com.quanerex.android.wallet.home.sections.subaccounts.ui.SubaccountsPresenterFactory;
import com.quanerex.android.wallet.home.sections.tabs.di.TabsViewFactory;
import com.quanerex.android.wallet.home.sections.tabs.domain.model.TabsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalletSectionsProvider extends ApiStorageBase {

    /**
     * Hands both dependencies to ApiStorageBase; buildSections reuses them through the inherited
     * preferences and gson fields, so this class keeps no state of its own.
     */
    public WalletSectionsProvider(final SharedPreferences preferences, final Gson gson) {
        super(preferences, gson);
    }

    /**
     * Returns 24 sections, all with distinct keys. Every call constructs fresh storages, mappers
     * and factories, so two calls share no instances created here; the method is final, so
     * subclasses cannot replace the list.
     */
    @Override
    public final ApiElement[] buildSections() {
        // Storages created up front are the ones handed to a section and, in several cases, to its
        // mapper as well. Reusing one variable, as banking is reused at BANKING_V2, gives mapper
        // and section the same object; creating two would split them. The trailing integer is
        // passed through to createStorage unchanged.
        Storage banking = createStorage(BankingResponse.class, 1);
        Storage carousel = createStorage(CrossSellingResponse.class, 1);
        // These three storages are built directly from the inherited preferences and gson fields
        // rather than through createStorage, each as its own storage class with its own response
        // class and integer (3, 4 and 2).
        DiscountsCenterSectionStorage discountsCenterSectionResponse = new DiscountsCenterSectionStorage(preferences, gson, DiscountsCenterSection.class, 3);
        CrossSellingWidgetStorage crossSellingwidget = new CrossSellingWidgetStorage(preferences, gson, CrossSellingWidgetResponse.class, 4);
        BuyLevelWidgetStorage buyLevelWidget = new BuyLevelWidgetStorage(preferences, gson, BuyLevelWidgetResponse.class, 2);
        Storage pendings = createStorage(PendingsSectionResponse.class, 1);
        Storage subaccounts = createStorage(SubaccountsResponse.class, 1);
        Storage merchRealEstates = createStorage(RealEstateResponse.class, 1);
        Storage shortcuts = createStorage(ShortcutsResponse.class, 1);
        // discountBenefits, adsCarousel and multicontent, like subaccounts and merchRealEstates,
        // reach only their section; their mappers are constructed without any storage.
        Storage discountBenefits = createStorage(DiscountBenefitsResponse.class, 1);
        Storage adsCarousel = createStorage(AdCarouselResponse.class, 1);
        // BannerStorage is a dedicated class but, like banking, the one instance goes to both
        // BannerResponseMapper and the BANNER section below.
        BannerStorage bannerStorage = new BannerStorage(preferences, gson, BannerResponse.class, 1);
        Storage multicontent = createStorage(MulticontentResponse.class, 1);

        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; without the
        // copy every later sections.add call would throw UnsupportedOperationException. These six
        // entries fill indexes 0 to 5 of the returned array, BANNER first.
        List<ApiElement> sections = new ArrayList<>(Arrays.asList(
            ApiSection.create("BANNER", new BannerResponseMapper(gson, BannerResponse.class, bannerStorage), new BannerViewHolderFactory(), bannerStorage),
            createSection("ACTIVITIES", ActivitiesResponse.class, new ActivitiesViewHolderFactory(), 1),
            ApiSection.create("SHORTCUTS", new ShortcutsSectionMapper(gson, ShortcutsResponse.class, shortcuts),
                new ShortcutsViewHolderFactory(), shortcuts),
            ApiSection.create("VERTICAL_LIST", new DiscountBenefitsMapper(gson, DiscountBenefitsResponse.class),
                new DiscountBenefitsViewHolderFactory(), discountBenefits),
            ApiSection.create("ADS_CAROUSEL", new AdCarouselResponseMapper(gson, AdCarouselResponse.class),
                new AdsCarouselViewFactory(), adsCarousel),
            ApiSection.create("MULTICONTENT", new MulticontentResponseMapper(gson, MulticontentResponse.class),
                new MulticontentViewFactory(), multicontent)
        ));


        // createSection takes a response class instead of a mapper and storage, leaving both to
        // the inherited helper; PROMOTION, like ACTIVITIES above, uses this path with the integer
        // 1.
        sections.add(createSection("PROMOTION", PromotionCardResponse.class, new PromotionCardViewHolderFactory(), 1));
        // Keys need not match class names: BANKING_V2 uses the banking types, while VERTICAL_LIST
        // above, SUBSCRIPTION, LOYALTY_LEVEL_6, REE_CONTAINER and BANKING_HD pair with differently
        // named response and factory classes, so search by key when tracing a section.
        sections.add(ApiSection.create("BANKING_V2", new BankingResponseMapper(gson, BankingResponse.class, banking), new BankingViewHolderFactory(), banking));
        // The carousel storage is shared between CrossSellingMapper and the CAROUSEL section, as
        // banking is for BANKING_V2.
        sections.add(
            ApiSection.create(
                "CAROUSEL",
                new CrossSellingMapper(gson, CrossSellingResponse.class, carousel),
                new CarouselSectionFactory(), carousel
            )
        );

        // This mapper and the two at SUBSCRIPTION and BUY_LEVEL_SUBSCRIPTION take only gson, with
        // no response class or storage; the storages built earlier attach at the section level
        // alone.
        sections.add(ApiSection.create("DISCOUNT_CENTER", new DiscountsCenterJsonMapper(gson), new DiscountsCenterViewFactory(), discountsCenterSectionResponse));
        sections.add(ApiSection.create("SUBSCRIPTION", new CrossSellingWidgetMapper(gson), new CrossSellingWidgetViewFactory(), crossSellingwidget));
        // LOYALTY passes 2 to createSection where its neighbours pass 1; LOAN also passes 2 and
        // BANKING_HD passes 3.
        sections.add(createSection("LOYALTY", LoyaltyBenefitsResponse.class, new LoyaltyBenefitsViewFactory(), 2));

        // BuyLevelWidgetView is passed in the view-factory position of ApiSection.create.
        sections.add(ApiSection.create("BUY_LEVEL_SUBSCRIPTION", new BuyLevelWidgetMapper(gson), new BuyLevelWidgetView(), buyLevelWidget));
        sections.add(createSection("INFO_BANNER", InfoBannerResponse.class, new InfoBannerViewHolderFactory(), 1));
        // pendings is shared by PendingsResponseMapper and the PENDINGS section, while subaccounts
        // two lines down reaches only its section.
        sections.add(ApiSection.create("PENDINGS", new PendingsResponseMapper(gson, PendingsSectionResponse.class, pendings), new PendingsViewFactory(), pendings));
        sections.add(createSection("ORDER_STATUS", OrderStatusResponse.class, new OrderCarouselViewHolderFactory(), 1));
        sections.add(ApiSection.create("SUBACCOUNTS", new SubaccountsResponseMapper(gson, SubaccountsResponse.class), new SubaccountsPresenterFactory(), subaccounts));
        sections.add(createSection("LOYALTY_LEVEL_6", OfferBannerResponse.class, new OfferBannerViewHolderFactory(), 1));
        sections.add(createSection("LOYALTY_LEVEL_BOOSTER", LoyaltyLevelBoosterResponse.class, new LevelBoosterViewHolderFactory(), 1));

        sections.add(createSection("LOAN", LoanResponse.class, new LoanSectionViewHolderFactory(), 2));
        // RealEstateResponseMapper takes only gson; the merchRealEstates storage is attached to
        // the section alone.
        sections.add(ApiSection.create("REE_CONTAINER", new RealEstateResponseMapper(gson), new RealEstateViewHolderFactory(), merchRealEstates));

        sections.add(createSection("MULTI_WIDGET", MultiWidgetResponse.class, new MultiWidgetViewHolderFactory(), 1));
        sections.add(createSection("BANKING_HD", TabsResponse.class, new TabsViewFactory(), 3));
        sections.add(createSection("SEPARATOR", SeparatorResponse.class, new SeparatorViewHolderFactory(), 1));
        // Passing a zero-length array lets toArray allocate one of the exact size; the result
        // keeps insertion order, so moving an add line moves that section's index, with SEPARATOR
        // last at index 23.
        return sections.toArray(new ApiElement[0]);
    }
}
