package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model;

import java.util.List;

/**
 * One tab of the transfer dashboard: its label, the text shown when it holds no account, its
 * accounts and which of the two tabs it is. TabDataMapper builds both tabs.
 */
public final class TabDataDto {

    public enum TabDataType {
        ALL_ACCOUNTS,
        FAV_ACCOUNTS
    }

    private final String title;
    private final String emptyStateMessage;
    private final List<AccountDto> accounts;
    private final TabDataType type;

    public TabDataDto(String title, String emptyStateMessage, List<AccountDto> accounts, TabDataType type) {
        this.title = title;
        this.emptyStateMessage = emptyStateMessage;
        this.accounts = accounts;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getEmptyStateMessage() {
        return emptyStateMessage;
    }

    public List<AccountDto> getAccounts() {
        return accounts;
    }

    public TabDataType getType() {
        return type;
    }
}
