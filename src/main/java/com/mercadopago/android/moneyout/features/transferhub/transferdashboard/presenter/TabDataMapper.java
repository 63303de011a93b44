/*
 * Turns account responses and a label map into two tab models: all accounts and favorites. Each
 * tab gets its own title, empty-state text and list of AccountDto. toTabs filters the favorites,
 * converts both lists through toAccountModels and reads four label keys.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.presenter;

import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountDto;
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountResponse;
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TabDataDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class TabDataMapper {

    /**
     * The result always holds exactly two tabs, ALL_ACCOUNTS first and FAV_ACCOUNTS second, and
     * favorites keep their input order. For example, accounts A (favorite), B and C (favorite)
     * give an all tab of A, B, C and a favorite tab of A, C.
     */
    public static final List toTabs(List<AccountResponse.Account> accounts, Map<String, String> labels) {
        ArrayList<AccountResponse.Account> favorites = new ArrayList<>();
        for (AccountResponse.Account account : accounts) {
            if (account.isFavorite()) {
                favorites.add(account);
            }
        }
        ArrayList favoriteModels = toAccountModels(favorites);
        // Missing empty-state descriptions fall back to an empty string, but missing tab labels
        // are passed on to TabDataDto as null.
        String allAccountsEmptyStateDescription = labels.get("all_accounts_empty_state_description");
        if (allAccountsEmptyStateDescription == null) {
            allAccountsEmptyStateDescription = "";
        }
        String favoriteAccountsEmptyStateDescription = labels.get("favorite_accounts_empty_state_description");
        if (favoriteAccountsEmptyStateDescription == null) {
            favoriteAccountsEmptyStateDescription = "";
        }
        return CollectionsKt.mutableListOf(new TabDataDto[]{new TabDataDto(labels.get("all_accounts_label"), allAccountsEmptyStateDescription, toAccountModels(accounts), TabDataDto.TabDataType.ALL_ACCOUNTS), new TabDataDto(labels.get("favorite_accounts_label"), favoriteAccountsEmptyStateDescription, favoriteModels, TabDataDto.TabDataType.FAV_ACCOUNTS)});
    }

    public static final ArrayList toAccountModels(List<AccountResponse.Account> list) {
        // The list is presized to the input size. Each account is then copied field by field, in a
        // fixed order, into the AccountDto constructor.
        ArrayList<AccountDto> accountModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AccountResponse.Account account : list) {
            AccountDto accountDto = new AccountDto(account.getId(), account.getName(), account.getRecentId(), account.getDescription(), account.getIconUrl(), account.isFavorite(), account.getDeeplink(), account.getType(), account.getInitials(), account.getOwnAccountLabel());
            accountModels.add(accountDto);
        }
        return accountModels;
    }
}
