/*
 * Presents the textual state of the selectable card: one TextView holding a spannable line, an
 * optional action title and, when the point has more than one option, a trailing chevron. Tapping
 * the card or swiping up then binds the options presenter, and a collapse request binds the
 * collapsed presenter. Its size event re-enables carousel scrolling, resizes the carousel, hides
 * the card shadow and moves the map camera to the selected pin. DefaultCardPresenter reuses all of
 * this with a different size event.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.font.TypefaceSpanProvider;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.DrawableRes;
import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.views.cards.CardSizeChangedEvent;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceCache;
import com.quanerex.android.ui.font.TypefaceSpanCompat;
import com.quanerex.android.ui.font.TypefaceSpanFactory;

/**
 * Presenter used to display the textual view for the selectable card.
 * The idea is to display the textual representation of the card, like having the last line with a title and an icon
 * That opens the option view of the card.
 */
public class TextCardPresenter extends SelectableCardPresenter {

    public static Spanned emptyText() {
        return Html.fromHtml("".replace("", "<a href=\"\"></a>"));
    }

    /**
     * These views are assigned only by inflateCard and read by describeTracking, so tracking needs
     * a prior inflation.
     */
    public AndesMoneyAmount secondaryAmount;
    public AndesMoneyAmount tertiaryAmount;
    public TextView actionView;
    public TextView textView;

    /**
     * Instantiates a new Text card presenter.
     *
     * @param view the view
     * @param point the point
     */
    public TextCardPresenter(final MapItemSelectableCardView view, final SelectableCardMapPoint point) {
        super(view, point);
    }

    /**
     * {@inheritDoc}
     */
    public void inflateCard(final ViewGroup parent) {
        final CardSelection options = point.getOptions();
        // With no options nothing is inflated, so the card is neither shown nor replaced, and the
        // view fields keep their previous values.
        if (!options.items.isEmpty()) {
            final MapItemSelectableCardView cardView = viewRef.get();
            final LayoutInflater inflater = LayoutInflater.from(cardView.getContext());
            // Inflated without being attached; showCard adds it to the parent at the end.
            final View render =
                inflater.inflate(MapsLayoutIds.maps_item_selectable_card_selection_view, cardView, false);
            actionView = render.findViewById(IdRes.map_card_selectable_action);
            textView = render.findViewById(IdRes.map_card_selectable_text);
            secondaryAmount = render.findViewById(IdRes.map_card_amount_secondary_text);
            tertiaryAmount = render.findViewById(IdRes.map_card_amount_tertiary_text);
            final TextView chevron = render.findViewById(IdRes.icon_chevron);
            final LinearLayout amounts = render.findViewById(IdRes.container_amounts);

            final CardItemId selectedOption = options.getSelectedOption();
            final CharSequence title = point.getActionTitle();

            actionView.setText(title);
            // The card view itself handles clicks on the action title, and the title is hidden
            // when it is empty.
            actionView.setOnClickListener(cardView);
            actionView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

            final int priceLength = "".length();
            int regularPriceLength = "".length();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            if (TextUtils.isEmpty("")) {
                spannableStringBuilder.append("");
            } else {
                spannableStringBuilder.append(emptyText());
            }

            if (!TextUtils.isEmpty("")) {
                if (TextUtils.isEmpty("")) {
                    spannableStringBuilder
                                .append("\n")
                                .append("");
                } else {
                    spannableStringBuilder
                                .append("\n")
                                .append(emptyText());
                }
            }

            // Two spaces separate the preceding text from the final segment appended below.
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(" ");

            if (TextUtils.isEmpty("")) {
                spannableStringBuilder
                            .append("");
            } else {
                spannableStringBuilder
                            .append(emptyText());
            }

            secondaryAmount.setVisibility(View.GONE);

            // Marks the end of the styled text before any chevron padding; every span index below
            // is measured back from this point.
            int textEndIndex = spannableStringBuilder.length();
            final Typeface typeface = TypefaceCache.INSTANCE.getTypeface(Font.SEMI_BOLD);
            final MetricAffectingSpan boldSpan;
            // When the semi-bold font is not cached, plain bold style is used. Otherwise the
            // cached typeface is applied through the platform span on API 28 and later, or through
            // the compat span on older versions.
            if (typeface == null) {
                boldSpan = new StyleSpan(Typeface.BOLD);
            } else {
                new TypefaceSpanFactory();
                boldSpan = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            ? TypefaceSpanProvider.createTypefaceSpan(typeface)
                            : new TypefaceSpanCompat(typeface);
            }

            // The bold span covers the last priceLength characters, from textEndIndex -
            // priceLength up to textEndIndex.
            final int priceFromIndex = textEndIndex - priceLength;
            spannableStringBuilder
                        .setSpan(boldSpan,
                            priceFromIndex,
                            textEndIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (!TextUtils.isEmpty("")) {
                // Adding 2 stretches the grey range over the two characters before priceFromIndex,
                // while the strikethrough stops 2 short, so those characters are grey but not
                // struck. Example: with priceFromIndex 20 and regularPriceLength 6 + 2, grey
                // covers 12..20 and strikethrough covers 12..18.
                regularPriceLength += 2;
                final ForegroundColorSpan greySpan = new ForegroundColorSpan(
                            ContextCompat.getColor(cardView.getContext(),
                                        ColorRes.ui_meli_grey));
                final int regularPriceFromIndex = textEndIndex - (regularPriceLength + priceLength);
                spannableStringBuilder.setSpan(
                            greySpan,
                            regularPriceFromIndex,
                            priceFromIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.setSpan(
                            new StrikethroughSpan(),
                            regularPriceFromIndex,
                            priceFromIndex - 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tertiaryAmount.setVisibility(View.GONE);

            // With more than one option, the price range turns blue and three non-breaking spaces
            // are appended; append returns the same builder, so setSpan applies to it. The whole
            // card then opens the options presenter on click, and with one option the click
            // listener is cleared.
            if (point.getOptions().items.size() > 1) {
                spannableStringBuilder
                            .append("\u00a0\u00a0\u00a0")
                            .setSpan(
                                        new ForegroundColorSpan(
                                                    ContextCompat.getColor(
                                                                cardView.getContext(),
                                                                ColorRes.ui_meli_blue)),
                                        priceFromIndex,
                                        textEndIndex,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                final ChevronImageSpan chevronImageSpan = new ChevronImageSpan(this, cardView.getContext(),
                            DrawableRes.maps_chevron_down,
                            DynamicDrawableSpan.ALIGN_BOTTOM);
                // The chevron replaces only the third appended space. Example: if textEndIndex is
                // 30, the spaces occupy 30..32, and once textEndIndex becomes 32 the image span
                // covers 32..33.
                final int chevronEndIndex = textEndIndex + 3;
                textEndIndex += 2;
                spannableStringBuilder.setSpan(
                            chevronImageSpan,
                            textEndIndex,
                            chevronEndIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                render.setOnClickListener(v -> cardView.bindPresenter(new OptionsCardPresenter(cardView, point)));

            } else {
                render.setOnClickListener(null);
            }


            textView.setClickable(true);
            // LinkMovementMethod lets link spans in the text receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setLinksClickable(true);
            textView.setText(spannableStringBuilder);

            showCard(parent, render);
        }
    }

    @Override
    public void postSizeEvent() {
        postCardSizeEvent(new CardSizeChangedEvent.CardSizeDefaultedEvent());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSwipeUp() {
        final MapItemSelectableCardView cardView = viewRef.get();
        if (cardView != null) {
            // Swiping up opens the options view only when there is more than one option to choose
            // from, the same condition under which the chevron is shown.
            if (point.getOptions().items.size() > 1) {
                cardView.bindPresenter(new OptionsCardPresenter(cardView, point));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCollapseRequested() {
        final MapItemSelectableCardView cardView = viewRef.get();
        if (cardView != null) {
            cardView.bindPresenter(new CollapsedCardPresenter(cardView, point));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onPrimaryAction() {

    }

    @Override
    public CardTextBuilder describeTracking(final CardTextBuilder builder, final Object selectedOption) {
        // Joins the text with each visible amount, putting two spaces before each, under
        // "selectable_text"; the action line pairs the action title with the selected option's
        // string form.
        builder.addLine(textView.getText().toString()
                + (secondaryAmount.getVisibility() == View.VISIBLE ? "  " + secondaryAmount.getFormattedAmount(ColorRes.ui_meli_blue) : "")
                + (tertiaryAmount.getVisibility() == View.VISIBLE ? "  " + tertiaryAmount.getFormattedAmount(ColorRes.ui_meli_blue) : ""),
                "selectable_text");
        builder.addLine(actionView.getText() + " -> " + selectedOption, "selectable_action");
        return builder;
    }

}
