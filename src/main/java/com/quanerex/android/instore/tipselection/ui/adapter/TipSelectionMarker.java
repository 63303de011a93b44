/*
 * Empty type with no members. TipViewHolder creates one instance for each holder and keeps it in
 * its marker field.
 */
package com.quanerex.android.instore.tipselection.ui.adapter;

public class TipSelectionMarker {}
