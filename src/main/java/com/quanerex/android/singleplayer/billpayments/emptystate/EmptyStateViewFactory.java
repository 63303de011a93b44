/*
 * Looks up one view of an EmptyStateActivity by resource id each time invoke runs, and casts it to
 * the widget type expected for that slot. Each instance is bound to one activity and one index at
 * construction. A set of instances, one per index, covers the close container, bullets, two
 * buttons, description, image and label.
 */
package com.quanerex.android.singleplayer.billpayments.emptystate;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class EmptyStateViewFactory implements Function0 {
    // Selects which view of the activity this lookup returns.
    public final int $r8$classId;
    public final EmptyStateActivity activity;

    /**
     * The index i is fixed for the instance's lifetime; 0 through 5 pick specific views and every
     * other value, negative ones included, picks the label.
     */
    public EmptyStateViewFactory(EmptyStateActivity emptyStateActivity, int i) {
        this.$r8$classId = i;
        this.activity = emptyStateActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppCompatActivity host = this.activity;
        // No result is cached, so findViewById runs on every call; it returns null if the id is
        // absent from the current content view, the cast lets that null through, and a view of
        // another class makes the cast throw ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                int i = EmptyStateActivity.$r8$clinit;
                return (LinearLayoutCompat) host.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_close_container);
            case 1:
                int i2 = EmptyStateActivity.$r8$clinit;
                return (LinearLayout) host.findViewById(BillPaymentsViewIds.billpayments_bullets);
            case 2:
                int i3 = EmptyStateActivity.$r8$clinit;
                return (AndesButton) host.findViewById(BillPaymentsViewIds.billpayments_empty_state_screen_button_primary);
            case 3:
                int i4 = EmptyStateActivity.$r8$clinit;
                return (AndesButton) host.findViewById(BillPaymentsViewIds.billpayments_empty_state_screen_button_secondary);
            case 4:
                int i5 = EmptyStateActivity.$r8$clinit;
                return (AndesTextView) host.findViewById(BillPaymentsViewIds.billpayments_empty_state_screen_description);
            case 5:
                int i6 = EmptyStateActivity.$r8$clinit;
                return (CanvasImageView) host.findViewById(BillPaymentsViewIds.billpayments_empty_state_screen_image);
            default:
                int i7 = EmptyStateActivity.$r8$clinit;
                return (AndesTextView) host.findViewById(BillPaymentsViewIds.billpayments_empty_state_screen_label);
        }
    }
}
