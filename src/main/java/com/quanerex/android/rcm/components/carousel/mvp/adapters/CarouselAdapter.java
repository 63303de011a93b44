/*
 * Feeds a RecyclerView carousel of recommendation cards from the cards list. getItemViewType maps
 * each card's type text to a view type code, onCreateViewHolder inflates the matching layout and
 * builds a holder, and onBindViewHolder binds the card and reports failures instead of throwing.
 * Sizes are cached lazily in fields: thumbnail sizes come from dimension resources the first time
 * a holder of that kind is made. Portrait, cheaper and grid card heights come from binding cards
 * into throwaway off-screen views and measuring them, so cards of one kind share a uniform height.
 * The cards list must be set before the first layout pass.
 */
package com.quanerex.android.rcm.components.carousel.mvp.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.rcm.Dimen;
import com.quanerex.android.rcm.LayoutIds;
import com.quanerex.android.rcm.RcmResourceIds;
import com.quanerex.android.rcm.components.carousel.mvp.holders.ATFCardViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.AtfViewMoreViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.CardViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.CheaperCardViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.GridCardViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.PortraitCardHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.PortraitCardViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.ViewMorePDPViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.ViewMoreViewHolder;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.components.utils.MonitoringReporter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CarouselAdapter extends RecyclerView.Adapter {

    /**
     * View type codes produced by getItemViewType and dispatched in onCreateViewHolder; each value
     * must stay distinct, or two layouts would share one holder pool.
     */
    private static final int VIEW_TYPE_VIEW_MORE = 0;

    private static final int VIEW_TYPE_VERTICAL = 1;

    private static final int VIEW_TYPE_HORIZONTAL = 2;

    private static final int VIEW_TYPE_ATF_VIEW_MORE = 3;

    private static final int VIEW_TYPE_VERTICAL_EXTENDED = 4;

    private static final int VIEW_TYPE_ATF_VIEW_MORE_PDP = 5;

    private static final int VIEW_TYPE_HORIZONTAL_CHEAPER = 6;

    private static final int VIEW_TYPE_GRID = 7;

    /**
     * Read directly by getItemCount, getItemViewType, the height measurement passes and binding,
     * so it must be non-null before the adapter is attached. Replacing it after heights are cached
     * does not recompute them.
     */
    public List<Card> cards;

    /**
     * The thumbnail and add-to-cart sizes use -1 to mean not yet loaded; the first holder of the
     * matching kind replaces them with pixel sizes from resources.
     */
    public int thumbnailHeight;

    public int thumbnailWidth;

    public int horizontalThumbnailHeight;

    public int horizontalThumbnailWidth;

    public int addToCartImageHeight;

    public int addToCartImageWidth;

    public int cheaperThumbnailWidth;

    public int cheaperThumbnailHeight;

    /**
     * Zero means not yet measured; once set, the tallest cheaper card height is reused for every
     * later cheaper holder.
     */
    public int cheaperCardHeight;

    /**
     * Shared height for the current pair of grid cards, recomputed whenever gridPosition is even.
     */
    public int gridCardHeight;

    /**
     * Counts grid holders created so far and doubles as the index into cards for measuring, so
     * grid holders are assumed to be created in card order starting at index 0.
     */
    public int gridPosition;

    public String recommendationId;

    public String client;

    public String backendId;

    /**
     * Zero means not yet measured; after the first portrait holder it holds the tallest portrait
     * card height and is never recomputed.
     */
    public int portraitCardHeight;

    public boolean isHighlighted;

    public boolean hasBottomMargin;

    /**
     * Starts at one line and only grows while portrait subtitles are measured.
     */
    public int maxSubtitleLines;

    public CarouselAdapter() {
        this.thumbnailHeight = -1;
        this.thumbnailWidth = -1;
        this.horizontalThumbnailHeight = -1;
        this.horizontalThumbnailWidth = -1;
        this.addToCartImageHeight = -1;
        this.addToCartImageWidth = -1;
        this.cheaperThumbnailWidth = -1;
        this.cheaperThumbnailHeight = -1;
        this.gridPosition = 0;
        this.hasBottomMargin = true;
        this.maxSubtitleLines = 1;
    }

    /**
     * Rounds dp times screen density to the nearest pixel; for example, 4 dp at density 2.75 gives
     * 11 px, and 3 dp at density 1.5 gives 4.5, which rounds to 5.
     */
    public final int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;

        return Math.round((float) dp * density);
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    @Override
    public final int getItemViewType(int pos) {
        Card card = cards.get(pos);
        // Upper-casing with Locale.US keeps matching independent of the device language, which
        // matters for letters such as i under a Turkish locale; a null type throws.
        String type = card.getType().toUpperCase(Locale.US);
        switch (type) {
            case "VERTICAL":

                return VIEW_TYPE_VERTICAL;
            case "HORIZONTAL":

                return VIEW_TYPE_HORIZONTAL;
            // Both names share the cheaper card layout.
            case "HORIZONTAL_EXTENDED":
            case "HORIZONTAL_CHEAPER_CARD_TYPE":

                return VIEW_TYPE_HORIZONTAL_CHEAPER;
            case "GRID":

                return VIEW_TYPE_GRID;
            case "VIEWMORE":

                return VIEW_TYPE_VIEW_MORE;
            case "ATF_VIEWMORE":

                return VIEW_TYPE_ATF_VIEW_MORE;
            case "ATF_VIEWMORE_PDP":

                return VIEW_TYPE_ATF_VIEW_MORE_PDP;
            case "VERTICAL_EXTENDED":

                return VIEW_TYPE_VERTICAL_EXTENDED;
            default:

                // Any other type text throws, which aborts the layout pass instead of skipping the
                // card.
                throw new RuntimeException(card.getType() + " is an Unknown view type");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case VIEW_TYPE_VERTICAL:
            // Both portrait variants inflate the same layout and differ only in the holder class
            // created below.
            case VIEW_TYPE_VERTICAL_EXTENDED: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(com.quanerex.android.rcm.LayoutIds.rcm_carousel_portrait_card, parent, false);
                // Loads both sizes from resources only when neither has been set, so values
                // assigned from outside before creation are kept.
                if (thumbnailHeight == -1 && thumbnailWidth == -1) {
                    Resources res = parent.getContext().getResources();
                    thumbnailHeight = res.getDimensionPixelSize(Dimen.rcm_vertical_card_thumbnail_height);
                    thumbnailWidth = res.getDimensionPixelSize(Dimen.rcm_vertical_card_thumbnail_width);
                }
                // Measures once for the whole list. The first pass binds each card's subtitle into
                // an off-screen holder to find the largest line count. The second pass binds every
                // card with that count and keeps the tallest height. For example, subtitles of 1,
                // 3 and 2 lines give maxSubtitleLines 3, and heights 200 and 240 give 240.
                if (portraitCardHeight == 0) {
                    Context ctx = parent.getContext();
                    // The card is inflated into a fresh LinearLayout that is not part of the list,
                    // so binding and measuring it leave the visible views untouched.
                    View v = View.inflate(ctx, LayoutIds.rcm_carousel_portrait_card, new LinearLayout(ctx));
                    PortraitCardViewHolder cardHolder;
                    if (viewType == VIEW_TYPE_VERTICAL_EXTENDED) {
                        cardHolder = new PortraitCardHolder(v, false);
                    } else {
                        cardHolder = new PortraitCardViewHolder(v, false);
                    }
                    for (Card card : cards) {
                        if (cardHolder.subtitleLabel != null) {
                            cardHolder.subtitleLabel.bind(card.getSubtitle(), cardHolder.compact,
                                    cardHolder.cardPosition);
                        }
                        TextView subtitle = cardHolder.itemView.findViewById(RcmResourceIds.rcm_portrait_card_subtitle);
                        // A measure spec of 0 is size 0 in UNSPECIFIED mode, so the view takes its
                        // natural size and the subtitle's line count becomes valid afterwards.
                        cardHolder.itemView.measure(0, 0);
                        if (subtitle.getLineCount() > maxSubtitleLines) {
                            maxSubtitleLines = subtitle.getLineCount();
                        }

                    }

                    // Each card is bound with the common line count so the measured heights
                    // already include the reserved subtitle lines.
                    for (Card c : cards) {
                        cardHolder.bindWithPosition(c, maxSubtitleLines);
                        cardHolder.itemView.measure(0, 0);
                        int height = cardHolder.itemView.getMeasuredHeight();
                        if (height > portraitCardHeight) {
                            portraitCardHeight = height;
                        }
                    }
                }
                // Every portrait holder gets the cached thumbnail size, the shared height and the
                // common line count, so all portrait cards render the same size.
                if (viewType == VIEW_TYPE_VERTICAL_EXTENDED) {
                    viewHolder = new PortraitCardHolder(view, recommendationId, client, backendId, thumbnailHeight, thumbnailWidth, isHighlighted, portraitCardHeight, false, maxSubtitleLines);
                } else {
                    viewHolder = new PortraitCardViewHolder(view, recommendationId, client, backendId, thumbnailHeight, thumbnailWidth, isHighlighted, portraitCardHeight, false, maxSubtitleLines);
                }
                Context ctx = parent.getContext();
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
                // Sets margins of 0 left, 4 top, 16 right and 4 or 0 bottom depending on
                // hasBottomMargin; at density 2 this gives 0, 8, 32 and 8 px. The cast holds
                // because RecyclerView layout params extend MarginLayoutParams.
                p.setMargins(dpToPx(0, ctx), dpToPx(4, ctx), dpToPx(16, ctx), dpToPx(hasBottomMargin ? 4 : 0, ctx));
                viewHolder.itemView.setLayoutParams(p);
                break;
            }
            case VIEW_TYPE_HORIZONTAL:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.rcm_carousel_horizontal_card, parent, false);
                // All four sizes are loaded together, and only when none has been set yet.
                if (horizontalThumbnailHeight == -1 && horizontalThumbnailWidth == -1
                        && addToCartImageHeight == -1 && addToCartImageWidth == -1) {
                    Resources res = parent.getContext().getResources();
                    horizontalThumbnailHeight = res.getDimensionPixelSize(Dimen.rcm_horizontal_card_thumbnail_height);
                    horizontalThumbnailWidth = res.getDimensionPixelSize(Dimen.rcm_horizontal_card_thumbnail_width);
                    addToCartImageHeight = res.getDimensionPixelSize(Dimen.rcm_horizontal_card_add_to_cart_image_height);
                    addToCartImageWidth = res.getDimensionPixelSize(Dimen.rcm_horizontal_card_add_to_cart_image_width);
                }
                viewHolder = new ATFCardViewHolder(view, recommendationId, client, backendId, horizontalThumbnailHeight, horizontalThumbnailWidth, addToCartImageHeight, addToCartImageWidth, null);
                break;
            case VIEW_TYPE_HORIZONTAL_CHEAPER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.rcm_carousel_cheaper_card, parent, false);

                // Same lazy loading as the portrait thumbnails, keyed on both cheaper thumbnail
                // sizes still being -1.
                if (cheaperThumbnailWidth == -1 && cheaperThumbnailHeight == -1) {
                    Resources res = parent.getContext().getResources();
                    cheaperThumbnailHeight = res.getDimensionPixelSize(Dimen.rcm_cheaper_card_thumbnail_height);
                    cheaperThumbnailWidth = res.getDimensionPixelSize(Dimen.rcm_cheaper_card_thumbnail_width);
                }

                // Binds every card without its thumbnail into one off-screen cheaper holder and
                // keeps the tallest measured height for all cheaper holders.
                if (cheaperCardHeight == 0) {
                    Context ctx = parent.getContext();
                    View v = View.inflate(ctx, LayoutIds.rcm_carousel_cheaper_card, new LinearLayout(ctx));
                    CheaperCardViewHolder cardHolder = new CheaperCardViewHolder(v);
                    for (Card c : cards) {
                        cardHolder.bindWithoutThumbnail(c);
                        cardHolder.itemView.measure(0, 0);
                        int height = cardHolder.itemView.getMeasuredHeight();
                        if (height > cheaperCardHeight) {
                            cheaperCardHeight = height;
                        }
                    }
                }
                viewHolder = new CheaperCardViewHolder(view, cheaperThumbnailWidth, cheaperThumbnailHeight, cheaperCardHeight);
                break;
            case VIEW_TYPE_GRID:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.rcm_carousel_grid_card, parent, false);
                // Grid cards are sized in pairs: on an even count the cards at gridPosition and
                // gridPosition + 1 are measured and the taller height serves this holder and the
                // next. For example, count 0 measures cards 0 and 1; with three cards, count 2
                // finds no partner and uses card 2's height alone.
                if (gridPosition % 2 == 0) {
                    Context ctx = parent.getContext();
                    View firstCardView = View.inflate(ctx, LayoutIds.rcm_carousel_grid_card, new LinearLayout(ctx));
                    GridCardViewHolder firstGridCardHolder = new GridCardViewHolder(firstCardView);
                    View secondCardView = View.inflate(ctx, LayoutIds.rcm_carousel_grid_card, new LinearLayout(ctx));
                    GridCardViewHolder secondGridCardHolder = new GridCardViewHolder(secondCardView);
                    int firstCardHeight = 0;
                    int secondCardHeight = 0;

                    firstGridCardHolder.bind(cards.get(gridPosition));
                    firstGridCardHolder.itemView.measure(0, 0);
                    firstCardHeight = firstGridCardHolder.itemView.getMeasuredHeight();

                    // The partner exists only if index gridPosition + 1 is inside the list;
                    // otherwise its height stays 0 and the first card's height wins.
                    if ((gridPosition + 2) <= cards.size()) {
                        secondGridCardHolder.bind(cards.get(gridPosition + 1));
                        secondGridCardHolder.itemView.measure(0, 0);
                        secondCardHeight = secondGridCardHolder.itemView.getMeasuredHeight();
                    }
                    gridCardHeight = firstCardHeight > secondCardHeight ? firstCardHeight : secondCardHeight;
                }
                // Advances on every grid holder, measured or not, so odd counts reuse the height
                // measured for the previous pair.
                gridPosition++;
                viewHolder = new GridCardViewHolder(view, gridCardHeight);
                break;
            // View-more holders need no cached sizes and are built straight from their layouts.
            case VIEW_TYPE_VIEW_MORE:
                viewHolder = new ViewMoreViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.rcm_carousel_view_more, parent, false));
                break;
            case VIEW_TYPE_ATF_VIEW_MORE:
                viewHolder = new AtfViewMoreViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.rcm_carousel_atf_view_more_card, parent, false));
                break;
            case VIEW_TYPE_ATF_VIEW_MORE_PDP:
                viewHolder = new ViewMorePDPViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.rcm_carousel_see_more_pdp, parent, false));
                break;
            default:
                // Only codes produced by getItemViewType reach here; anything else throws.
                throw new RuntimeException(viewType + " is an Unknown view type");
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        try {
            ((CardViewHolder) holder).bind(cards.get(pos));
            ((CardViewHolder) holder).onVisibilityChanged(pos != 0);
        } catch (final Exception ex) {
            // A null exception message is replaced by "failed", so the reported text is never the
            // word null.
            final String error = ex.getMessage() != null ? ex.getMessage() : "failed";
            MonitoringReporter.recordError(
                    new Exception("Failed onBindViewHolder: " + error, ex),
                    Collections.emptyMap());
        }
    }

    @Override
    public String toString() {
        // Includes each card's own toString through the list, so output length grows with the
        // number of cards.
        return new StringBuilder()
                .append("CarouselAdapter{")
                .append("cards=").append(cards)
                .append(", recommendationId='").append(recommendationId)
                .append("', client='").append(client)
                .append("', backendId='").append(backendId)
                .append("'}").toString();
    }
}
