/*
 * Gives lazy access to the many parts of a CreditAmountsView: the $id given at construction
 * selects one of twenty-two static accessors, each called with the owner view on every invoke.
 * Some cases return at once and others store into obj and break. Both paths return the accessor's
 * value untouched, so the style difference has no effect on results.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class MultiGetter implements Function0 {

    /**
     * Valid explicit ids run from 0 to 20; any other value selects getMiddleControlStateView.
     */
    public final int $id;
    public final CreditAmountsView owner;

    public MultiGetter(CreditAmountsView creditAmountsView, int i) {
        this.$id = i;
        this.owner = creditAmountsView;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // The case order does not follow any grouping of the view's parts, so the id for a given
        // part has to be read from this switch.
        switch (this.$id) {
            case 0:
                // Id 0 maps to getAmountG, whose name is used as it stands.
                obj = CreditAmountsView.getAmountG(this.owner);
                break;
            case 1:
                // Cases 1, 2, 3, 8 and 20 return early. The rest fall to the shared return after
                // the switch.
                return CreditAmountsView.getRootContainerView(this.owner);
            case 2:
                return CreditAmountsView.getSubtitleTextView(this.owner);
            case 3:
                return CreditAmountsView.getCaptionLabelView(this.owner);
            case 4:
                obj = CreditAmountsView.getHeaderContainerView(this.owner);
                break;
            case 5:
                obj = CreditAmountsView.getTrailingContainerView(this.owner);
                break;
            case 6:
                obj = CreditAmountsView.getBindingRowLayout(this.owner);
                break;
            case 7:
                obj = CreditAmountsView.getStartControlStateView(this.owner);
                break;
            case 8:
                return CreditAmountsView.getSecondaryProgressView(this.owner);
            case 9:
                obj = CreditAmountsView.getTrailingAmountView(this.owner);
                break;
            case 10:
                obj = CreditAmountsView.getHelperTextView(this.owner);
                break;
            case 11:
                obj = CreditAmountsView.getSecondaryAmountView(this.owner);
                break;
            case 12:
                obj = CreditAmountsView.getTitleTextView(this.owner);
                break;
            case 13:
                obj = CreditAmountsView.getSecondaryTextView(this.owner);
                break;
            case 14:
                obj = CreditAmountsView.getInnerContainerView(this.owner);
                break;
            case 15:
                obj = CreditAmountsView.getEndControlStateView(this.owner);
                break;
            case 16:
                obj = CreditAmountsView.getMainProgressView(this.owner);
                break;
            case 17:
                obj = CreditAmountsView.getPrimaryAmountView(this.owner);
                break;
            case 18:
                obj = CreditAmountsView.getHighlightAmountView(this.owner);
                break;
            case 19:
                obj = CreditAmountsView.getFooterTextView(this.owner);
                break;
            case 20:
                return CreditAmountsView.getBindingContainerView(this.owner);
            // Catches id 21 and every unexpected value. An id of 22 or -1 also returns the middle
            // control-state view rather than failing.
            default:
                obj = CreditAmountsView.getMiddleControlStateView(this.owner);
                break;
        }
        return obj;
    }
}
