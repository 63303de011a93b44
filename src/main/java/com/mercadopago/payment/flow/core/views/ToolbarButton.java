/*
 * Shows a clickable toolbar element whose single label text callers set, and lets them drop its
 * right margin and later put it back. The margin to restore is captured when the view attaches to
 * a window.
 */
package com.mercadopago.payment.flow.core.views;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mercadopago.payment.flow.R;

public class ToolbarButton extends ConstraintLayout {

    private TextView branchText;
    /**
     * Stays 0 until the first attach, so restoring before that sets the margin to zero.
     */
    private int originalRightMargin;

    public ToolbarButton(Context context) {
        super(context);
        initView(context);
    }

    public ToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ToolbarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_button_toolbar, this);
        branchText = (TextView) findViewById(R.id.text_branch);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read here because layout params exist only once a parent has added the view; a margin
        // removed before reattaching is captured as 0.
        originalRightMargin = getOriginalRightMargin();
    }

    private int getOriginalRightMargin() {
        // The parent must supply margin-capable params, otherwise this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        return layoutParams.rightMargin;
    }

    public void setButtonText(String text){
        branchText.setText(text);
    }

    public void setListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void removeRightMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        layoutParams.rightMargin = 0;
        // Reassigning the params requests a new layout so the change shows.
        this.setLayoutParams(layoutParams);
    }

    public void restoreRightMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        layoutParams.rightMargin = originalRightMargin;
        this.setLayoutParams(layoutParams);
    }
}
