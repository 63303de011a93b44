/*
 * Empty final class with no members or methods declared.
 */
package com.quanerex.android.login.tracker;

public final class TrackerUtils {}
