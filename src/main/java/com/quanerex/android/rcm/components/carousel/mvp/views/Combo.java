/*
 * Renders a combo of recommended items as a vertical linear layout: a title, a horizontal image
 * list, a vertical description list, a total price, shipping rows and an action button. The
 * constructor inflates a layout into this view, keeps each child in a weak reference and applies
 * padding from styled attributes. The presenter from createPresenter then drives the view through
 * the setter methods; recommendationsData, recommendationsRequestParams and variationsAddedEvent
 * must be set before it is created to reach it. Window visibility registers the presenter with the
 * cart service manager or releases it, and lifecycle start and stop subscribe or unsubscribe the
 * subscribers map with the data dispatcher.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.manager.networking.ErrorMessage;
import com.quanerex.android.cart.manager.utils.CartLocationUtils;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.everest_canvas.core.callbacks.CanvasCallbacks;
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.rcm.DrawableIds;
import com.quanerex.android.rcm.LayoutIds;
import com.quanerex.android.rcm.RcmResourceIds;
import com.quanerex.android.rcm.StringResourceIds;
import com.quanerex.android.rcm.StyleableIds;
import com.quanerex.android.rcm.components.carousel.mvp.adapters.ComboDescriptionAdapter;
import com.quanerex.android.rcm.components.carousel.mvp.adapters.ComboImageAdapter;
import com.quanerex.android.rcm.components.carousel.mvp.events.combo.ComboVariationsAddedEvent;
import com.quanerex.android.rcm.components.carousel.mvp.presenters.ComboPresenter;
import com.quanerex.android.rcm.components.carousel.mvp.subscriber.ComboVariationsSubscriber;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.components.utils.MonitoringReporter;
import com.quanerex.android.rcm.mvp.presenter.BasePresenter;
import com.quanerex.android.rcm.mvp.view.layout.MvpLinearLayout;
import com.quanerex.android.rcm.recommendations.model.dto.RecommendationsData;
import com.quanerex.android.rcm.recommendations.remote.RecommendationsRequestParams;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.MeliSpinner;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * Acts as the presenter's CartSummaryView2 and as a lifecycle observer, so the annotated OnStart,
 * onStop and onDestroy methods run only while this view is added as an observer of some lifecycle.
 */
public class Combo extends MvpLinearLayout implements CartSummaryView2, CarouselViewMarker, LifecycleObserver {

    /**
     * Passed as defStyleAttr by the two-argument constructor, so no default style attribute is
     * looked up.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflation layout
     */
    public final WeakReference<View> layout;

    /**
     * Most methods call get() on these references and return early on null, so a missing or
     * collected child turns that call into a no-op.
     */
    public final WeakReference<TextView> title;
    public final WeakReference<RecyclerView> itemImages;
    public final WeakReference<RecyclerView> itemDescriptions;
    public final WeakReference<TextView> totalPrice;
    public final WeakReference<CanvasImageView> shippingIcon;
    public final WeakReference<TextView> shippingCost;
    public final WeakReference<TextView> shippingBenefit;
    public final WeakReference<Button> actionButton;
    public final WeakReference<MeliSpinner> shippingSpinner;
    public final WeakReference<TextView> shippingBenefit2;
    public final WeakReference<CanvasImageView> shippingBenefit2Image;
    public final WeakReference<View> summaryContainer;
    public final WeakReference<View> summary;
    public final WeakReference<MeliSpinner> actionButtonSpinner;
    /**
     * One shared instance; setActionButtonText attaches it to the button when enabled and removes
     * it when disabled.
     */
    public final ActionClickListener actionClickListener;
    /**
     * Shared by collapse and expand so both height animations slow down toward their end.
     */
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    /**
     * Adapters
     */
    public ComboImageAdapter imageAdapter;
    /**
     * Both adapters are recreated by the setup methods and set to null when the window becomes
     * GONE; toString then reports them as null.
     */
    public ComboDescriptionAdapter descriptionAdapter;
    /**
     * Target heights for the expand animations in onItemInserted; expansion happens only when the
     * value is greater than zero, otherwise the list is notified or the summary is shown directly.
     */
    public int imageHeight;
    public int descriptionHeight;
    /**
     * Used by createPresenter only when recommendationsRequestParams is null.
     */
    @Nullable
    public RecommendationsData recommendationsData;
    /**
     * Takes precedence over recommendationsData when the presenter is created.
     */
    @Nullable
    public RecommendationsRequestParams recommendationsRequestParams;
    /**
     * Read from the styled attributes in the constructor and copied into every description adapter
     * that setupItemDescriptionRecyclerView creates; they are not applied to the list itself.
     */
    public int descriptionPaddingLeft;
    public int descriptionPaddingRight;
    /**
     * Holds the last variations event that had at least one item, so a presenter created
     * afterwards receives it.
     */
    public ComboVariationsAddedEvent variationsAddedEvent;

    /**
     * Cleared by onDestroy after removing this observer; while null, onDestroy does nothing.
     */
    public Lifecycle lifecycle;

    /**
     * Each shorter constructor delegates to the three-argument one, which does all the setup.
     */
    public Combo(Context context) {
        this(context, null);
    }

    public Combo(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public Combo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children to this view and returns
        // the root itself, so thiz is this Combo and every findViewById below searches the
        // inflated children.
        layout = new WeakReference<>(LayoutInflater.from(getContext()).inflate(LayoutIds.rcm_combo_layout, this));
        final View thiz = layout.get();
        title = new WeakReference<>((TextView) thiz.findViewById(RcmResourceIds.rcm_combo_title));
        itemImages = new WeakReference<>((RecyclerView) thiz.findViewById(RcmResourceIds.rcm_combo_item_image_recycler_view));
        itemDescriptions = new WeakReference<>((RecyclerView) thiz.findViewById(RcmResourceIds.rcm_combo_item_description_recycler_view));
        totalPrice = new WeakReference<>((TextView) thiz.findViewById(RcmResourceIds.rcm_combo_total_price));
        shippingIcon = new WeakReference<>((CanvasImageView) thiz.findViewById(RcmResourceIds.rcm_combo_shipping_icon));
        shippingCost = new WeakReference<>((TextView) thiz.findViewById(RcmResourceIds.rcm_combo_shipping_cost));
        shippingBenefit = new WeakReference<>((TextView) thiz.findViewById(RcmResourceIds.rcm_combo_shipping_benefit));
        actionButton = new WeakReference<>((Button) thiz.findViewById(RcmResourceIds.rcm_combo_action_button));
        shippingSpinner = new WeakReference<>((MeliSpinner) thiz.findViewById(RcmResourceIds.rcm_combo_shipping_spinner));
        shippingBenefit2 = new WeakReference<>((TextView) thiz.findViewById(RcmResourceIds.rcm_combo_shipping_benefit_2));
        shippingBenefit2Image = new WeakReference<>((CanvasImageView) thiz.findViewById(RcmResourceIds.rcm_combo_shipping_benefit_2_image));
        summaryContainer = new WeakReference<>(thiz.findViewById(RcmResourceIds.rcm_combo_summary_container));
        summary = new WeakReference<>(thiz.findViewById(RcmResourceIds.rcm_combo_summary_layout));
        actionButtonSpinner = new WeakReference<>((MeliSpinner) thiz.findViewById(RcmResourceIds.rcm_combo_action_button_spinner));
        actionClickListener = new ActionClickListener(this);
        // Both default style arguments are 0, so only attributes given in the XML or the theme are
        // read; the array is recycled in the finally block whether or not setup throws.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.Combo, 0, 0);
        try {
            final TextView titleView = title.get();
            if (titleView != null) {

                // A missing attribute yields 0 px; setPadding also forces top and bottom padding
                // to 0, overriding any vertical padding from the layout file.
                final int titlePaddingLeft = array.getDimensionPixelSize(StyleableIds.Combo_rcm_titlePaddingLeft, 0);
                final int titlePaddingRight = array.getDimensionPixelSize(StyleableIds.Combo_rcm_titlePaddingRight, 0);
                titleView.setPadding(titlePaddingLeft, 0, titlePaddingRight, 0);
            }
            final RecyclerView imagesView = itemImages.get();
            if (imagesView != null) {
                final int imagesPaddingLeft = array.getDimensionPixelSize(StyleableIds.Combo_rcm_imagesPaddingLeft, 0);
                final int imagesPaddingRight = array.getDimensionPixelSize(StyleableIds.Combo_rcm_imagesPaddingRight, 0);
                imagesView.setPadding(imagesPaddingLeft, 0, imagesPaddingRight, 0);
            }
            // Only stored here; setupItemDescriptionRecyclerView hands them to the adapter.
            descriptionPaddingLeft = array.getDimensionPixelSize(StyleableIds.Combo_rcm_descriptionsPaddingLeft, 0);
            descriptionPaddingRight = array.getDimensionPixelSize(StyleableIds.Combo_rcm_descriptionsPaddingRight, 0);
            final View summaryLayout = summary.get();
            if (summaryLayout != null) {

                final int summaryPaddingLeft = array.getDimensionPixelSize(StyleableIds.Combo_rcm_summaryPaddingLeft, 0);
                final int summaryPaddingRight = array.getDimensionPixelSize(StyleableIds.Combo_rcm_summaryPaddingRight, 0);
                summaryLayout.setPadding(summaryPaddingLeft, 0, summaryPaddingRight, 0);
            }

            // Read again outside the summary null check, so the button margins and spinner margin
            // below still get the summary padding when the summary view is absent.
            final int summaryPaddingLeft = array.getDimensionPixelSize(StyleableIds.Combo_rcm_summaryPaddingLeft, 0);
            final int summaryPaddingRight = array.getDimensionPixelSize(StyleableIds.Combo_rcm_summaryPaddingRight, 0);

            final Button button = actionButton.get();
            if (button != null) {
                // New RelativeLayout params replace those from the layout file: the button becomes
                // full width with wrap-content height, inset by the summary padding, e.g. 16 px
                // left padding gives a 16 px left margin so the button lines up with the summary
                // text.
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(summaryPaddingLeft, 0, summaryPaddingRight, 0);
                button.setLayoutParams(layoutParams);
            }

            final MeliSpinner actionSpinner = actionButtonSpinner.get();
            if (actionSpinner != null) {
                // Adds to the existing right margin rather than replacing it, e.g. 8 px from the
                // layout plus 16 px summary padding gives 24 px; the cast needs margin-capable
                // layout params.
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) actionSpinner.getLayoutParams();
                lp.rightMargin = lp.rightMargin + summaryPaddingRight;
                actionSpinner.setLayoutParams(lp);
            }

        } catch (Exception e) {
            // Any failure while applying attributes is reported with an empty attribute map and
            // construction continues, so the view keeps whatever padding was already applied.
            MonitoringReporter.recordError(new Exception(e.getMessage(), e), Collections.emptyMap());
        } finally {
            array.recycle();
        }
        // Set after the try block so the orientation is vertical even when attribute handling
        // failed.
        setOrientation(VERTICAL);
    }

    @Override
    public final BasePresenter createPresenter() {
        // Request params win over recommendations data; when both are null the presenter is built
        // from a null recommendationsData.
        final ComboPresenter presenter;
        if (recommendationsRequestParams == null) {
            presenter = new ComboPresenter(recommendationsData);
        } else {
            presenter = new ComboPresenter(recommendationsRequestParams);
        }
        // Copies an event that arrived before the presenter existed so it is not lost.
        if (variationsAddedEvent != null) {
            presenter.variationsAddedEvent = variationsAddedEvent;
        }
        return presenter;
    }

    /**
     * Maps the variations topic to one subscriber wrapping a listener that points back to this
     * combo; subscribeAll and onStop iterate these same instances, so unsubscribing removes
     * exactly what was subscribed.
     */
    public final HashMap<String, EventListener2<?, ?>> subscribers = new HashMap<String, EventListener2<?, ?>>() {
        {
            put("combo_variations_added_topic", new ComboVariationsSubscriber(new ComboVariationsListener(Combo.this)));
        }
    };

    /**
     * Entry point used by subscribeAll and onStop to reach the data dispatcher.
     */
    public final DataDispatcher.Companion dispatcher = DataDispatcher.Companion;

    @Override
    public CartSummaryView2 getMvpView() {
        return this;
    }

    @Override
    public String getPreferredDestination() {
        return CartLocationUtils.getZipCode(getContext());
    }

    @Override
    public final void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        final ComboPresenter presenter = (ComboPresenter) getMvpDelegate().presenter;
        if (VISIBLE == visibility) {
            presenter.bindRecommendations();
            CartServiceManager.getInstance().addAddItemCallback(presenter);
        } else if (View.GONE == visibility) {
            final CartServiceManager manager = CartServiceManager.getInstance();
            // Removes the presenter while holding the callback collection's monitor, the same
            // object other code can lock on.
            synchronized (manager.addItemCallbacks) {
                manager.addItemCallbacks.remove(presenter);
            }
            // Clearing the adapters on the presenter's view detaches the card lists; the setup
            // methods build new adapters when data arrives again.
            final Combo combo = (Combo) presenter.getView();
            combo.imageAdapter = null;
            combo.itemImages.get().setAdapter(null);
            combo.descriptionAdapter = null;
            combo.itemDescriptions.get().setAdapter(null);
        }
    }

    @Override
    public void setFreeShippingMessage(final String freeShippingMessage) {
        final TextView textView = shippingBenefit2.get();
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(freeShippingMessage)) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(Html.fromHtml(freeShippingMessage));
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        final MeliSpinner spinner = shippingSpinner.get();
        final View container = summaryContainer.get();
        final View cta = actionButton.get();
        if (spinner == null || container == null || cta == null) {
            return;
        }
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            // Alpha is reset to 1 before each fade-out so it always starts from fully opaque, even
            // if a fade-in was still running.
            container.setAlpha(1);
            container.animate().setDuration(200).alpha(0.f).setListener(new FadeOutListener(this, container));
            cta.setAlpha(1);
            cta.animate().setDuration(200).alpha(0.f).setListener(new FadeOutListener(this, cta));
        } else {
            fadeIn(container);
            fadeIn(cta);
        }
    }

    @Override
    public void setShippingBenefit(String shippingBenefit) {
        final TextView textView = this.shippingBenefit.get();
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(shippingBenefit)) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(Html.fromHtml(shippingBenefit));
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setShippingBenefitThumbnail(String thumbnailUrl, final boolean green) {
        final CanvasImageView imageView = shippingIcon.get();
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(VISIBLE);
        if (thumbnailUrl != null) {
            imageView.setImageSource(thumbnailUrl);
            imageView.loadImage(new CanvasImageLoadCallback() {
                @Override
                public void onSuccess(@NonNull Drawable drawable) {
                    //no-op
                }

                @Override
                public void onLoading(@Nullable Drawable placeHolder) {
                    //no-op
                }

                @Override
                public void onError(@Nullable Drawable errorDrawable, Throwable throwable) {
                    // The two-argument error callback hands off to the shared canvas callback
                    // helper, passing this callback along.
                    CanvasCallbacks.onError(this, errorDrawable, throwable);
                }

                @Override
                public void onError(@Nullable Drawable errorDrawable) {
                    // Fetched again through the weak reference because this callback runs after
                    // the load, when the view may be gone.
                    final CanvasImageView imageView = shippingIcon.get();
                    if (imageView != null) {
                        if (green) {
                            imageView.setImageResource(DrawableIds.rcm_camion_verde);
                        } else {
                            imageView.setImageResource(DrawableIds.rcm_camion_negro);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setShippingCost(String shippingCost) {
        final TextView textView = this.shippingCost.get();
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(shippingCost)) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(Html.fromHtml(shippingCost));
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setTitle(String title) {
        final TextView textView = this.title.get();
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(GONE);
        } else {
            // The regular typeface is applied every time a non-empty title is set, before the HTML
            // text.
            TypefaceHelper.setTypeface(textView, Font.REGULAR);
            textView.setText(Html.fromHtml(title));
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setTotalPrice(String totalPrice) {
        final TextView textView = this.totalPrice.get();
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(totalPrice)) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(Html.fromHtml(totalPrice));
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setActionLoading(boolean loading) {
        final MeliSpinner spinner = actionButtonSpinner.get();
        if (spinner == null) {
            return;
        }
        animateSpinner(loading, spinner);
    }

    @Override
    public void setActionButtonText(final String text, boolean isEnabled) {
        final Button mainButton = actionButton.get();
        if (mainButton == null) {
            return;
        }

        if (!TextUtils.isEmpty(text)) {
            mainButton.setText(Html.fromHtml(text));
        }
        final Button button = actionButton.get();
        if (button != null) {
            if (isEnabled) {
                button.setOnClickListener(actionClickListener);
                button.setEnabled(true);
            } else {
                // Removing the listener as well as disabling the button means no click reaches the
                // presenter in this state.
                button.setOnClickListener(null);
                button.setEnabled(false);
            }
        }
    }

    @Override
    public void setupItemImageRecyclerView(final List<Card> data) {
        final RecyclerView recyclerView = itemImages.get();
        if (recyclerView == null) {
            return;
        }
        imageAdapter = new ComboImageAdapter();
        imageAdapter.items = data;
        imageAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(imageAdapter);
        // Horizontal list with nested scrolling disabled, so the enclosing scroll container
        // handles vertical drags.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setupItemDescriptionRecyclerView(final List<Card> data) {
        final RecyclerView recyclerView = itemDescriptions.get();
        if (recyclerView == null) {
            return;
        }
        // The adapter gets this view and the horizontal padding read from the styled attributes.
        descriptionAdapter = new ComboDescriptionAdapter(this);
        descriptionAdapter.leftPadding = descriptionPaddingLeft;
        descriptionAdapter.rightPadding = descriptionPaddingRight;
        descriptionAdapter.items = data;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // RelativeLayout params replace the layout file's, giving full width and wrap-content
        // height.
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(lp);
        recyclerView.setAdapter(descriptionAdapter);
        // Fixed size and no change animations make item updates redraw in place instead of
        // cross-fading.
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Starts the image list fully transparent and fades it to opaque over 200 ms; the attached
     * listener receives this combo for when the fade finishes.
     */
    public final void fadeInItemImages() {
        final RecyclerView itemImagesRecyclerView = itemImages.get();
        if (itemImagesRecyclerView == null) {
            return;
        }
        itemImagesRecyclerView.setAlpha(0);
        itemImagesRecyclerView.animate().setDuration(200).alpha(1.0f).setListener(new ComboNotifyAnimatorListener(Combo.this));
    }

    /**
     * Called from OnStart; each topic in subscribers is registered with the dispatcher.
     */
    public final void subscribeAll() {
        for (final Map.Entry<String, EventListener2<?, ?>> entry : subscribers.entrySet()) {
            dispatcher.subscribe(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Fades the view in and attaches a listener to it.
     */
    public final void fadeIn(final View view) {
        view.setAlpha(0);
        view.animate().setDuration(200).alpha(1.0f).setListener(new ViewVisibleAnimatorListener(this, view));
    }

    /**
     * Animates the view from its full height down to zero.
     */
    public final void collapse(final View view, final int height, final ComboCollapseListener listener) {
        ValueAnimator anim = ValueAnimator.ofFloat(1.0f, 0.0f);
        anim.setDuration(300);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(new FadeCollapseUpdateListener(this, view, height));
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
    }

    /**
     * Animates the view from zero up to the given height.
     */
    public final void expand(final View view, final int height, final Animator.AnimatorListener listener) {
        final ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(300);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(new ExpandUpdateListener(this, view, height));
        anim.addListener(listener);
        anim.start();
    }

    @Override
    public final void onCartSuccess(Cart cart) {
        final MeliSpinner spinner = actionButtonSpinner.get();
        if (spinner != null) {
            animateSpinner(false, spinner);
        }
    }

    @Override
    public final void onCartRequestFailure(RequestException cause, Request request) {
        final MeliSpinner spinner = actionButtonSpinner.get();
        if (spinner != null) {
            animateSpinner(false, spinner);
            final View layoutView = layout.get();
            if (layoutView != null) {
                final ErrorMessage errorMsg = ErrorMessage.fromException(cause);
                final String msg = errorMsg != null && errorMsg.getDisplayMessage() != null ? errorMsg.getDisplayMessage() : ErrorMessage.getErrorString(0, getContext());
                final MeliSnackbar snackbar = MeliSnackbar.create(layoutView, msg, 0, MeliSnackbar.Type.ERROR);
                snackbar.setAction(StringResourceIds.rcm_cart_retry, new ComboActionClickListener(this, this));
                snackbar.snackbar.f();
            }
        }
    }

    /**
     * Example: if the list now holds one item and imageHeight is 120, the image list expands from
     * 0 to 120 px instead of being notified of the insert; with two items, or a height of 0, only
     * notifyItemInserted(index) runs. The summary uses descriptionHeight the same way, else it is
     * simply made visible.
     */
    public final void onItemInserted(int index) {
        final RecyclerView itemImageView = itemImages.get();
        final View summaryView = summary.get();
        if (itemImageView == null || summaryView == null) {
            return;
        }
        if (imageAdapter.items.size() == 1 && imageHeight > 0) {
            expand(itemImageView, imageHeight, new ComboRevealListener(Combo.this));
        } else {
            imageAdapter.notifyItemInserted(index);
        }
        if (imageAdapter.items.size() == 1 && descriptionHeight > 0) {
            expand(summaryView, descriptionHeight, new ViewShowAnimatorListener(this, summaryView));
        } else {
            summaryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept only so older callers keep working; it forwards to onVariationsAdded.
     */
    @Deprecated
    public void onEvent(ComboVariationsAddedEvent event) {
        onVariationsAdded(event);
    }

    /**
     * A null event is ignored. Only events with items are stored for a later presenter, but an
     * existing presenter receives every non-null event, empty ones included.
     */
    public final void onVariationsAdded(ComboVariationsAddedEvent event) {
        if (event != null) {
            if (event.getItems() != null && event.getItems().size() > 0) {
                variationsAddedEvent = event;
            }
            if (getMvpDelegate() != null && getMvpDelegate().presenter != null) {
                ((ComboPresenter) getMvpDelegate().presenter).handleVariationsAdded(event);
            }
        }
    }

    public RecommendationsData getRecommendationsData() {
        return recommendationsData;
    }

    @Override
    public void setRecommendationsData(RecommendationsData recommendationsData) {
        this.recommendationsData = recommendationsData;
    }

    public RecommendationsRequestParams getRecommendationsRequestParams() {
        return recommendationsRequestParams;
    }

    public void setRecommendationsRequestParams(RecommendationsRequestParams recommendationsRequestParams) {
        this.recommendationsRequestParams = recommendationsRequestParams;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void OnStart() {
        subscribeAll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        for (final Map.Entry<String, EventListener2<?, ?>> entry : subscribers.entrySet()) {
            dispatcher.unsubscribe(entry.getKey(), entry.getValue());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    @Override
    public String toString() {
        final View layoutView = layout.get();
        final TextView titleView = title.get();
        final RecyclerView itemImageR = itemImages.get();
        final RecyclerView itemDescR = itemDescriptions.get();
        final TextView price = totalPrice.get();
        final ImageView icon = shippingIcon.get();
        final TextView cost = shippingCost.get();
        final TextView benefit = shippingBenefit.get();
        final Button action = actionButton.get();
        return "Combo{" +
                "layout=" + (layoutView == null ? null : layoutView.getClass().getSimpleName()) +
                ", title=" + (titleView == null ? null : titleView.getClass().getSimpleName()) +
                ", itemImageRecyclerView=" + (itemImageR == null ? null : itemImageR.getClass().getSimpleName()) +
                ", itemDescriptionRecyclerView=" + (itemDescR == null ? null : itemDescR.getClass().getSimpleName()) +
                ", totalPrice=" + (price == null ? null : price.getClass().getSimpleName()) +
                ", shippingIcon=" + (icon == null ? null : icon.getClass().getSimpleName()) +
                ", shippingCost=" + (cost == null ? null : cost.getClass().getSimpleName()) +
                ", shippingBenefit=" + (benefit == null ? null : benefit.getClass().getSimpleName()) +
                ", actionButton=" + (action == null ? null : action.getClass().getSimpleName()) +
                ", comboItemDescriptionAdapter=" + (descriptionAdapter == null ? null : descriptionAdapter.getClass().getSimpleName()) +
                ", comboItemImagesAdapter=" + (imageAdapter == null ? null : imageAdapter.getClass().getSimpleName()) +
                ", recommendationsData=" + recommendationsData +
                ", recommendationsRequestParams=" + recommendationsRequestParams +
                '}';
    }

    /**
     * Holds the combo weakly, so the button's listener does not keep it reachable; a click after
     * the combo is collected does nothing, otherwise it asks the presenter to open the variations
     * screen.
     */
    public static class ActionClickListener implements View.OnClickListener {

        public final WeakReference<Combo> comboRef;

        public ActionClickListener(final Combo combo) {
            comboRef = new WeakReference<>(combo);
        }

        @Override
        public final void onClick(View view) {
            final Combo combo = comboRef.get();
            if (combo != null) {
                ((ComboPresenter) combo.getMvpDelegate().presenter).openVariationsActivity();
            }
        }
    }

    /**
     * Uses a view alpha animation over 500 ms: 0 to 1 to show, 1 to 0 to hide. setFillAfter keeps
     * the final alpha once it ends, so a hidden spinner stays transparent while still taking its
     * place in the layout.
     */
    public static void animateSpinner(final boolean show, final MeliSpinner spinner) {
        final Animation animation;
        if (show) {
            animation = new AlphaAnimation(0, 1);
        } else {
            animation = new AlphaAnimation(1, 0);
        }
        animation.setDuration(500);
        animation.setFillAfter(true);
        spinner.startAnimation(animation);
    }
}
