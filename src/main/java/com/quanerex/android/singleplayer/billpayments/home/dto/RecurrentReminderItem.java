/*
 * An immutable, serializable list row that extends the shared list item with a reminder's date,
 * amount, alias, barcode and linked debt screen. The private constructor sets every value once,
 * and the getters read them back.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dtos.Image;
import com.quanerex.android.singleplayer.billpayments.common.dtos.ListItem;
import com.quanerex.android.singleplayer.billpayments.home.debts.dto.HomeDebtsScreen;

import java.io.Serializable;

@Model
public final class RecurrentReminderItem extends ListItem implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -1213814613530071757L;

    private final DateDebts date;

    private final String amount;

    private final String alias;

    private final String barcode;

    private final HomeDebtsScreen debt;

    /**
     * This is the only constructor and it is private, so code outside this class can't call new on
     * it. The first five arguments go to the parent list item and the rest go to this class's
     * fields.
     */
    private RecurrentReminderItem(final String title, final String subtitle, final String description, final Image image, final String tag, final DateDebts date, final String amount, final String alias, final HomeDebtsScreen debt, final String barcode) {
        super(title, subtitle, description, image, tag);

        this.date = date;
        this.amount = amount;
        this.alias = alias;
        this.barcode = barcode;
        this.debt = debt;
    }

    public DateDebts getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getAlias() {
        return alias;
    }

    public String getBarcode() {
        return barcode;
    }

    public HomeDebtsScreen getDebt() {
        return debt;
    }

    @Override
    public String toString() {
        // Covers only this class's own fields, not the inherited title, subtitle, description,
        // image or tag.
        return "RecurrentReminderItem{" +
                "date=" + date +
                ", amount='" + amount + '\'' +
                ", alias='" + alias + '\'' +
                ", barcode='" + barcode + '\'' +
                ", debt=" + debt +
                '}';
    }
}
