/*
 * Shows a swipeable carousel of card pictures with a row of dot indicators that follow the current
 * page. Card names come from a string array and are paired by index with three drawables into
 * CardPager items, which feed CardPagerAdapter. A page-change listener dims every page except the
 * selected one and moves the highlighted dot, using the indicators array that onCreateActivity
 * fills once the adapter's page count is known. The shared TransportManager state is restored when
 * the screen is created and written back on save, and the screen slides up on entry and back down
 * when the user presses back.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.adapters.CardPagerAdapter;
import com.mercadopago.paybills.transport.dto.CardPager;
import com.mercadopago.paybills.transport.manager.TransportManager;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class CardHelperActivity extends BaseActivity {

    private LinearLayout indicatorLayout;

    private int indicatorCount;

    /**
     * One dot per adapter page, indexed by page position; the page listener indexes it directly
     * with the selected position.
     */
    private ImageView[] indicators;

    public static Intent newIntent(final Context context) {
        final Intent intent = new Intent(context, CardHelperActivity.class);
        return IntentUtils.prepare(context, intent);
    }

    public CardHelperActivity() {
        super(64);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        setTitle(getString(R.string.transport_activity_title_card_helper));
        TransportManager.getInstance().restoreState(savedInstanceState);
        final List<CardPager> cards = new ArrayList<>();
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Names and images are matched by index, so name i is shown with idImages[i].
        final String[] cardNames = getResources().getStringArray(R.array.transport_carrusel_array);

        final int[] idImages = {R.drawable.ic_bilhete_1, R.drawable.ic_bilhete_2, R.drawable.ic_bilhete_3};

        for (int i = 0; i < cardNames.length; i++) {
            cards.add(new CardPager(cardNames[i], idImages[i]));
        }

        final CardPagerAdapter adapter = new CardPagerAdapter(this, cards);

        viewPager.setPadding(getResources().getDimensionPixelSize(R.dimen._9m), 0,
                getResources().getDimensionPixelSize(R.dimen._9m), 0);
        viewPager.setAdapter(adapter);

        // The listener reads indicatorCount and indicators, which are only assigned further down
        // in this method; by the time a page is selected after setup, both are filled.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);

                // Dim every page except the selected one
                for (final View view : adapter.getViews()) {
                    // Relies on the adapter tagging each page view with its position as an
                    // Integer. For position 1, the view tagged 1 gets alpha 1.0 and the views
                    // tagged 0 and 2 get 0.2.
                    final int tag = (Integer) view.getTag();
                    if (tag == position) {
                        view.setAlpha(1.0f);
                    } else {
                        view.setAlpha(0.2f);
                    }
                }

                // Resetting every dot first and then highlighting one leaves exactly one dot
                // selected, whichever page was highlighted before.
                for (int i = 0; i < indicatorCount; i++) {
                    indicators[i].setImageDrawable(ContextCompat.getDrawable(CardHelperActivity.this,
                            R.drawable.unselected_item_indicator));
                }

                indicators[position].setImageDrawable(ContextCompat.getDrawable(CardHelperActivity.this,
                        R.drawable.selected_item_indicator));
            }
        });

        indicatorLayout = (LinearLayout) findViewById(R.id.indicator);
        // The dot count comes from the adapter rather than from cardNames, so there is one dot for
        // each page the pager actually holds.
        indicatorCount = adapter.getCount();
        indicators = new ImageView[indicatorCount];

        for (int i = 0; i < indicatorCount; i++) {
            indicators[i] = new ImageView(this);
            indicators[i].setImageDrawable(ContextCompat.getDrawable(this,
                    R.drawable.unselected_item_indicator));

            final LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

            // The margin dimension is truncated to int and applied on the left and right of each
            // dot, which spaces the dots apart.
            params.setMargins((int) getResources().getDimension(R.dimen._050m), 0, (int) getResources().getDimension(R.dimen._050m), 0);
            indicatorLayout.addView(indicators[i], params);
        }

        // The first page starts selected
        indicators[0].setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.selected_item_indicator));
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreateActivity so the shared transport session survives
        // activity recreation.
        TransportManager.getInstance().saveState(outState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_card_helper;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "CARROUSEL";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On entry the screen slides up over a stationary previous screen; onBackPressed plays the
        // reverse animation.
        overridePendingTransition(R.anim.design_trans_slide_up_in, R.anim.design_trans_no_move);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.design_trans_no_move, R.anim.design_trans_slide_up_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setResult(1);
    }

    @Override
    public boolean showShield() {
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }
}
