/*
 * Marker interface with no members, which CardInfoWidgetFlox implements to carry a Flox.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view;

public interface CardInfoViewCallback {
}
