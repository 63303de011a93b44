/*
 * Shows one day of money availability as an expandable row: the header holds a label, an amount
 * and a chevron, and the body holds that day's detail, fetched on demand. The caller owns a map
 * from day to expanded flag, which bind reads to restore the row and the expand listener writes on
 * every open and close. Opening the row starts getDailyDetail, which shows a skeleton and calls
 * MoneyAvailabilityService. On the main thread it then fills the collection and charges rows and a
 * call-to-action link, or shows an error layout with a retry. The state field and wasCalled record
 * the fetch outcome. They decide the body height and whether a later open fetches again.
 */
package com.mercadopago.mpactivities.adapters.viewholders;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.commons.utils.CollectionUtils;
import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityDailyWrapperResponse;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityDailyWrapperResponse.MoneyAvailabilityDailyDetail;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityWrapperResponse.MoneyAvailabilityByDay;
import com.mercadopago.mpactivities.services.MoneyAvailabilityService;
import com.mercadopago.mpactivities.widgets.AmountTextView;
import com.mercadopago.mpactivities.widgets.TimeLineView;
import com.mercadopago.mpactivities.widgets.expandablelayout.adapters.ExpandableLayoutListenerAdapter;
import com.mercadopago.mpactivities.widgets.expandablelayout.interfaces.ExpandableLayout;
import com.mercadopago.mpactivities.widgets.expandablelayout.utils.InterpolatorUtils;
import com.mercadopago.mpactivities.widgets.expandablelayout.views.ExpandableLinearLayout;
import com.mercadopago.sdk.networking.ApiClient;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.utils.IntentUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MoneyAvailabilityExpandableViewHolder extends RecyclerView.ViewHolder {

    private final static String CHEVRON_ANIM = "rotation";
    /**
     * Body heights in pixels, written into the expandable layout's params while the skeleton or
     * the error view is shown.
     */
    private static final int DAILY_DETAIL_SKELETON_HEIGHT = 210;
    private static final int DAILY_DETAIL_ERROR_HEIGHT = 100;
    private final static int CHEVRON_ANIM_DURATION = 300;
    /**
     * Tags looked up with findViewWithTag inside each detail row, so the collection and charges
     * rows must share these child tags.
     */
    private final static String TAG_DAILY_LABEL = "money_availability_daily_label";
    private final static String TAG_DAILY_AMOUNT = "money_availability_daily_amount";
    private static final String DAILY_EVENT_CATEGORY = "MONEY_DETAIL";
    private static final String DAILY_EVENT_CLICK_ACTION = "DAILY_DETAIL";

    private static final String DAILY_EVENT_ERROR_ACTION = "DAILY_DETAIL_ERROR";


    /**
     * Values of the DailyState annotation, kept in state.
     */
    private static final int LOADING = 0;
    private static final int ERROR = 1;
    private static final int LOADED = 2;
    private final TextView mRowLabel;
    private final TextView mDailyErrorRetry;
    private final TimeLineView mTimelineViewDetail;
    private final AmountTextView mAmountTextView;
    private final ExpandableLinearLayout mExpandableLinearLayout;
    private final View mDailyErrorLayout;
    private final View mDailyDetailLayout;
    private final DecimalFormat mDecimalFormat;
    private final View mDailyHeaderLayout;
    private final View mChevron;
    private final View mSeparator;
    private final View rootView;
    private final int mTimelineType;
    private SkeletonLayout mSkeletonHomeView;
    /**
     * Set only on a successful response. After an error it stays false, so the next open fetches
     * again.
     */
    private boolean wasCalled = false;
    private @DailyState
    int state = LOADING;
    private final View skeletonView;

    /**
     * The timeline type is applied to the header timeline once here and is read again on every
     * bind to decide detail visibility.
     */
    public MoneyAvailabilityExpandableViewHolder(View view, final Context context, int timelineType) {
        super(view);
        rootView = view;
        mDailyHeaderLayout = view.findViewById(R.id.row_layout);
        skeletonView = view.findViewById(R.id.skeleton_generic);
        mAmountTextView = (AmountTextView) view.findViewById(R.id.money_availability_row_amount);
        mRowLabel = (TextView) view.findViewById(R.id.money_availability_row_label);
        mChevron = view.findViewById(R.id.money_availability_row_chevron);
        mExpandableLinearLayout = (ExpandableLinearLayout) view.findViewById(R.id.expandableLayout);
        mSeparator = view.findViewById(R.id.money_availability_separator);
        TimeLineView mTimelineView = (TimeLineView) view.findViewById(R.id.money_availability_timeline);
        mTimelineType = timelineType;
        mTimelineView.initLine(mTimelineType);
        mTimelineViewDetail = (TimeLineView) view.findViewById(R.id.money_availability_timeline2);
        mDailyErrorLayout = view.findViewById(R.id.money_availability_daily_error_layout);
        mDailyDetailLayout = view.findViewById(R.id.money_availability_daily_detail);
        mDailyErrorRetry = (TextView) mDailyErrorLayout.findViewById(R.id.money_availability_daily_retry);
        mDecimalFormat = getSafeDecimalFormat();
    }

    /**
     * Resolves the site's currency format once per holder. A NullPointerException from the lookup
     * falls back to a DecimalFormat with the default locale pattern.
     */
    private DecimalFormat getSafeDecimalFormat() {
        DecimalFormat decimalFormat;
        try {
            decimalFormat = CurrencyUtils.getDecimalFormat(AuthSession.getSiteId());
        } catch (NullPointerException e) {
            // fallback when the format can't be resolved
            decimalFormat = new DecimalFormat();
        }

        return decimalFormat;
    }

    /**
     * The map must hold an entry for this day. A missing key makes get return null, and the
     * ternary that sets the chevron rotation then fails while unboxing it.
     */
    public void bindObjectValue(final MoneyAvailabilityByDay moneyAvailabilityByDay, final HashMap<MoneyAvailabilityByDay, Boolean> expandState) {
        // Keeps RecyclerView from recycling this holder, so detail views filled by an asynchronous
        // response stay with the day that requested them.
        this.setIsRecyclable(false);
        // these timeline types hide the detail line and the separator
        if (mTimelineType == 3 || mTimelineType == 1) {
            mSeparator.setVisibility(View.INVISIBLE);
            mTimelineViewDetail.setVisibility(View.INVISIBLE);
        } else {
            mTimelineViewDetail.setVisibility(View.VISIBLE);
            mSeparator.setVisibility(View.VISIBLE);
        }

        mRowLabel.setText(moneyAvailabilityByDay.label);
        // A null raw amount leaves the amount view unchanged.
        if (moneyAvailabilityByDay.amount.raw != null) {
            mAmountTextView.setDecimalFormat(mDecimalFormat);
            mAmountTextView.setAmount(moneyAvailabilityByDay.amount.raw.doubleValue(),
                    moneyAvailabilityByDay.amount.symbol);
        }
        mExpandableLinearLayout.setInRecyclerView(true);
        mExpandableLinearLayout.setInterpolator(InterpolatorUtils.createInterpolator(8));

        mExpandableLinearLayout.setExpanded(expandState.get(moneyAvailabilityByDay));

        // Opening rotates the chevron to 180, records true in the map, and fetches unless an
        // earlier fetch succeeded. Closing reverses the rotation and records false.
        mExpandableLinearLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(mChevron, 0f, 180f).start();
                expandState.put(moneyAvailabilityByDay, true);
                if (!wasCalled) {
                    getDailyDetail(moneyAvailabilityByDay);
                }

            }

            @Override
            public void onPreClose() {
                createRotateAnimator(mChevron, 180f, 0f).start();
                expandState.put(moneyAvailabilityByDay, false);
            }

            // After the open finishes, an errored body is set back to the error height, because
            // opening may have sized the layout differently.
            @Override
            public void onOpened() {
                if (state == ERROR) {
                    ViewGroup.LayoutParams lp = mExpandableLinearLayout.getLayoutParams();
                    lp.height = DAILY_DETAIL_ERROR_HEIGHT;
                    mExpandableLinearLayout.setLayoutParams(lp);
                }
            }


        });

        // Sets the rotation directly, with no animation, so a rebound row matches its restored
        // expanded state.
        mChevron.setRotation(expandState.get(moneyAvailabilityByDay) ? 180f : 0f);

        mDailyHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker2.trackEvent(DAILY_EVENT_CATEGORY, DAILY_EVENT_CLICK_ACTION);
                onClickButton(mExpandableLinearLayout);
            }
        });

        // Retry hides the error view and fetches again, whatever wasCalled holds.
        mDailyErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker2.trackEvent(DAILY_EVENT_CATEGORY, DAILY_EVENT_ERROR_ACTION);
                mDailyErrorLayout.setVisibility(View.GONE);
                getDailyDetail(moneyAvailabilityByDay);
            }
        });
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
        expandableLayout.toggle();
    }

    /**
     * Animates the view's "rotation" property between the two angles over 300 ms.
     */
    private ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, CHEVRON_ANIM, from, to);
        animator.setDuration(CHEVRON_ANIM_DURATION);
        animator.setInterpolator(InterpolatorUtils.createInterpolator(8));
        return animator;
    }

    /**
     * The SkeletonLayout is built on first use and reused by later loads on this holder. Each call
     * also resets state to LOADING and hides both the detail and the error views.
     */
    private void showSkeleton() {
        state = LOADING;
        mDailyDetailLayout.setVisibility(View.GONE);
        mDailyErrorLayout.setVisibility(View.GONE);
        skeletonView.setVisibility(View.VISIBLE);
        if (mSkeletonHomeView == null) {
            mSkeletonHomeView = new SkeletonLayout(rootView.getContext(), skeletonView);
            mSkeletonHomeView.setup(
                    R.layout.row_money_availability_daily_skeleton,
                    1,
                    rootView.getContext().getResources().getDimensionPixelSize(R.dimen._1_25m)
            );
        }
        mSkeletonHomeView.show();

        ViewGroup.LayoutParams lp = mExpandableLinearLayout.getLayoutParams();
        lp.height = DAILY_DETAIL_SKELETON_HEIGHT;
        mExpandableLinearLayout.setLayoutParams(lp);
    }

    /**
     * Makes the row visible and sets its label. The amount view is filled only when the detail has
     * an amount, using its raw value as a float.
     */
    private void fillMoneyAvailabilityDailyDetailRow(final View detailRow, final MoneyAvailabilityDailyDetail moneyAvailabilityDailyDetail) {
        detailRow.setVisibility(View.VISIBLE);
        TextView label = (TextView) detailRow.findViewWithTag(TAG_DAILY_LABEL);
        label.setText(moneyAvailabilityDailyDetail.label);
        if (moneyAvailabilityDailyDetail.amount != null) {
            AmountTextView amount = (AmountTextView) detailRow.findViewWithTag(TAG_DAILY_AMOUNT);
            amount.setDecimalFormat(mDecimalFormat);
            amount.setAmount(moneyAvailabilityDailyDetail.amount.raw.floatValue());
        }
    }

    /**
     * The response is observed on the Android main thread, so the subscriber callbacks can change
     * views directly. showSkeleton runs first, so mSkeletonHomeView exists when either callback
     * hides it. The request sends the session user id and the day's start and end dates.
     */
    private void getDailyDetail(MoneyAvailabilityByDay moneyAvailabilityByDay) {
        showSkeleton();
        Subscriber<MoneyAvailabilityDailyWrapperResponse> subscriber
                = new Subscriber<MoneyAvailabilityDailyWrapperResponse>() {
            @Override
            public void onCompleted() {

            }

            // The skeleton is hidden last, after the error view and its height are in place.
            @Override
            public void onError(Throwable e) {
                state = ERROR;
                mDailyErrorLayout.setVisibility(View.VISIBLE);
                mDailyDetailLayout.setVisibility(View.GONE);

                ViewGroup.LayoutParams lp = mExpandableLinearLayout.getLayoutParams();
                lp.height = DAILY_DETAIL_ERROR_HEIGHT;
                mExpandableLinearLayout.setLayoutParams(lp);

                mSkeletonHomeView.hide();
            }

            @Override
            public void onNext(final MoneyAvailabilityDailyWrapperResponse moneyAvailabilityDailyWrapperResponse) {
                wasCalled = true;
                state = LOADED;
                mSkeletonHomeView.hide();
                mDailyErrorLayout.setVisibility(View.GONE);
                mDailyDetailLayout.setVisibility(View.VISIBLE);
                if (!CollectionUtils.isEmpty(moneyAvailabilityDailyWrapperResponse.detail)) {
                    if (moneyAvailabilityDailyWrapperResponse.detail.get(0) != null) {
                        View collectionRow = rootView.findViewById(R.id.money_availability_daily_collection_layout);
                        fillMoneyAvailabilityDailyDetailRow(collectionRow, moneyAvailabilityDailyWrapperResponse.detail.get(0));
                    }
                    if (moneyAvailabilityDailyWrapperResponse.detail.get(1) != null) {
                        View fundingRow = rootView.findViewById(R.id.money_availability_daily_charges_layout);
                        fillMoneyAvailabilityDailyDetailRow(fundingRow, moneyAvailabilityDailyWrapperResponse.detail.get(1));
                    }
                }

                TextView dailyLink = (TextView) rootView.findViewById(R.id.money_availability_daily_link);
                dailyLink.setText(moneyAvailabilityDailyWrapperResponse.callToAction.label);
                dailyLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW, Uri.parse(moneyAvailabilityDailyWrapperResponse.callToAction.link));
                        IntentUtils.startActivity(rootView.getContext(), intent);
                    }
                });
            }
        };
        // Formats the dates with milliseconds and an RFC 822 zone offset such as -0300. A new
        // formatter is built for each request.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
        ApiClient
                .getInstance()
                .getRestClient()
                .create(MoneyAvailabilityService.class)
                .getMoneyAvailabilityDaily(
                        AuthSession.getUserId(),
                        simpleDateFormat.format(moneyAvailabilityByDay.dateFrom),
                        simpleDateFormat.format(moneyAvailabilityByDay.dateTo))
                .observeOn(AndroidSchedulers.mainThread())
                .b(subscriber);
    }

    /**
     * Source-only annotation that lets lint restrict state to LOADING, ERROR or LOADED.
     */
    @IntDef({LOADING, ERROR, LOADED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DailyState {
    }
}
