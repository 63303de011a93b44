/*
 * Click handler for an entry bottom sheet button, with two behaviours chosen by which constructor
 * built it. Mode 0 turns the button's tracks into TrackAttrs through the fragment's mapper, runs
 * the hide callback, and then sends the track. Mode 1 opens the button's deeplink from the
 * fragment's activity and then runs the hide callback. Both modes read the hide callback from the
 * static EntryBottomSheetFragment.entryModel, so they depend on that shared field being set before
 * a click.
 */
package com.quanerex.android.cash_rails.map.presentation.map;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain;
import com.quanerex.android.cash_rails.commons.presentation.extension.ViewExtensionKt;
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper;
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs;
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender;
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.MapEntryButton;
import com.quanerex.android.cash_rails.map.presentation.map.model.EntryBottomSheetsParams;

import kotlin.jvm.functions.Function0;

public final class StoresMapClickListener implements View.OnClickListener {

    // 0: hide and send the button's track, otherwise open the button's deeplink and hide
    public final int actionType;
    public final MapEntryButton config;
    public final EntryBottomSheetFragment fragment;

    /**
     * Passing the fragment first selects mode 0, the hide-and-track action.
     */
    public StoresMapClickListener(EntryBottomSheetFragment entryBottomSheetFragment, MapEntryButton mapEntryButton) {
        this.actionType = 0;
        this.fragment = entryBottomSheetFragment;
        this.config = mapEntryButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EntryBottomSheetFragment entryBottomSheetFragment = this.fragment;
        MapEntryButton mapEntryButton = this.config;
        int i = this.actionType;
        switch (i) {
            case 0:
                TrackAttrsMapper trackAttrsMapper = entryBottomSheetFragment.trackAttrsMapper;
                TrackDomain trackDomain = mapEntryButton.getTracks();
                TrackAttrs track;
                // A button without tracks still runs the hide callback; only the send step is
                // skipped.
                if (trackDomain != null) {
                    trackAttrsMapper.getClass();
                    track = TrackAttrsMapper.toTrackAttrs(trackDomain);
                } else {
                    track = null;
                }
                // A null entryModel or a null onHideEvent skips the hide callback silently.
                EntryBottomSheetsParams entryBottomSheetsParams = EntryBottomSheetFragment.entryModel;
                if (entryBottomSheetsParams != null) {
                    Function0 onHideEvent = entryBottomSheetsParams.getOnHideEvent();
                    if (onHideEvent != null) {
                        onHideEvent.invoke();
                    }
                }
                if (track != null) {
                    // No track is sent when the fragment has no trackSender.
                    TrackSender trackSender = entryBottomSheetFragment.trackSender;
                    if (trackSender != null) {
                        trackSender.sendTrack(track);
                    }
                }
                break;
            default:
                EntryBottomSheetFragment.Companion companion = EntryBottomSheetFragment.Companion;
                String deeplink = mapEntryButton.getDeeplink();
                // getActivity is null once the fragment is detached; the deeplink is then dropped,
                // but the hide callback still runs.
                FragmentActivity activity = entryBottomSheetFragment.getActivity();
                if (activity != null) {
                    ViewExtensionKt.openDeepLink(activity, deeplink);
                }
                EntryBottomSheetsParams entryBottomSheetsParams2 = EntryBottomSheetFragment.entryModel;
                if (entryBottomSheetsParams2 != null) {
                    Function0 onHideEvent2 = entryBottomSheetsParams2.getOnHideEvent();
                    if (onHideEvent2 != null) {
                        onHideEvent2.invoke();
                    }
                }
                break;
        }
    }

    /**
     * Passing the button first selects mode 1, the deeplink action. The two constructors differ
     * only in parameter order and this flag.
     */
    public StoresMapClickListener(MapEntryButton mapEntryButton, EntryBottomSheetFragment entryBottomSheetFragment) {
        this.actionType = 1;
        this.config = mapEntryButton;
        this.fragment = entryBottomSheetFragment;
    }
}
