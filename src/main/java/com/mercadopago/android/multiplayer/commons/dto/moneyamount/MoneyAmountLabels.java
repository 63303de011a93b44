/*
 * Immutable Gson-mapped text for a money-amount screen: a name label, a help label and a deeplink,
 * each null when its JSON key is missing.
 */
package com.mercadopago.android.multiplayer.commons.dto.moneyamount;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class MoneyAmountLabels {
    public static final int $stable = 0;
    @SerializedName("deeplink")
    @Nullable
    private final String deeplink;
    @SerializedName("help_label")
    @Nullable
    private final String helpLabel;
    @SerializedName("name_label")
    @Nullable
    private final String nameLabel;

    /**
     * The argument order is name, help, deeplink, which differs from the field declaration order,
     * so positional calls must follow this signature.
     */
    public MoneyAmountLabels(@Nullable String nameLabel, @Nullable String helpLabel, @Nullable String deeplink) {
        this.nameLabel = nameLabel;
        this.helpLabel = helpLabel;
        this.deeplink = deeplink;
    }

    @Nullable
    public final String getDeeplink() {
        return this.deeplink;
    }

    @Nullable
    public final String getHelpLabel() {
        return this.helpLabel;
    }

    @Nullable
    public final String getNameLabel() {
        return this.nameLabel;
    }
}
