/*
 * Two orientations, horizontal and vertical, with no extra data or behavior.
 */
package com.quanerex.android.mp3.drawer.domain;

public enum BodyContent$Orientation {
HORIZONTAL,
VERTICAL
}
