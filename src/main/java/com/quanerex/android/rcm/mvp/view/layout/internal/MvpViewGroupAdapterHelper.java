/*
 * Per-view holder for MVP wiring of a view group: the bridge that yields presenter and view, a
 * PresenterDelegate, a retain flag, a proxy key and a numeric view id. The nested
 * MvpGroupViewState carries the proxy key and view id through the view's saved-state Parcel so
 * they can be restored after the view is rebuilt.
 */
package com.quanerex.android.rcm.mvp.view.layout.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.quanerex.android.rcm.mvp.delegate.PresenterDelegate;

public class MvpViewGroupAdapterHelper {

    public final AdapterBridge adapterBridge;
    public PresenterDelegate delegate;
    public boolean retainInstance;
    public String proxyKey;
    public int viewId = 0;

    /**
     * The second argument becomes proxyKey; delegate stays null and viewId 0 until a caller
     * assigns them.
     */
    public MvpViewGroupAdapterHelper(final AdapterBridge adapterBridge, final String viewState) {
        this.adapterBridge = adapterBridge;
        proxyKey = viewState;
    }

    public static class MvpGroupViewState extends View.BaseSavedState {

        public String proxyKey;
        public int viewId;

        /**
         * Reads fields in the order writeToParcel writes them, after the super state: string, then
         * int; changing the order on one side alone scrambles restored values.
         */
        private MvpGroupViewState(final Parcel source) {
            super(source);
            proxyKey = source.readString();
            viewId = source.readInt();
        }

        /**
         * Used when saving: wraps the parent state, with proxyKey null and viewId 0 until the
         * caller fills them in.
         */
        public MvpGroupViewState(final Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeString(proxyKey);
            out.writeInt(viewId);
        }

        @Override
        public String toString() {
            return "MvpGroupViewState{proxyKey='" + proxyKey + "\', viewId=" + viewId + '}';
        }

        /**
         * Android rebuilds the state through this CREATOR, which delegates to the private Parcel
         * constructor.
         */
        public static final Creator<MvpGroupViewState> CREATOR = new Creator<MvpGroupViewState>() {

            @Override
            public MvpGroupViewState createFromParcel(final Parcel in) {
                return new MvpGroupViewState(in);
            }

            @Override
            public MvpGroupViewState[] newArray(final int size) {
                return new MvpGroupViewState[size];
            }
        };
    }

    @Override
    public String toString() {
        return "MvpViewGroupAdapterHelper{" + "adapterBridge=" + adapterBridge + ", delegate=" + delegate
            + ", retainInstance=" + retainInstance + ", proxyKey='" + proxyKey + "\', viewId=" + viewId + '}';
    }
}
