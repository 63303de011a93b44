/*
 * Builds three static lookup tables keyed by the same subsection type string. They give the model
 * class a subsection is parsed into, the view factory that builds its view, and the subsection
 * mapper that handles it. The static initializer fills them once at class load through register,
 * which writes all three maps together, so a type in one map is in all of them.
 */
package com.quanerex.android.wallet.home.sections.bankingv2;

import com.quanerex.android.cardshome.model.CardsResponse;
import com.quanerex.android.cardsminicard.cardwidget.carousel.model.CarouselCardResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.benefit.model.BenefitResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.hidden.BankingSubsectionMapper;
import com.quanerex.android.wallet.home.sections.bankingv2.hidden.HiddenBankingSubsectionMapper;
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model.MainActionsResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.MainActionsV2Response;
import com.quanerex.android.wallet.home.sections.bankingv2.mapper.SubsectionMapper;
import com.quanerex.android.wallet.home.sections.bankingv2.model.BalanceResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.model.InfoRowResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.model.SeparatorResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.model.OpenBankingAccountsResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.promotion.model.BankingPromotionResponse;

import java.util.HashMap;

public final class BankingSectionRegistry {

    public static final HashMap typeToModel;
    public static final HashMap typeToFactory;
    /**
     * Values here are BankingSubsectionMapper instances, one per type.
     */
    public static final HashMap typeToStorage;

    static {
        final BankingSubsectionMapper mapper = new BankingSubsectionMapper();
        final HiddenBankingSubsectionMapper hiddenMapper = new HiddenBankingSubsectionMapper();
        final SubsectionMapper contentSubsectionMapper = new SubsectionMapper();
        // The maps must exist before the register calls below, which write into them.
        typeToModel = new HashMap();
        typeToFactory = new HashMap();
        typeToStorage = new HashMap();
        // BALANCE and BALANCE_V2 share the model, view code 0 and the hidden mapper, so both
        // produce a BalanceRowView.
        register("BALANCE", BalanceResponse.class, new BankingViewFactory(0), hiddenMapper);
        register("BALANCE_V2", BalanceResponse.class, new BankingViewFactory(0), hiddenMapper);
        register("SEPARATOR", SeparatorResponse.class, new BankingViewFactory(4), mapper);
        register("INFO", InfoRowResponse.class, new BankingViewFactory(5), mapper);
        register("ACTIONS", MainActionsResponse.class, new BankingViewFactory(6), mapper);
        // ACTIONS_V2 is the only type given SubsectionMapper, which register accepts as a
        // BankingSubsectionMapper.
        register("ACTIONS_V2", MainActionsV2Response.class, new BankingViewFactory(7), contentSubsectionMapper);
        register("MODAL", AssetsResponse.class, new BankingViewFactory(8), mapper);
        register("MPCARD", CarouselCardResponse.class, new BankingViewFactory(9), mapper);
        // Code 10 has no case in BankingViewFactory, so CARDS falls to the default branch and gets
        // a CardsHomeRow.
        register("CARDS", CardsResponse.class, new BankingViewFactory(10), mapper);
        register("OPEN_BANKING_ACCOUNTS", OpenBankingAccountsResponse.class, new BankingViewFactory(1), mapper);
        register("BENEFITS", BenefitResponse.class, new BankingViewFactory(2), hiddenMapper);
        register("PROMOTION", BankingPromotionResponse.class, new BankingViewFactory(3), mapper);
    }

    /**
     * Registering an existing type again overwrites all three of its entries, because HashMap.put
     * replaces the old value.
     */
    public static void register(final String type, final Class modelType, final BankingViewFactory viewType, final BankingSubsectionMapper subsectionMapper) {
        typeToModel.put(type, modelType);
        typeToFactory.put(type, viewType);
        typeToStorage.put(type, subsectionMapper);
    }
}
