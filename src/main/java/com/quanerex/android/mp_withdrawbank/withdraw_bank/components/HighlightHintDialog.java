/*
 * Dialog that draws a rounded highlight over an anchor view and shows a tooltip with a title,
 * content text and a label that dismisses it. onCreate fills the texts, converts the anchor's
 * bounds to window coordinates and hands them to the highlight view. TooltipLayoutListener then
 * places the tooltip once it has been measured, on the side chosen by position: 0 above, 1 below.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.StyleResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;

public class HighlightHintDialog extends Dialog {
    public final View anchorView;
    public final String content;
    public final String label;
    public final int position;
    public final int radius;
    public final String title;

    /**
     * Plain holder for the values a dialog is built from; it has no field for the radius.
     */
    public static class HighlightHintParams {
        public View anchorView;
        public final Context context;
        public String contentText;
        public String labelText;
        public int position;
        public String titleText;

        public HighlightHintParams(Context context) {
            this.context = context;
        }
    }

    /**
     * i2 is the tooltip position and i3 the corner radius, used for both axes of the highlight's
     * corners.
     */
    private HighlightHintDialog(Context context, View view, int i2, int i3, String str, String str2, String str3) {
        super(context, StyleResources.mp_withdrawbank_withdraw_bank_HightlightHintDialogTheme);
        this.anchorView = view;
        this.position = i2;
        this.radius = i3;
        this.title = str;
        this.content = str2;
        this.label = str3;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.mp_withdrawbank_withdraw_bank_hightlight_hint_dialog);
        TextView textView = (TextView) findViewById(WithdrawBankViewIds.title_tooltip);
        TextView textView2 = (TextView) findViewById(WithdrawBankViewIds.content_tooltip);
        TextView textView3 = (TextView) findViewById(WithdrawBankViewIds.label_tooltip);
        textView.setText(this.title);
        textView2.setText(this.content);
        textView3.setText(this.label);
        textView3.setOnClickListener(new DismissClickListener(this));
        Rect rect = new Rect();
        this.anchorView.getDrawingRect(rect);
        int[] iArr = new int[2];
        this.anchorView.getLocationInWindow(iArr);
        int i2 = iArr[0];
        int i3 = iArr[1];
        // The status bar height is read from the platform dimen resource by name and taken as 0
        // when that resource does not exist.
        int identifier = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? getContext().getResources().getDimensionPixelSize(identifier) : 0;
        // Anchor bounds in window coordinates, shifted up by the status bar height
        RectF rectF = new RectF(rect);
        // Example: an anchor at window (40, 300) with drawing rect 0,0,200,50 and a 60px status
        // bar gives 40,240,240,290.
        rectF.left += i2;
        rectF.right += i2;
        rectF.top += i3 - dimensionPixelSize;
        rectF.bottom += i3 - dimensionPixelSize;
        Highlight highlight = (Highlight) findViewById(WithdrawBankViewIds.highlight);
        float f2 = this.radius;
        highlight.setRoundRect(rectF, f2, f2);
        ViewGroup viewGroup = (ViewGroup) findViewById(WithdrawBankViewIds.tooltip);
        // Placement waits for a layout pass because the tooltip's measured height is not known yet
        // in onCreate.
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new TooltipLayoutListener(this, viewGroup, rectF));
    }

    /**
     * Always passes position 0, so a dialog built here shows its tooltip above the highlight.
     */
    public HighlightHintDialog(Context context, View view, int i2, String str, String str2, String str3) {
        this(context, view, 0, i2, str, str2, str3);
    }
}
