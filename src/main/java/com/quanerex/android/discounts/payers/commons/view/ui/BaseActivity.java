/*
 * Base for MVP activities. finish can use a slide-out animation requested by the launching intent,
 * failed results for two request codes close the activity, and any MelidataBehaviour present is
 * configured. Every override is final.
 */
package com.quanerex.android.discounts.payers.commons.view.ui;

import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.discounts.payers.AnimationIds;
import com.quanerex.android.discounts.payers.core.behaviour.MelidataBehaviourConfiguration;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpView;

/**
 * Base activity that customize the animation at the moment of close
 * the activity
 * Also makes the MELIDATA configuration
 *
 * @param <V> Type of the view
 * @param <P> Type of the presenter
 */
public abstract class BaseActivity<V, P> extends MvpAbstractActivity<V, P>
    implements MvpView {

    /**
     * The transition changes only when the intent has BOTTOM_TOP_ANIMATION set to true; a missing
     * extra counts as false.
     */
    @Override
    public final void finish() {
        if (getIntent().getBooleanExtra("BOTTOM_TOP_ANIMATION", false)) {
            overridePendingTransition(AnimationIds.discounts_payers_static_background, AnimationIds.discounts_payers_modal_slide_out_top_bottom);
        }
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first. Then, for request codes 9184 and 1111 only, any result other than
        // RESULT_OK, such as RESULT_CANCELED, finishes this activity through the override above.
        if (requestCode == 9184 || requestCode == 1111) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        final MelidataBehaviour behaviour = (MelidataBehaviour) behaviours.getBehaviour(MelidataBehaviour.class);

        // An absent behaviour is skipped, and the configuration is built with a null argument.
        if (behaviour != null) {
            behaviour.setMelidataConfiguration(new MelidataBehaviourConfiguration(null));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            getIntent().getData().getFragment();
        }
    }

}
