/*
 * A vertically oriented carousel view that inflates its own layout and lets a presenter fill the
 * title, subtitle, title tag, style, tracking data and cards. Each constructor runs initView, so
 * the child views exist as soon as the object is built. The recycler view and its adapter exist
 * only after setupRecyclerView runs, so it must come before setCards, setEventData, setStyleCard
 * and show. The geometry getters report the carousel's top edge, its height and the root view's
 * height in pixels.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.rcm.R;
import com.quanerex.android.rcm.components.carousel.mvp.adapters.CarouselAdapter2;
import com.quanerex.android.rcm.components.carousel.mvp.presenters.CarouselPresenter;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.mvp.presenter.MvpPresenter;
import com.quanerex.android.rcm.recommendations.model.dto.RecommendationsData;
import com.quanerex.android.rcm.recommendations.model.dto.StylesDTO;
import com.quanerex.android.rcm.recommendations.model.dto.TitleTag;
import com.quanerex.android.rcm.recommendations.model.dto.tracking.EventData;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontApplier;

import java.util.HashSet;
import java.util.List;

public class ATFCarousel extends BaseCarousel implements CarouselView {

    /**
     * Holds the return value of inflate with this as root, which is this view itself, so every
     * findViewById through it searches the inflated children.
     */
    public View layout;

    public RecyclerView recyclerView;

    /**
     * Stays null until setupRecyclerView builds it, and every adapter-backed setter dereferences
     * it.
     */
    public CarouselAdapter2 adapter;

    public ATFCarousel(final Context context) {
        super(context);
        initView();
    }

    public ATFCarousel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ATFCarousel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public final void saveState() {
    }

    @Override
    public final void restoreState() {
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new CarouselPresenter((RecommendationsData) null);
    }

    @Override
    public final void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);

        new HashSet<>();
    }

    public final void initView() {
        // Passing this as the root attaches the inflated children directly to this carousel rather
        // than returning a detached tree.
        layout = LayoutInflater.from(getContext()).inflate(R.layout.rcm_carousel_atf_layout, this);
        setOrientation(VERTICAL);
    }

    @Override
    public void setCards(@NonNull final List<Card> cards) {
        adapter.setCards(cards);
    }

    @Override
    public void setTitle(final String title) {
        final TextView titleView = (TextView) layout.findViewById(R.id.rcm_carousel_horizontal_title);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        FontApplier.applyFont(titleView, Font.REGULAR);
    }

    /**
     * The size is unboxed, so a null textSize throws, and setTextSize with a single argument
     * treats it as scaled pixels.
     */
    public void setTitle(final String textTitle, final Float textSize) {
        final TextView title = (TextView) layout.findViewById(R.id.rcm_carousel_horizontal_title);

        title.setText(textTitle);
        title.setVisibility(View.VISIBLE);
        title.setTextSize(textSize);

        // The existing params are copied into LinearLayout params so margins can be set. The 16 dp
        // side margins become 32 px at density 2.0.
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(title.getLayoutParams());
        lp.setMargins(dpToPx(16, getContext()),
            0, dpToPx(16, getContext()), 0);
        title.setLayoutParams(lp);

        FontApplier.applyFont(title, Font.REGULAR);
    }

    /**
     * Scales by display density and rounds to the nearest pixel. For example, 16 dp at density
     * 2.625 gives 42.0, which rounds to 42.
     */
    public final int dpToPx(final int dp, final Context context) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void setSubtitle(final String subtitle) {
        final TextView subtitleView = (TextView) layout.findViewById(R.id.rcm_carousel_horizontal_subtitle);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEventData(final EventData eventData) {
        this.adapter.setEventData(eventData);
    }

    @Override
    public void setStyleCard(final StylesDTO style) {
        this.adapter.styleCard = style;
    }

    public void setHeading(final Boolean isHeading) {
        final View view = layout;
        // A null flag is treated as true, so the title is marked as a heading unless false is
        // passed explicitly.
        final boolean resultFlag = isHeading != null ? isHeading : true;
        // Assumes the title view in the inflated layout is an AndesTextView. Any other type would
        // fail at this assignment.
        final AndesTextView andesTextView = view.findViewById(R.id.rcm_carousel_horizontal_title);
        andesTextView.setHeading(resultFlag);
    }

    @Override
    public void setTitleTag(final TitleTag titleTag) {
        final TextView carouselTag = (TextView) layout.findViewById(R.id.rcm_carousel_title_tag);
        // Only locates the tag view here and leaves filling and showing it to the base class.
        super.setCarouselTag(carouselTag, titleTag);
    }

    @Override
    public void setupRecyclerView(final int orientation, final boolean reversedLayout) {
        recyclerView = (RecyclerView) layout.findViewById(R.id.rcm_carousel_horizontal_recycler_view);
        // Both conversions are of zero, so all four padding values end up as zero pixels.
        recyclerView.setPadding(dpToPx(0, getContext()), 0, 0, dpToPx(0, getContext()));
        adapter = new CarouselAdapter2();

        recyclerView.setAdapter(adapter);

        // The caller supplies the scroll direction, while the third argument fixes item order as
        // not reversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), orientation, false);

        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    @NonNull
    public CarouselView getMvpView() {
        return this;
    }

    @Override
    public final void show() {
        // Animates opacity up to fully opaque with the animator's default duration and does not
        // change visibility.
        recyclerView.animate().alpha(1);
    }

    @Override
    public int getCarouselPosition() {
        final int[] coordinates = new int[2];
        // The array is filled with the x and y screen coordinates of this view's top-left corner,
        // and only y is returned.
        this.getLocationOnScreen(coordinates);

        return coordinates[1];
    }

    @Override
    public int getCarouselHeight() {
        return this.getHeight();
    }

    @Override
    public int getDeviceHeight() {
        final View currentView = this.getRootView();
        // The root view's height serves as the device height, so it measures the window the
        // carousel is attached to.
        return currentView.getHeight();
    }

    @Override
    public void setFooter(final String footer, final String subFooter) {
        // not implemented
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ATFCarousel{");
        // Only the simple class names of the views and adapter are reported, or null for any that
        // are not yet set.
        sb.append("recyclerView=").append(recyclerView == null ? null : recyclerView.getClass().getSimpleName());
        sb.append(", comboItemImagesAdapter=").append(adapter == null ? null : adapter.getClass().getSimpleName());
        sb.append(", layout=").append(layout == null ? null : layout.getClass().getSimpleName());
        sb.append(", recommendationsData=").append((Object) null);
        sb.append(", recommendationsRequestParams=").append((Object) null);
        sb.append('}');
        return sb.toString();
    }
}
