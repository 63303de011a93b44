/*
 * Displays a card number in a monospaced style and, after every text change, posts a pass that
 * shortens the text while the last layout line is ellipsized. Each pass drops everything up to and
 * including the first space. When no space is left, it keeps only the last four characters.
 * applyStyle sets font, letter spacing, colour and size. The number of passes is capped by the
 * length of the array given to setCardPattern, and a null array disables trimming.
 */
package com.quanerex.android.wallet.home.sections.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.wallet.home.sections.R;

/*
 * Text view for card numbers that drops leading digit groups while the text is ellipsized.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Only its length is read here, as the upper bound on trim passes; while it is null no
     * trimming happens.
     */
    private int[] cardPattern;

    /**
     * Counts trim passes made so far, compared against cardPattern.length; it is only ever
     * incremented here.
     */
    private int trimIndex = 0;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyStyle() {
        // A missing font is only logged, so colour, spacing and size are still applied afterwards.
        try {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_mono_regular);
            setTypeface(typeface);
        } catch (Resources.NotFoundException e) {
            Log.e(this, "Error when loading font", e);
        }
        applyLetterSpacing();
        setTextColor(getContext().getResources().getColor(R.color.wallet_home_sections_card_number));
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wallet_home_sections_ui_fontsize_card_number));
    }

    private void applyLetterSpacing() {
        // setLetterSpacing exists only from Lollipop on; older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLetterSpacing(0.1f);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Trimming is posted rather than run here, because the ellipsis counts are only known once
        // the new text has been laid out.
        scheduleTrim();
    }

    void scheduleTrim() {
        post(this::trimText);
    }

    /*
     * While the last line is ellipsized, removes the text up to the first space;
     * when there is no space left, keeps only the last four characters.
     */
    private void trimText() {
        // Stops when there is no layout yet, no pattern, no lines, or trimIndex has reached the
        // pattern length. Each setText below posts another pass, and this shared cap bounds them.
        while (getLayout() != null && cardPattern != null && getLayout().getLineCount() > 0 && trimIndex < cardPattern.length) {
            Layout l = getLayout();
            int lines = l.getLineCount();
            trimIndex++;
            // Only the last line is checked for ellipsis. If it fits, the loop ends without
            // changing the text.
            if (l.getEllipsisCount(lines - 1) > 0) {
                String text = getText().toString();
                // For example, "4509 1234 5678 9012" becomes "1234 5678 9012".
                String trimmed = text.substring(text.indexOf(' ') + 1);
                setText(trimmed);
                // With no space, indexOf returns -1 and substring(0) returns the whole text, so
                // equality means there is nothing left to drop by spaces.
                if (text.equals(trimmed)) {
                    setText(text.substring(text.length() - 4));
                    break;
                }
            } else break;
        }
    }

    public void setCardPattern(int[] cardPattern) {
        this.cardPattern = cardPattern;
    }

}
