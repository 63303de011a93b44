/*
 * Renders a button that switches among six states, each with its own background and either a text
 * or an icon, plus a loading state that shows only a progress bar. The constructor inflates
 * button_multi_state into this LinearLayout and reads every state's background and content from
 * XML attributes. It fails fast when a required one is missing, then calls setState once. After
 * that, callers drive the button through setState and read it back with getState.
 */
package com.mercadopago.design.widgets;

import static java.lang.annotation.RetentionPolicy.SOURCE;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mercadopago.design.R;

import java.lang.annotation.Retention;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class MultiStateButton extends LinearLayout {

    /**
     * Source-retained int-def, so lint can flag values outside the six constants at call sites of
     * setState and getState; it has no runtime effect.
     */
    @Retention(SOURCE)
    @IntDef({NORMAL, CONFIRM, LOADING, SUCCESS, FAIL, DISABLED})
    public @interface ButtonState {
    }

    public static final int NORMAL = 0;
    public static final int CONFIRM = 1;
    public static final int LOADING = 2;
    public static final int SUCCESS = 3;
    public static final int FAIL = 4;
    public static final int DISABLED = 5;

    /**
     * Each state keeps a background resource id, with -1 meaning the attribute was absent. It also
     * keeps a content pair in which at most one of the string and the drawable is non-null,
     * decided by the referenced resource's type.
     */
    @SuppressFBWarnings(value = "MISSING_FIELD_IN_TO_STRING", justification = "doesn't provide meaningful information")
    private final int normalStateBackgroundId;
    private final String normalStateStringContent;
    private final Drawable normalStateDrawableContent;
    @SuppressFBWarnings(value = "MISSING_FIELD_IN_TO_STRING", justification = "doesn't provide meaningful information")
    private final int confirmStateBackgroundId;
    private final String confirmStateStringContent;
    private final Drawable confirmStateDrawableContent;
    @SuppressFBWarnings(value = "MISSING_FIELD_IN_TO_STRING", justification = "doesn't provide meaningful information")
    private final int successStateBackgroundId;
    private final String successStateStringContent;
    private final Drawable successStateDrawableContent;
    @SuppressFBWarnings(value = "MISSING_FIELD_IN_TO_STRING", justification = "doesn't provide meaningful information")
    private final int failStateBackgroundId;
    private final String failStateStringContent;
    private final Drawable failStateDrawableContent;
    @SuppressFBWarnings(value = "MISSING_FIELD_IN_TO_STRING", justification = "doesn't provide meaningful information")
    private final int disabledStateBackgroundId;
    private final String disabledStateStringContent;
    private final Drawable disabledStateDrawableContent;

    /**
     * Starts as NORMAL but is overwritten by the constructor's setState call, which picks DISABLED
     * when the enabled attribute is false.
     */
    @ButtonState
    private int currentState = NORMAL;

    public MultiStateButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.button_multi_state, this, true);

        // The recycle call comes after every read below, so any new attribute read must be placed
        // above it.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MultiStateButton, defStyleAttr, 0);

        normalStateBackgroundId = attributes.getResourceId(R.styleable.MultiStateButton_normalStateBackground, -1);
        // Normal, confirm, success and fail are mandatory: each needs a background and a content
        // that is a string or drawable resource, otherwise construction throws
        // Resources.NotFoundException naming the missing attribute.
        requireResource(normalStateBackgroundId == -1, "normalStateBackground");
        normalStateStringContent = readStringContent(attributes, R.styleable.MultiStateButton_normalStateContent);
        normalStateDrawableContent = readDrawableContent(attributes, R.styleable.MultiStateButton_normalStateContent);
        requireResource(normalStateStringContent == null && normalStateDrawableContent == null, "normalStateContent");

        confirmStateBackgroundId = attributes.getResourceId(R.styleable.MultiStateButton_confirmStateBackground, -1);
        requireResource(confirmStateBackgroundId == -1, "confirmStateBackground");
        confirmStateStringContent = readStringContent(attributes, R.styleable.MultiStateButton_confirmStateContent);
        confirmStateDrawableContent = readDrawableContent(attributes, R.styleable.MultiStateButton_confirmStateContent);
        requireResource(confirmStateStringContent == null && confirmStateDrawableContent == null, "confirmStateContent");

        successStateBackgroundId = attributes.getResourceId(R.styleable.MultiStateButton_successStateBackground, -1);
        requireResource(successStateBackgroundId == -1, "successStateBackground");
        successStateStringContent = readStringContent(attributes, R.styleable.MultiStateButton_successStateContent);
        successStateDrawableContent = readDrawableContent(attributes, R.styleable.MultiStateButton_successStateContent);
        requireResource(successStateStringContent == null && successStateDrawableContent == null, "successStateContent");

        failStateBackgroundId = attributes.getResourceId(R.styleable.MultiStateButton_failStateBackground, -1);
        requireResource(failStateBackgroundId == -1, "failStateBackground");
        failStateStringContent = readStringContent(attributes, R.styleable.MultiStateButton_failStateContent);
        failStateDrawableContent = readDrawableContent(attributes, R.styleable.MultiStateButton_failStateContent);
        requireResource(failStateStringContent == null && failStateDrawableContent == null, "failStateContent");

        // The disabled attributes are always read but checked only when the enabled attribute is
        // false; for an enabled button they may stay -1 and null.
        disabledStateBackgroundId = attributes.getResourceId(R.styleable.MultiStateButton_disabledStateBackground, -1);
        disabledStateStringContent = readStringContent(attributes, R.styleable.MultiStateButton_disabledStateContent);
        disabledStateDrawableContent = readDrawableContent(attributes, R.styleable.MultiStateButton_disabledStateContent);

        boolean enabled = attributes.getBoolean(R.styleable.MultiStateButton_enabled, true);
        if (!enabled) {
            requireResource(disabledStateBackgroundId == -1, "disabledStateBackground");
            requireResource(disabledStateStringContent == null && disabledStateDrawableContent == null, "disabledStateContent");
        }
        attributes.recycle();

        // if disabled then force disabled state (will follow the others restrictions)
        setState(!enabled ? DISABLED : NORMAL);
    }

    /**
     * Throws when condition is true, so callers pass the "missing" test; for example
     * normalStateBackgroundId == -1 throws "Missing resource: normalStateBackground".
     */
    private void requireResource(boolean condition, String resourceDescription) {
        if (condition) throw new Resources.NotFoundException("Missing resource: " + resourceDescription);
    }

    /**
     * Returns text only when the attribute references a string resource; a drawable reference or
     * an absent attribute gives null.
     */
    private String readStringContent(final TypedArray attributes, final int attrId) {
        return "string".equals(readContentType(attributes, attrId))
                ? attributes.getString(attrId)
                : null;
    }

    private Drawable readDrawableContent(final TypedArray attributes, final int attrId) {
        return "drawable".equals(readContentType(attributes, attrId))
                ? attributes.getDrawable(attrId)
                : null;
    }

    private String readContentType(final TypedArray attributes, final int attrId) {
        int resourceId = attributes.getResourceId(attrId, -1);
        if (resourceId == -1) return "";
        return getResources().getResourceTypeName(resourceId);
    }

    /**
     * Final, so subclasses cannot replace the call made from the constructor.
     */
    public final void setState(@ButtonState int state) {
        TextView textContent = (TextView) findViewById(R.id.text_content);
        ImageView iconContent = (ImageView) findViewById(R.id.icon);
        ProgressBar loading = (ProgressBar) findViewById(R.id.loading);
        // Every call first makes the button clickable and hides text, icon and progress bar, so
        // each case starts from the same baseline and turns on only what it needs.
        setClickable(true);
        textContent.setVisibility(GONE);
        iconContent.setVisibility(GONE);
        loading.setVisibility(GONE);

        currentState = state;

        switch (state) {
            case NORMAL:
                applyState(textContent, iconContent, normalStateBackgroundId, normalStateStringContent, normalStateDrawableContent);
                break;
            case CONFIRM:
                applyState(textContent, iconContent, confirmStateBackgroundId, confirmStateStringContent, confirmStateDrawableContent);
                break;
            // Keeps whatever background the previous state set; only the progress bar becomes
            // visible, and clicks are disabled as in DISABLED.
            case LOADING:
                setClickable(false);
                loading.setVisibility(VISIBLE);
                break;
            case SUCCESS:
                applyState(textContent, iconContent, successStateBackgroundId, successStateStringContent, successStateDrawableContent);
                break;
            case FAIL:
                applyState(textContent, iconContent, failStateBackgroundId, failStateStringContent, failStateDrawableContent);
                break;
            case DISABLED:
                setClickable(false);
                applyState(textContent, iconContent, disabledStateBackgroundId, disabledStateStringContent, disabledStateDrawableContent);
                break;
            // Any value outside the six constants throws AssertionError.
            default:
                throw new AssertionError("Invalid State");
        }
    }

    private void applyState(TextView textContent, ImageView iconContent, int stateBackgroundId, String stateStringContent, Drawable stateDrawableContent) {
        setBackgroundResource(stateBackgroundId);
        if (stateStringContent == null) {
            iconContent.setImageDrawable(stateDrawableContent);
            iconContent.setVisibility(VISIBLE);
        } else {
            textContent.setText(stateStringContent);
            textContent.setVisibility(VISIBLE);
        }
    }

    @ButtonState
    public int getState() {
        return currentState;
    }

    /**
     * Lists only the four string contents and the numeric state; background ids and drawables are
     * left out, matching the SuppressFBWarnings notes on the id fields.
     */
    @Override
    public String toString() {
        return "MultiStateButton{" +
                "normalStateStringContent='" + normalStateStringContent + '\'' +
                ", confirmStateStringContent='" + confirmStateStringContent + '\'' +
                ", successStateStringContent='" + successStateStringContent + '\'' +
                ", failStateStringContent='" + failStateStringContent + '\'' +
                ", currentState=" + currentState +
                '}';
    }
}
