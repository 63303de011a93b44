/*
 * Supplies the pages of a ViewPager of map cards, one per point of a MapPointSource, and builds
 * each page according to the integer itemType fixed at construction. Type 1 yields no pages. Type
 * 2 asks customViewProvider for a ready-made view at each position. Type 3 builds a
 * MapItemSelectableCardView, fills it from a SelectableCardMapPoint and wires it to
 * actionListener. customViewProvider and actionListener are public fields that must be set before
 * pages are instantiated. The key object for each page is the view itself, which is added to and
 * removed from the container directly.
 */
package com.quanerex.android.maps.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.firebase.perf.config.u;
import com.quanerex.android.maps.MapCardItemActionListener;
import com.quanerex.android.maps.MapPoint;
import com.quanerex.android.maps.MapPointSource;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.providers.ViewProvider;
import com.quanerex.android.maps.views.cards.selectable.DefaultCardPresenter;
import com.quanerex.android.maps.views.cards.selectable.MapItemSelectableCardView;
import com.quanerex.android.maps.views.cards.selectable.SelectableCardMapPoint;

import java.util.ArrayList;

public class MapCardPagerAdapter extends PagerAdapter {
    /**
     * Picks the page kind: 1 gives no cards, 2 gives custom views and 3 gives selectable cards;
     * any other value makes instantiateItem throw.
     */
    public final int itemType;
    public final MapPointSource pointSource;
    /**
     * Used only by type 2 and read on each instantiateItem call, so leaving it null for that type
     * throws IllegalArgumentException.
     */
    public ViewProvider customViewProvider;
    /**
     * Copied into each type 3 card when the card is built, so a later change does not reach cards
     * that already exist; when null, a NoActionListener is used instead.
     */
    public MapCardItemActionListener actionListener;

    public MapCardPagerAdapter(MapPointSource pointSource, int itemType) {
        this.pointSource = pointSource;
        this.itemType = itemType;
    }

    @Override
    public final int getCount() {
        // Type 1 reports zero pages, so the pager never asks for one; every other type shows one
        // page per point in the source.
        return itemType == 1 ? 0 : pointSource.getCount();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view, so it can be removed from the container directly.
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        // Fetched before the switch because type 3 binds this point and every added view is tagged
        // with its hash code.
        final MapPoint mapPoint = pointSource.getPointAt(position);
        Context c = container.getContext();

        View v;
        switch (itemType) {
            case 2: // custom views
                if (customViewProvider != null) {
                    v = customViewProvider.getViewAt(position);
                    if(v==null){
                        // Fails at once with the position in the message rather than adding a null
                        // view to the container.
                        throw  new NullPointerException
                                ("The provided card view is null, did you returned a null value " +
                                        "for CustomViewProvider#getViewAt("+position+")?");
                    }
                } else {
                    throw new IllegalArgumentException
                            ("customViewProvider is null, did you forget to call " +
                                    "setCustomViewProvider(CustomViewProvider)?");
                }
                break;
            case 3: // selectable cards
                final MapItemSelectableCardView cardView = new MapItemSelectableCardView(c);
                v = cardView;
                if (actionListener != null) {
                    cardView.actionListener = actionListener;
                } else {
                    cardView.actionListener = new MapCardItemActionListener.NoActionListener();
                }
                // The runtime class check also accepts subclasses of SelectableCardMapPoint; any
                // other point type throws before the card is bound.
                if (!SelectableCardMapPoint.class.isAssignableFrom(mapPoint.getClass())) {
                    throw new IllegalArgumentException("mapPoint must be instance of "
                            .concat(SelectableCardMapPoint.class.getName()));
                }
                cardView.mapPoint = (SelectableCardMapPoint) mapPoint;
                cardView.titleView.setText(cardView.mapPoint.getTitle());

                // replace the previous additional info rows, placed right after the title
                final SelectableCardMapPoint selectablePoint = cardView.mapPoint;
                // Old rows are removed from both the layout and the list before new ones are
                // added, so rows never pile up across bindings.
                final ArrayList infoViews = cardView.additionalInfoViews;
                for (TextView infoView : (ArrayList<TextView>) infoViews) {
                    cardView.removeView(infoView);
                }
                infoViews.clear();
                // Rows go right after the title and keep their order: with the title at index 1
                // and two info strings, the rows land at indexes 2 and 3.
                final int titleIndex = cardView.indexOfChild(cardView.titleView);
                final LayoutInflater inflater = LayoutInflater.from(cardView.getContext());
                for (int i = 0; i < selectablePoint.getAdditionalInfo().size(); i++) {
                    final TextView infoView = (TextView) inflater.inflate(
                            MapsLayoutIds.maps_item_selectable_card_additional_info_view,
                            cardView, false);
                    infoView.setText((CharSequence) selectablePoint.getAdditionalInfo().get(i));
                    infoViews.add(infoView);
                    cardView.addView(infoView, titleIndex + i + 1);
                }
                // The presenter is bound last, once the title and info rows are in place.
                cardView.bindPresenter(new DefaultCardPresenter(cardView, cardView.mapPoint));
                break;
            case 1: // default type, no cards
                // Returns without adding any view; getCount reports zero for this type.
                u.y("Using DEFAULT itemType where you shouldn't");
                return null;
            default:
                throw new IllegalArgumentException("Unknown map items type = " + itemType);
        }

        // The view goes in at index 0 of the container, and its tag holds the point's hashCode as
        // an Integer.
        container.addView(v, 0);
        v.setTag(mapPoint.hashCode());
        return v;
    }
}
