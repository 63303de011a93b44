/*
 * Holds one fragment reference in a final field, with no other state or behaviour.
 */
package com.quanerex.notificationcenter.mvp.view;

public class NotifCenterFragmentHolder {

    public final NotifCenterFragment fragment;

    public NotifCenterFragmentHolder(final NotifCenterFragment fragment) {
        this.fragment = fragment;
    }
}
