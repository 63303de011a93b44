/*
 * Collects a barcode typed in segments, with one text field per ViewPager page, and publishes each
 * edit as an Rx stream of strings. Each page's field reports edits through a SegmentTextWatcher to
 * the listener built in the constructor. That listener stores the text in segmentValues, updates
 * the current position, resizes the page count from the first segment and publishes the edited
 * segment's text. The first segment decides the layout: text starting with "8" gives four
 * 12-character segments, and any other text gives five segments with lengths from a resource
 * array. Callers drive navigation and validation through nextSegment, isCurrentSegmentValid and
 * setPageError, and read the result with getValue or getValues.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mercadopago.design.text.SimpleTextWatcher;
import com.mercadopago.paybills.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.subjects.Subject;

public class BarcodeInputMLBView extends FrameLayout {

    private ViewPager pager;
    private SegmentPagerAdapter adapter;

    /**
     * Text of each segment by page index, sized for the five-segment layout; an entry stays null
     * until its page's field is first edited.
     */
    private final String[] segmentValues = new String[5];

    /**
     * Required length of each segment in the five-segment layout, read from a resource array in
     * the constructor; the four-segment layout uses 12 instead.
     */
    private final int[] segmentLengths;
    /**
     * Receives the new text of a segment on every edit and is handed out by getValueObservable, so
     * as a PublishSubject it gives subscribers only edits made after they subscribe.
     */
    private final Subject<String,String> valueSubject = rx.subjects.PublishSubject.create();
    /**
     * Field of each page, stored by the adapter as pages are created; an entry is null until its
     * page exists.
     */
    private final CustomEditText[] segmentViews = new CustomEditText[5];
    private final rx.i.b_2 subscriptions = new rx.i.b_2();

    /**
     * Index of the segment last edited, or the one set by setPageError; nextSegment, the validity
     * checks and the error marking all use it.
     */
    private int segmentPosition = 0;

    /** Index of the page with an error, or -1 */
    private int errorIndex = -1;

    public BarcodeInputMLBView(final Context context) {
        this(context, null);
    }

    public BarcodeInputMLBView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarcodeInputMLBView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View rootView = layoutInflater.inflate(R.layout.barcode_input_mlb_view, this, true);

        // Converts 5 dp to pixels for the screen's density, for use as the gap between pages.
        final int gapInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, this.getResources().getDisplayMetrics());

        segmentLengths = getResources().getIntArray(R.array.ticketCounts);

        pager = (ViewPager) rootView.findViewById(R.id.pager);
        // Lets pages draw outside the pager's bounds, so neighbouring pages can show beside the
        // current one.
        pager.setClipChildren(false);
        pager.setPageMargin(gapInPixels);

        this.adapter = new SegmentPagerAdapter(context, new OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(final int position, final String value) {
                clearErrorBackgrounds();

                // Update value
                segmentPosition = position;
                // The write is stored before getGroupCount runs, so an edit to segment 0 is
                // already counted when the layout is decided.
                segmentValues[position] = value;

                // Adjust the page count when the first segment determines the group count
                final int groupCount = getGroupCount();
                // Only an edit to the first segment can change the layout. With 4 pages, typing
                // "1" gives a count of 5, which differs from 4, so the adapter rebuilds the pages;
                // typing "8" keeps 4 pages.
                if (position == 0 && groupCount != adapter.getCount()) {
                    adapter.setGroupCount(groupCount);
                }

                // Notify event
                valueSubject.onNext(segmentValues[position]);
            }
        });

        pager.setAdapter(adapter);
        // Keeps up to five pages on each side alive, so all pages (at most five) stay created and
        // their segmentViews entries stay current.
        pager.setOffscreenPageLimit(5);
    }

    public int getSegmentPosition() {
        return segmentPosition;
    }

    public int getType() {
        // Returns 0 for the four-segment layout and 1 for the five-segment one; the other methods
        // compare against these codes.
        return getGroupCount() == 4 ? 0 : 1;
    }

    public void nextSegment() {
        pager.setCurrentItem(segmentPosition + 1, true);
    }

    public boolean isCurrentSegmentValid() {
        final boolean valid;

        // The current segment must have been edited at least once, since its entry starts out
        // null; the check is an exact length match, not a maximum.
        if (getType() == 1) {
            // For 5-segment barcodes, each segment has its own length
            valid = segmentValues[segmentPosition].length() == segmentLengths[segmentPosition];
        } else {
            // For 4-segment barcodes, each segment must be exactly 12 characters
            valid = segmentValues[segmentPosition].length() == 12;
        }

        return valid;
    }

    public boolean hasMoreSegments() {
        // Because && binds tighter than ||, this is true at any position in the four-segment
        // layout, and in the five-segment layout only before position 3.
        return segmentPosition < 3 && getType() == 1 || getType() == 0;
    }

    /**
     * Called on every edit, so any red error mark disappears as soon as the user types in any
     * segment.
     */
    private void clearErrorBackgrounds() {
        errorIndex = -1;

        for (EditText editText : segmentViews) {
            if (editText != null) {
                editText.setBackgroundResource(R.drawable.selector_edittext);
            }
        }
    }

    /**
     * Builds the barcode value from individual segment values.
     * @return The total value.
     */
    public String getValue() {
        // Joins the segments in page order and skips those never edited; for example "123" and
        // "45" with the rest null give "12345".
        final StringBuilder stringBuilder = new StringBuilder();

        for (final String value : segmentValues) {
            if (value != null) {
                stringBuilder.append(value);
            }
        }

        return stringBuilder.toString();
    }

    public String[] getValues() {
        // Returns a copy, so changes to the returned array do not reach the stored segments; null
        // entries stay null.
        return Arrays.copyOf(segmentValues, segmentValues.length);
    }

    /**
     * Checks the barcode type (whether it is a 4- or 5-segment code) based on the value
     * of the first segment.
     * @return The number of barcode segment views.
     */
    public int getGroupCount() {
        // A null first segment counts as four segments, which matches the adapter's starting page
        // count of 4.
        return segmentValues[0] != null && !segmentValues[0].startsWith("8") ? 5 : 4;
    }

    public int getSegmentLength(final int index) {
        return getType() == 1 ? segmentLengths[index] : 12;
    }

    /**
     * Shows the page at position and makes it the current segment before marking it red; the field
     * for that page must already be stored in segmentViews.
     */
    public void setPageError(final int position) {
        pager.setCurrentItem(position, true);
        segmentPosition = position;
        errorIndex = position;
        markCurrentSegmentError();
    }

    public int getErrorIndex() {
        return errorIndex;
    }

    public void markCurrentSegmentError() {
        errorIndex = segmentPosition;
        segmentViews[segmentPosition].setBackgroundResource(R.drawable.textfield_background_red);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Skips the call when the subscriptions are already unsubscribed, so repeated detaches do
        // not unsubscribe twice.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    public rx.Observable<String> getValueObservable() {
        return valueSubject;
    }

    /**
     * Tags each text change with its page index before handing it to the shared listener.
     */
    private static class SegmentTextWatcher extends SimpleTextWatcher {
        private final int segmentIndex;
        private final OnSegmentChangedListener listener;

        public SegmentTextWatcher(final int segmentIndex, final OnSegmentChangedListener listener) {
            super();

            this.segmentIndex = segmentIndex;
            this.listener = listener;
        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            // Forwards event to parent view
            listener.onSegmentChanged(segmentIndex, s.toString());
        }
    }

    /**
     * Builds one page per segment; groupCount sets how many pages exist and changes only through
     * setGroupCount.
     */
    private class SegmentPagerAdapter extends PagerAdapter {
        private Context context;
        private OnSegmentChangedListener listener;
        /**
         * Each created page view, in creation order; getItemPosition compares against the first
         * entry to find the view that is kept when the page count changes.
         */
        private List<Object> items = new ArrayList<>();
        private int groupCount = 4;

        public SegmentPagerAdapter(final Context context, final OnSegmentChangedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            final ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.barcode_input_mlb_view_value, container, false);
            final CustomEditText editText = (CustomEditText) rootView.findViewById(R.id.value);

            editText.setTag(position);
            editText.setHorizontallyScrolling(false);
            // Moves back to the previous page when the field is wiped; the first page has no
            // previous page, so it stays put.
            editText.setOnValueWipedListener(new CustomEditText.OnValueWipedListener() {
                @Override
                public void onValueWiped() {
                    // Go to previous segment
                    if (position > 0) {
                        pager.setCurrentItem(position - 1, true);
                    }
                }
            });
            editText.addTextChangedListener(new SegmentTextWatcher(position, listener));
            // The filter follows the layout in effect when the page is created; later pages are
            // recreated on a layout change, and page 0 gets its filter reset in getItemPosition.
            editText.setFilters(createLengthFilters(position));

            segmentViews[position] = editText;

            container.addView(rootView);

            items.add(rootView);

            return rootView;
        }

        private InputFilter[] createLengthFilters(final int position) {
            final InputFilter[] filters;

            if (getType() == 1) {
                // For 5-segment barcodes, each segment has its own length
                filters = new InputFilter[]{ new InputFilter.LengthFilter(segmentLengths[position]) };
            } else {
                // For 4-segment barcodes, each segment must be exactly 12 characters
                filters = new InputFilter[]{ new InputFilter.LengthFilter(12) };
            }

            return filters;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return groupCount;
        }

        @Override
        public int getItemPosition(final Object object) {
            // This is needed to make pager regenerate pages as setGroupCount is called
            if (object == items.get(0)) {
                // Page 0 is kept; only its length filter is refreshed
                segmentViews[0].setFilters(createLengthFilters(0));
                return POSITION_UNCHANGED;
            } else {
                // POSITION_NONE makes the pager destroy this page and create it again, so it picks
                // up the length filter for the new layout.
                return POSITION_NONE;
            }
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // Pages are keyed by their inflated root view, so identity comparison is enough.
            return view == object;
        }

        private void setGroupCount(final int groupCount) {
            this.groupCount = groupCount;
            // notifyDataSetChanged makes the pager call getItemPosition for each page, which keeps
            // page 0 and rebuilds the rest.
            this.notifyDataSetChanged();
        }
    }

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int position, String value);
    }
}
