/*
 * Returns one child of a SummaryView2's binding each time it is invoked, with the $id given at
 * construction choosing among ten binding fields. getBinding() is called on every invoke rather
 * than once in the constructor, so the result follows whatever binding the view returns at call
 * time. Because $id and receiver are final, a given instance always resolves the same field of the
 * same view.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class BindingFieldGetter implements Function0 {

    /**
     * Ids 0 to 8 select specific fields; any other value falls through to summaryCaption.
     */
    public final int $id;
    public final SummaryView2 receiver;

    public BindingFieldGetter(SummaryView2 receiver, int i) {
        this.$id = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // The receiver is read once into a local so every case dereferences the same view.
        SummaryView2 summaryView = this.receiver;
        switch (this.$id) {
            case 0: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().summaryTitle;
            }
            case 1: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().flagged;
            }
            case 2: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().summaryFooter;
            }
            case 3: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().summaryDetail;
            }
            case 4: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().summaryContainer;
            }
            case 5: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().summaryIcon;
            }
            case 6: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().requestParams;
            }
            case 7: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().summarySubtitle;
            }
            case 8: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().summaryAmount;
            }
            // Reached for id 9 and for every out-of-range id, such as -1 or 42. A wrong id
            // therefore returns the caption instead of throwing.
            default: {
                int i = SummaryView2.CLASS_INIT_TRIGGER;
                return summaryView.getBinding().summaryCaption;
            }
        }
    }
}
