/*
 * Binds a DiscountsAmount to a two-child switcher. When the model has no content, the switcher
 * flips to its second child. Otherwise it shows the first child and fills the title and
 * description text views found in the inflated layout. Each text field is hidden instead of filled
 * when StringUtils.a reports true for its value.
 */
package com.quanerex.android.discounts.payers.list.view.items.discounts_amount;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.list.domain.model.items.discounts_amount.DiscountsAmount;

import org.apache.commons.lang3.StringUtils;

public class DiscountsAmountView extends ViewSwitcher {

    private final TextView descriptionView;
    private final TextView titleView;

    public DiscountsAmountView(final Context context) {
        this(context, null);
    }

    public DiscountsAmountView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as parent supplies the switcher children that showContent and
        // showError select by index 0 and 1, so the layout must keep that order.
        inflate(getContext(), R.layout.discounts_payers_list_discounts_amount_view, this);
        descriptionView = (TextView) findViewById(R.id.discounts_payers_discounts_amount_description);
        titleView = (TextView) findViewById(R.id.discounts_payers_discounts_amount_title);
        // With false, children set to GONE are left out of measuring, so the size follows the
        // displayed child rather than the larger of the two.
        setMeasureAllChildren(false);
    }

    public void bind(final DiscountsAmount discountsAmount) {
        // Title and description are only written on the content path; on the error path the text
        // views keep whatever they held before.
        if (!discountsAmount.hasContent()) {
            showError();
        } else {
            showContent();
            setTitle(discountsAmount.getTitle());
            setDescription(discountsAmount.getDescription());
        }
    }

    private void showContent() {
        setDisplayedChild(0);
    }

    private void showError() {
        setDisplayedChild(1);
    }

    private void setTitle(final String title) {
        if (StringUtils.a((CharSequence) title)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setText(title);
        }
    }

    private void setDescription(final String description) {
        if (StringUtils.a((CharSequence) description)) {
            descriptionView.setVisibility(GONE);
        } else {
            descriptionView.setText(description);
        }
    }
}
