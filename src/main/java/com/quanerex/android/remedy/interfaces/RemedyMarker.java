package com.quanerex.android.remedy.interfaces;

/**
 * Code marker
 */
public interface RemedyMarker {
}
