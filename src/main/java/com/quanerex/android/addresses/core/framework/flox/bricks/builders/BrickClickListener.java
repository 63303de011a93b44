/*
 * Click listener that hands its stored Flox and event list to one of three calls, picked by the
 * type code given at construction. Codes 0 to 3 go to T3.b, codes 5 to 8 go to
 * SectionUtilsKt.performEventsAndTrack, and 4, 9, 10 and every other value go to
 * Flox.performEvents. The two constructors store the same three values and differ only in
 * parameter order. All fields are final, so a listener's branch is fixed once it is built.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_common.T3;
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.resizablebutton.ResizableButtonViewBuilder;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.HeaderAccountViewBuilder;
import com.quanerex.android.navigation.navmenu.bricks.headeravatar.HeaderAvatarViewBuilder;
import com.quanerex.android.navigation.navmenu.bricks.newheaderloyaltyavatar.NewHeaderLoyaltyAvatarBuilder;
import com.quanerex.android.ui_sections.utils.SectionUtilsKt;
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesTextView.viewBuilder.AndesTextViewViewBuilder;

import java.util.List;

public final class BrickClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values outside 0 to 10 fall to the default branch.
     */
    public final int type;
    public final Flox flox;
    /**
     * Passed on exactly as given to whichever call the type selects, since this class neither
     * copies nor checks it.
     */
    public final List events;
    public BrickClickListener(Flox flox, List events, int type) {
        this.type = type;
        this.flox = flox;
        this.events = events;
    }
    @Override
    public final void onClick(View view) {
        // Arrow cases never fall through, so one branch runs per click. For instance, type 6 calls
        // only performEventsAndTrack, and type -1 takes the default branch and calls
        // performEvents.
        switch (this.type) {
            case 0 -> {
                Flox flox = this.flox;
                List events = this.events;
                T3.b(flox, events);
            }
            case 1 -> {
                Flox flox = this.flox;
                List events = this.events;
                T3.b(flox, events);
            }
            case 2 -> {
                Flox flox = this.flox;
                List events = this.events;
                T3.b(flox, events);
            }
            case 3 -> {
                Flox flox = this.flox;
                List events = this.events;
                int i = TextBrickViewBuilder.DEFAULT_VALUE;
                T3.b(flox, events);
            }
            case 4 -> {
                Flox flox = this.flox;
                List events = this.events;
                int i = ResizableButtonViewBuilder.DEFAULT_VALUE;
                flox.performEvents(events);
            }
            case 5 -> {
                Flox flox = this.flox;
                List events = this.events;
                int i = HeaderAccountViewBuilder.ZERO;
                // Only ActivityNotFoundException is caught, and it ends the click quietly. Any
                // other exception from the tracked call propagates to whoever invoked onClick; the
                // same holds for types 6 to 8.
                try {
                    SectionUtilsKt.performEventsAndTrack(flox, events);
                } catch (ActivityNotFoundException e) {
                    return;
                }
            }
            case 6 -> {
                Flox flox = this.flox;
                List events = this.events;
                int i = HeaderAvatarViewBuilder.defaultIndex;
                try {
                    SectionUtilsKt.performEventsAndTrack(flox, events);
                } catch (ActivityNotFoundException e) {
                    return;
                }
            }
            case 7 -> {
                Flox flox = this.flox;
                List events = this.events;
                try {
                    SectionUtilsKt.performEventsAndTrack(flox, events);
                } catch (ActivityNotFoundException e) {
                    return;
                }
            }
            case 8 -> {
                Flox flox = this.flox;
                List events = this.events;
                int i = NewHeaderLoyaltyAvatarBuilder.DEFAULT_VALUE;
                try {
                    SectionUtilsKt.performEventsAndTrack(flox, events);
                } catch (ActivityNotFoundException e) {
                    return;
                }
            }
            case 9 -> {
                Flox flox = this.flox;
                List events = this.events;
                // Events go straight to Flox.performEvents with no exception handling here, so any
                // failure reaches the caller.
                flox.performEvents(events);
            }
            case 10 -> {
                Flox flox = this.flox;
                List events = this.events;
                flox.performEvents(events);
            }
            default -> {
                Flox flox = this.flox;
                List events = this.events;
                int i = AndesTextViewViewBuilder.DEFAULT_VALUE;
                flox.performEvents(events);
            }
        }
    }

    /**
     * Alternate constructor that takes the list first. It assigns the same fields, so both forms
     * build identical listeners from equal arguments.
     */
    public BrickClickListener(List events, Flox flox, int type) {
        this.type = type;
        this.events = events;
        this.flox = flox;
    }
}
