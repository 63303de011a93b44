/*
 * A compact tag-style button offering the same three looks and two states through the MeliButton
 * attributes. Construction reads type and state from XML, applies the regular font and an
 * extra-small text size, then passes both to the setters, which store each value and restyle the
 * view. It sets no gravity of its own, and measurement pins its height to the operation_list_4m
 * dimension regardless of the parent's request.
 */
package com.mercadopago.activitieslist.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.quanerex.android.ui.R;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

public class FilterTagButtonView extends AppCompatButton {

    /**
     * Last value given to setType; 1 and 2 select alternate looks, every other value the primary
     * look.
     */
    private int type;
    /**
     * Last value given to setState; only 0 and 1 change the view.
     */
    private int state;

    public FilterTagButtonView(Context context) {
        this(context, null, 0);
    }

    public FilterTagButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTagButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs, defStyleAttr);
    }

    private void initFromAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Missing type or state attributes default to 0, giving the primary look in the enabled
        // state.
        final TypedArray attributes = context.obtainStyledAttributes(attrs,
            com.mercadopago.activitieslist.R.styleable.MeliButton, defStyleAttr, 0);
        final int type = attributes.getInt(com.mercadopago.activitieslist.R.styleable.MeliButton_type, 0);
        final int state = attributes.getInt(com.mercadopago.activitieslist.R.styleable.MeliButton_state, 0);
        FontHelper.applyFont(this, Font.REGULAR);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ui_fontsize_xsmall));
        setType(type);
        setState(state);
        // Recycling comes last because the TypedArray can't be read after it.
        attributes.recycle();
    }

    private void applyState(final int state) {
        // Enabled and clickable move together; a state such as 3 is kept in the field but leaves
        // both flags unchanged.
        if (0 == state) {
            setEnabled(true);
            setClickable(true);
        } else if (1 == state) {
            setEnabled(false);
            setClickable(false);
        }
    }

    private void applyType(final int type) {
        final Context context = getContext();
        final ColorStateList textColor;
        final Drawable background;
        // Type 1 takes the secondary action drawable and color list, type 2 the option button
        // pair, and every other value, including 0, the primary action pair.
        if (1 == type) {
            background = ContextCompat.getDrawable(context,
                com.mercadopago.activitieslist.R.drawable.operation_list_ui_secondary_action_button);
            textColor = ContextCompat.getColorStateList(context,
                com.mercadopago.activitieslist.R.color.operation_list_ui_secondary_action_button_drawable_color);
        } else if (2 == type) {
            background = ContextCompat.getDrawable(context,
                com.mercadopago.activitieslist.R.drawable.operation_list_ui_option_button);
            textColor = ContextCompat.getColorStateList(context,
                com.mercadopago.activitieslist.R.color.operation_list_ui_primary_option_button_drawable_color);
        } else {
            background = ContextCompat.getDrawable(context,
                com.mercadopago.activitieslist.R.drawable.operation_list_ui_primary_action_button);
            textColor = ContextCompat.getColorStateList(context,
                com.mercadopago.activitieslist.R.color.operation_list_ui_primary_action_button_drawable_color);
        }
        setTextColor(textColor);
        // The compound drawable tint call is only available from API 23, so it is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT > 22) {
            setCompoundDrawableTintList(textColor);
        }
        setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height is overridden, always exactly operation_list_4m, so the layout's own
        // height setting is ignored.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
            getResources().getDimensionPixelSize(com.mercadopago.activitieslist.R.dimen.operation_list_4m),
            View.MeasureSpec.EXACTLY));
    }

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
        applyState(state);
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
        applyType(type);
    }
}
