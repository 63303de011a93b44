package com.quanerex.android.charts.config;

import com.quanerex.android.charts.Axis;
import com.quanerex.android.charts.data.ChartDataSource;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedList;
import java.util.List;

/**
 * Custom formatter {@link ValueFormatter} with number suffixes.
 */
public class LargeValueFormatter implements ValueFormatter {

    /**
     * Each group correspond to an order of magnitude range and contains its corresponding suffix.
     */
    private List<SuffixRange> ranges;

    /**
     * Decimal separator character.
     */
    private char decimalSeparator;

    /**
     * Symbol to represent currency.
     */
    private String currencySymbol;

    /**
     * The minimum number of integer digits.
     */
    private int minimumIntegerDigits;

    /**
     * The minimum number of fraction digits.
     */
    private int minimumFractionDigits;

    /**
     * The maximum number of fraction digits.
     */
    private int maximumFractionDigits;

    /**
     * Style of the numbers rendered.
     */
    private Style style;

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare(final ChartDataSource<?> data, final Axis axis) {
        // Do nothing;
    }

    /**
     * Style to be used by the {@link LargeValueFormatter}.
     */
    public enum Style {
        // Format numbers as currency value.
        CURRENCY,

        // Format numbers as percentual value.
        PERCENT,

        // Format numbers as decimal value.
        DECIMAL
    }

    /**
     * Default constructor.
     */
    public LargeValueFormatter() {
        ranges = new LinkedList<>();
        decimalSeparator = ',';
        currencySymbol = "$";
        minimumIntegerDigits = 1;
        // minimumFractionDigits keeps its int default of 0.
        maximumFractionDigits = 1;
        // Thresholds must be ascending. format keeps the last range whose threshold is at most the
        // absolute value. For example, 2500 uses "K" and becomes 2.5K, 1500000 becomes 1.5M, and
        // 999 keeps no suffix.
        ranges.add(new SuffixRange(0, 1, ""));
        ranges.add(new SuffixRange(1000, 1000, "K"));
        ranges.add(new SuffixRange(1000000, 1000000, "M"));
        ranges.add(new SuffixRange(1000000000, 1000000000, "B"));
        style = Style.DECIMAL;
    }

    /**
     * Sets the suffix and magnitude ranges.
     *
     * @param ranges List with ranges.
     */
    public void setRanges(final List<SuffixRange> ranges) {
        if (ranges == null) {
            // A null list leaves format with no suffix and divisor 1.
            this.ranges = new LinkedList<>();
        } else {
            // The caller's list is kept by reference, so later changes to it affect formatting.
            this.ranges = ranges;
        }
    }

    /**
     * Sets the decimal separator character.
     *
     * @param separator Decimal separator character.
     */
    public void setDecimalSeparator(final char separator) {
        decimalSeparator = separator;
    }

    /**
     * Sets the symbol of the currency.
     *
     * @param currencySymbol Symbol to be used as currency.
     */
    public void setCurrencySymbol(final String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Sets the minimum fraction digits used to format number.
     *
     * @param minimumFractionDigits New number of digits.
     */
    public void setMinimumFractionDigits(final int minimumFractionDigits) {
        this.minimumFractionDigits = minimumFractionDigits;
    }

    /**
     * Sets the maximum fraction digits used to format number.
     *
     * @param maximumFractionDigits New number of digits.
     */
    public void setMaximumFractionDigits(final int maximumFractionDigits) {
        this.maximumFractionDigits = maximumFractionDigits;
    }

    /**
     * Sets the style of the rendered numbers.
     *
     * @param s new {@link Style} value.
     */
    public void setStyle(final Style s) {
        style = s;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String format(final float value) {
        // A new format is built on each call, so setter changes apply on the next call.
        DecimalFormat decimalFormat = createFormat();
        // This fallback is used when the list is empty.
        SuffixRange range = new SuffixRange(0, 1, "");
        if (ranges != null && !ranges.isEmpty()) {
            // The absolute value lets negatives get the same suffix, so -2500 becomes -2.5K.
            final float n = Math.abs(value);
            // The first range applies even below its threshold. With a first threshold of 1000,
            // the value 5 becomes 5/1000 = 0.005 and prints as 0 with that suffix.
            range = ranges.get(0);
            for (SuffixRange r : ranges) {
                // The loop stops at the first higher threshold, so an unsorted list ends early.
                if (n < r.getThreshold()) {
                    break;
                }
                range = r;
            }
        }
        decimalFormat.setPositiveSuffix(range.getSuffix());
        decimalFormat.setNegativeSuffix(range.getSuffix());
        decimalFormat.setMinimumIntegerDigits(minimumIntegerDigits);
        decimalFormat.setMinimumFractionDigits(minimumFractionDigits);
        decimalFormat.setMaximumFractionDigits(maximumFractionDigits);
        // The int divisor is promoted to float. In PERCENT style, the percent instance then
        // multiplies by 100, so 0.25 prints as 25%.
        return decimalFormat.format(value / range.divisor);
    }

    /**
     * Creates the decimal format based on the selected style.
     *
     * @return Decimal format to be used.
     */
    private DecimalFormat createFormat() {
        DecimalFormat format;
        // style must not be null, or the switch throws.
        switch (style) {
            case PERCENT:
                format = (DecimalFormat) DecimalFormat.getPercentInstance();
                break;
            case CURRENCY:
                format = (DecimalFormat) DecimalFormat.getCurrencyInstance();
                // Only CURRENCY uses decimalSeparator and currencySymbol. Other styles use the
                // default locale's symbols.
                DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
                formatSymbols.setDecimalSeparator(decimalSeparator);
                // A space follows the symbol, so 12 prints as "$ 12" plus the locale's fraction
                // digits.
                formatSymbols.setCurrencySymbol(currencySymbol + " ");
                format.setDecimalFormatSymbols(formatSymbols);
                break;
            case DECIMAL:
            default:
                format = (DecimalFormat) DecimalFormat.getNumberInstance();
                break;
        }
        return format;
    }

    /**
     * Represents a order of magnitude with a suffix.
     */
    public static class SuffixRange {

        /**
         * The order of magnitude is defined by the lowest value that it represents.
         */
        private int threshold;

        /**
         * Divisor used to calculate the suffix value.
         */
        private int divisor;

        /**
         * Suffix of the range.
         */
        private String suffix;

        /**
         * This leaves threshold and divisor at 0 and suffix at null.
         */
        public SuffixRange() {
        }

        /**
         * Constructor.
         *
         * @param threshold Limit value of the suffix.
         * @param divisor   Divisor used to calculate the suffix value.
         * @param suffix    Suffix of the range.
         */
        public SuffixRange(final int threshold, final int divisor, final String suffix) {
            this.threshold = threshold;
            this.divisor = divisor;
            this.suffix = suffix;
        }

        public int getThreshold() {
            return threshold;
        }

        public String getSuffix() {
            return suffix;
        }
    }
}
