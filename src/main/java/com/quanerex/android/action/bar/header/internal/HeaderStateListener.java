/*
 * Turns app bar offset changes into expanded, collapsed and in-between states, and reports each
 * change of state to its component, which must be a HeaderStatePerformer. Every instance adds
 * itself to a shared static list when constructed.
 */
package com.quanerex.android.action.bar.header.internal;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.action.bar.header.HeaderActionBarComponent;
import com.quanerex.android.action.bar.header.HeaderActionBarComponent$OnHeaderOffsetChangedListener$State;
import com.quanerex.android.flox.engine.performers.HeaderStatePerformer;

import java.util.ArrayList;

public final class HeaderStateListener implements AppBarLayout.OnOffsetChangedListener {

        public static final ArrayList instances = new ArrayList();

        public final HeaderActionBarComponent component;
        /**
         * Null until the first callback, so the first offset always produces a notification.
         */
        public HeaderActionBarComponent$OnHeaderOffsetChangedListener$State lastState;

        public HeaderStateListener(final HeaderActionBarComponent component) {
            this.component = component;
            this.lastState = null;
            this.instances.add(this);
        }

        @Override
        public final void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
            appBarLayout.getTotalScrollRange();

            // Checked in this order, so an offset of 0 counts as expanded even when the scroll
            // range is 0.
            if (verticalOffset == 0) {
                // Notified only on a change of state, so repeated offsets within one state stay
                // silent.
                if (lastState != HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.EXPANDED) {
                    ((HeaderStatePerformer) component).onOffsetChanged(HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.EXPANDED);
                }
                lastState = HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (lastState != HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.COLLAPSED) {
                    ((HeaderStatePerformer) component).onOffsetChanged(HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.COLLAPSED);
                }
                lastState = HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.COLLAPSED;
            } else {
                if (lastState != HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.IDLE) {
                    ((HeaderStatePerformer) component).onOffsetChanged(HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.IDLE);
                }
                lastState = HeaderActionBarComponent$OnHeaderOffsetChangedListener$State.IDLE;
            }
        }
    }
