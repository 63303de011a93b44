/*
 * Shows a stories screen driven by StoriesViewModel. onCreate inflates the view binding, paints
 * the status bar black and routes view-model error events through StoriesErrorMapper. It then
 * reads an "id" query parameter from the launching Intent's data URI and stores it on the view
 * model. With an id it starts loading; without one it sets an empty state. Last, it tracks a view
 * event that carries the id.
 */
package com.quanerex.android.discounts.payers.stories.presentation;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.mlkit_vision_common.s9;
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.native_.StoriesErrorMapper;
import com.quanerex.android.discounts.payers.commons.SingleLiveEvent;
import com.quanerex.android.discounts.payers.databinding.StoriesActivityBinding;
import com.quanerex.android.melidata.TrackType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class StoriesActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;

    /**
     * Both lazies are created on their first getValue call, not when the activity is built.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new StoriesLazyInitializer(this, 0));

    public final Lazy bindingLazy = LazyKt.lazy(new StoriesLazyInitializer(this, 1));

    static {
        DEFAULT_STATE = 0;
        new StoriesCompanion(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String queryParameter;
        super.onCreate(bundle);
        // Reading bindingLazy here is what inflates the binding.
        setContentView(((StoriesActivityBinding) bindingLazy.getValue()).root);
        // Opaque black status bar
        getWindow().setStatusBarColor(-16777216);
        SingleLiveEvent errorEvent = getViewModel().errorEvent;
        StoriesErrorMapper storiesErrorMapper = new StoriesErrorMapper(this, 8);
        errorEvent.observe(this, new StoriesErrorObserver(storiesErrorMapper));
        StoriesViewModel viewModel = getViewModel();
        Uri data = getIntent().getData();
        // A launch without a data URI is treated like a URI with no id.
        if (data != null) {
            queryParameter = data.getQueryParameter("id");
        } else {
            queryParameter = null;
        }
        viewModel.storiesId = queryParameter;
        if (queryParameter != null) {
            // Starts loadStories for the id in the view model's coroutine scope, so the work is
            // cancelled when that scope ends.
            s9.s(ViewModelKt.getViewModelScope(viewModel), null, null, new StoriesViewModel$loadStories$1(viewModel, queryParameter, null), 3);
        } else {
            viewModel.state.setValue(StoriesEmpty.INSTANCE);
        }
        viewModel.state.setValue(StoriesLoading.INSTANCE);
        // The tracked map holds a null id when the intent carried none.
        viewModel.tracker.track(TrackType.VIEW, "/proximity/delivery/marketplace/stories", MapsKt.mapOf(new Pair("id", queryParameter)));
    }

    public final StoriesViewModel getViewModel() {
        return (StoriesViewModel) viewModelLazy.getValue();
    }
}
