/*
 * Compound view that inflates a fixed layout into itself and shows an image, a title, two
 * subtitles and a button, each configurable from XML attributes or setters. The constructor reads
 * the styled attributes, fills in sample texts when shown in a layout editor, and routes every
 * value through the public setters. Click listeners go to the inner button, which is hidden when
 * the listener is null. Instance state is saved by this view alone: child views are kept from
 * saving their own, and a SavedState parcel carries the texts, image size and button enabled flag
 * instead.
 */
package com.quanerex.android.ui.legacy.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanerex.android.ui.legacy.R;

/**
 * Abstraction of a layout: A title + 2 associated texts + a button (call to action)
 */
@Deprecated
public class FeedbackView extends RelativeLayout {

    private ImageView imageView;
    private Button button;
    private TextView titleView;
    private TextView firstSubtitleView;
    private TextView secondSubtitleView;

    /**
     * Size parsed from the XML attribute in the constructor; onSaveInstanceState writes it into
     * the saved state.
     */
    private FeedbackView.ImageSize imageSize;

    /**
     * Constructor from code
     */
    public FeedbackView(final Context context) {
        // A null AttributeSet makes the attribute reads yield their defaults: null strings and
        // drawable, and the SMALL size.
        this(context, null);
    }

    /**
     * Constructor from XML
     */
    public FeedbackView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views to this RelativeLayout, so the
        // findViewById calls below find them.
        inflater.inflate(R.layout.ui_view_feedback, this);

        button = (Button) findViewById(R.id.ui_view_feedback_button);
        titleView = (TextView) findViewById(R.id.ui_view_feedback_title_text_view);
        firstSubtitleView = (TextView) findViewById(R.id.ui_view_feedback_first_subtitle_text_view);
        secondSubtitleView = (TextView) findViewById(R.id.ui_view_feedback_second_subtitle_text_view);
        imageView = (ImageView) findViewById(R.id.ui_view_feedback_image_view);

        // No default style attribute or style resource is passed, so unset attributes fall back to
        // the defaults given at each read.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FeedbackView, 0, 0);

        String buttonText = a.getString(R.styleable.FeedbackView_feedbackButtonText);
        String feedbackTitleText = a.getString(R.styleable.FeedbackView_feedbackTitleText);
        String feedbackFirstSubtitleText = a.getString(R.styleable.FeedbackView_feedbackFirstSubtitleText);
        String feedbackSecondSubtitleText = a.getString(R.styleable.FeedbackView_feedbackSecondSubtitleText);

        // The attribute holds an enum ordinal; a missing one defaults to SMALL's ordinal 0, and an
        // unknown value such as 5 falls back to SMALL in fromOrdinal.
        int imageSizeOrdinal = a.getInt(R.styleable.FeedbackView_feedbackImageSize, FeedbackView.ImageSize.SMALL.ordinal());
        imageSize = FeedbackView.ImageSize.fromOrdinal(imageSizeOrdinal);

        Drawable imageDrawable = a.getDrawable(R.styleable.FeedbackView_feedbackImageDrawable);

        // Recycling must come after all reads, since the TypedArray can't be used once returned.
        a.recycle();

        // Background color
        setBackgroundColor(getResources().getColor(R.color.gray_light_3));


        // Sample texts
        if (isInEditMode()) {
            // Sample texts only fill attributes left unset, so editor previews show something
            // while XML values still win.
            if (feedbackTitleText == null)
                feedbackTitleText = "This is the feedback title";
            if (feedbackFirstSubtitleText == null)
                feedbackFirstSubtitleText = "This is the first subtitle.";
            if (feedbackSecondSubtitleText == null)
                feedbackSecondSubtitleText = "This is the second subtitle.";
            if (buttonText == null)
                buttonText = "Do something";
        }


        // Apply values to views
        setButtonText(buttonText);
        setTitleText(feedbackTitleText);
        setFirstSubtitleText(feedbackFirstSubtitleText);
        setSecondSubtitleText(feedbackSecondSubtitleText);
        // Construction goes through the same setters as later calls, so the same visibility and
        // layout rules apply.
        setImageSize(imageSize);
        setImageDrawable(imageDrawable);
    }

    /**
     * SMALL picks ui_feedback_image_size; any other value, including null, picks
     * ui_feedback_image_size_big.
     */
    public void setImageSize(final ImageSize isize) {
        final int imageSize;
        if (ImageSize.SMALL.equals(isize))
            imageSize = getContext().getResources().getDimensionPixelSize(R.dimen.ui_feedback_image_size);
        else
            imageSize = getContext().getResources().getDimensionPixelSize(R.dimen.ui_feedback_image_size_big);

        // Width is fixed to the chosen size and height wraps the drawable; the image is centered
        // horizontally with horizontal and top margins and no bottom margin.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(imageSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.ui_feedback_margin_horizontal),
                getResources().getDimensionPixelSize(R.dimen.ui_feedback_margin_vertical),
                getResources().getDimensionPixelSize(R.dimen.ui_feedback_margin_horizontal),
                0);
        // Replaces the image's layout params each time, dropping any rules the inflated layout
        // gave it.
        imageView.setLayoutParams(params);
    }

    /**
     * Forces the button visible when shown in a layout editor preview, where no click listener is
     * set through setOnClickListener.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Show the button in edit mode
        if (isInEditMode())
            button.setVisibility(View.VISIBLE);
    }

    /**
     * Overrides the view's own listener: clicks are taken by the button only, and passing null
     * hides the button with GONE.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        button.setVisibility(l != null ? VISIBLE : GONE);
        button.setOnClickListener(l);
    }

    public void setButtonText(final CharSequence text) {
        button.setText(text);
    }

    public void setButtonText(final int resId) {
        button.setText(resId);
    }

    public void setButtonTextColor(final int color) {
        button.setTextColor(color);
    }

    public void setButtonBackground(final int drawableResId) {
        button.setBackgroundResource(drawableResId);
    }

    public void setButtonWidth(final int buttonWidth) {
        // The cast assumes the button sits directly in a RelativeLayout as in the inflated layout;
        // other params would throw ClassCastException.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        layoutParams.width = buttonWidth;
        button.setLayoutParams(layoutParams);
    }

    public CharSequence getButtonText() {
        return button.getText();
    }

    /**
     * Each text setter applies the text and then sets the view's visibility from getText(); the
     * int overloads take a string resource id.
     */
    public void setTitleText(final CharSequence text) {
        titleView.setText(text);
        titleView.setVisibility(titleView.getText() != null ? VISIBLE : GONE);
    }

    public void setTitleText(final int resId) {
        titleView.setText(resId);
        titleView.setVisibility(titleView.getText() != null ? VISIBLE : GONE);
    }

    public CharSequence getTitleText() {
        return titleView.getText();
    }

    public void setFirstSubtitleText(final CharSequence text) {
        firstSubtitleView.setText(text);
        firstSubtitleView.setVisibility(firstSubtitleView.getText() != null ? VISIBLE : GONE);
    }

    public void setFirstSubtitleText(final int resId) {
        firstSubtitleView.setText(resId);
        firstSubtitleView.setVisibility(firstSubtitleView.getText() != null ? VISIBLE : GONE);
    }

    public CharSequence getFirstSubtitleText() {
        return firstSubtitleView.getText();
    }

    public void setSecondSubtitleText(final CharSequence text) {
        secondSubtitleView.setText(text);
        secondSubtitleView.setVisibility(secondSubtitleView.getText() != null ? VISIBLE : GONE);
    }

    public void setSecondSubtitleText(final int resId) {
        secondSubtitleView.setText(resId);
        secondSubtitleView.setVisibility(secondSubtitleView.getText() != null ? VISIBLE : GONE);
    }

    public CharSequence getSecondSubtitleText() {
        return secondSubtitleView.getText();
    }

    /**
     * Takes a drawable resource id; the Drawable overload accepts null, which clears the image.
     */
    public void setImageDrawable(final int drawableResId) {
        imageView.setImageResource(drawableResId);
    }

    public void setImageDrawable(final Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public Drawable getImageDrawable() {
        return imageView.getDrawable();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Child states are not dispatched, so this is the only place the texts, image size and
        // button enabled flag are kept across recreation.
        final Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState,
                titleView.getText(),
                firstSubtitleView.getText(),
                secondSubtitleView.getText(),
                button.getText(),
                imageSize,
                button.isEnabled());
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // The cast requires state produced by onSaveInstanceState above; super receives only the
        // wrapped super state, then the setters reapply the saved values with their visibility
        // rules.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setTitleText(savedState.getTitle());
        setFirstSubtitleText(savedState.getFirstSubtitle());
        setSecondSubtitleText(savedState.getSecondSubtitle());
        setButtonText(savedState.getButtonText());
        setImageSize(savedState.getImageSize());
        setButtonEnabled(savedState.getButtonEnabled());
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Freezes only this view, keeping the inflated children from saving state under their own
        // ids.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(final SparseArray<Parcelable> container) {
        // Matches the save side: only this view's SavedState is thawed, and children restore
        // nothing themselves.
        super.dispatchThawSelfOnly(container);
    }

    /**
     * The flag is captured by onSaveInstanceState and reapplied on restore.
     */
    public void setButtonEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    /**
     * Save state class
     */
    protected static class SavedState extends BaseSavedState {

        /**
         * Used by the framework to rebuild SavedState from a parcel via the Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {

                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        private CharSequence title;
        private CharSequence firstSubtitle;
        private CharSequence secondSubtitle;
        private CharSequence buttonText;
        private ImageSize imageSize;
        /**
         * Stored as a Boolean and written as 1 or 0; reading treats only 1 as true.
         */
        private Boolean buttonEnabled;

        private SavedState(final Parcelable parcelable,
                           final CharSequence title,
                           final CharSequence firstSubtitle,
                           final CharSequence secondSubtitle,
                           final CharSequence buttonText,
                           final ImageSize imageSize,
                           final Boolean buttonEnabled) {
            super(parcelable);
            this.title = title;
            this.firstSubtitle = firstSubtitle;
            this.secondSubtitle = secondSubtitle;
            this.buttonText = buttonText;
            this.imageSize = imageSize;
            this.buttonEnabled = buttonEnabled;
        }

        /**
         * Called by {@link #CREATOR}
         *
         * @param parcel {@link Parcel} to read from
         */
        public SavedState(Parcel parcel) {
            // Fields are read in the same order writeToParcel writes them: super state, title, two
            // subtitles, button text, size ordinal, enabled flag.
            super(parcel);
            title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            firstSubtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            secondSubtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            buttonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            // Unknown ordinals become SMALL through fromOrdinal.
            imageSize = ImageSize.fromOrdinal(parcel.readInt());
            buttonEnabled = parcel.readInt() == 1;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getFirstSubtitle() {
            return firstSubtitle;
        }

        public CharSequence getSecondSubtitle() {
            return secondSubtitle;
        }

        public CharSequence getButtonText() {
            return buttonText;
        }

        public ImageSize getImageSize() {
            return imageSize;
        }

        public Boolean getButtonEnabled() {
            return buttonEnabled;
        }

        @Override
        public void writeToParcel(Parcel destination, int flags) {
            // Changing this order requires changing the Parcel constructor identically, or fields
            // shift into each other.
            super.writeToParcel(destination, flags);
            TextUtils.writeToParcel(title, destination, flags);
            TextUtils.writeToParcel(firstSubtitle, destination, flags);
            TextUtils.writeToParcel(secondSubtitle, destination, flags);
            TextUtils.writeToParcel(buttonText, destination, flags);
            destination.writeInt(imageSize.ordinal());
            destination.writeInt(buttonEnabled ? 1 : 0);
        }
    }

    public enum ImageSize {
        SMALL, BIG;

        /**
         * Linear scan over values(); e.g. 1 gives BIG, while -1 or 2 returns SMALL instead of
         * throwing.
         */
        public static ImageSize fromOrdinal(final int ordinal) {
            for (final ImageSize is : ImageSize.values()) {
                if (is.ordinal() == ordinal) {
                    return is;
                }
            }

            return SMALL;
        }
    }

}
