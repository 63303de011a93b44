/*
 * Custom toolbar button: a constraint layout that inflates its own label and chevron layout and
 * exposes the label for text changes plus a click listener setter. Every constructor calls
 * initView, so buttonLabel is assigned before any setter can run, and setButtonText depends on
 * that. The chevron icon is loaded by name through a remote resource helper instead of a bundled
 * drawable.
 */
package com.mercadopago.payment.flow.fcu.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.utils.AndesColorUtils;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.utils.extensions.RemoteResourcesExtensionsKt;

public class ToolbarButton extends ConstraintLayout {
    /**
     * Public and non-final; assigned in initView from the inflated layout, so it is null only if
     * that layout lacks the text_branch id.
     */
    public AndesTextView buttonLabel;

    public ToolbarButton(final Context context) {
        super(context);
        initView(context);
    }

    public ToolbarButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ToolbarButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private int getOriginalRightMargin() {
        // The cast throws ClassCastException if the parent supplies layout params that are not
        // MarginLayoutParams.
        final ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) getLayoutParams();
        return params.rightMargin;
    }

    public void setButtonText(final String buttonText) {
        buttonLabel.setText(buttonText);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getOriginalRightMargin();
    }

    public void setListener(final OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
    }

    public final void initView(final Context context) {
        // Inflating with this as the root makes the layout's views children of the button, which
        // is why the following findViewById calls can find them.
        inflate(context, R.layout.view_button_toolbar, this);
        buttonLabel = findViewById(R.id.text_branch);
        // Reads the brand text colour from the theme attributes of this context, so the label
        // follows the active theme.
        final int textColor = AndesColorUtils.getColorFromAttr(context, com.quanerex.android.andesui.R.attr.andesColorTextBrand);
        buttonLabel.setTextColor(textColor);

        final ImageView chevronDown = findViewById(R.id.chevron_down);
        RemoteResourcesExtensionsKt.loadImageByNameFromODR(chevronDown, "mpp_chevron_down");
    }
}
