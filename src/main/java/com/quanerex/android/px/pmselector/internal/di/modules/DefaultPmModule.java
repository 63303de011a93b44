/*
 * Empty implementation of the PmModule marker interface, adding no members.
 */
package com.quanerex.android.px.pmselector.internal.di.modules;

public final class DefaultPmModule implements PmModule {}
