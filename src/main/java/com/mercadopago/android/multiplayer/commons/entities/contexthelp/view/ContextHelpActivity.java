/*
 * Opens the context help screen using the inherited webkit landing activity behavior.
 */
package com.mercadopago.android.multiplayer.commons.entities.contexthelp.view;

import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity;

public final class ContextHelpActivity extends WebkitLandingActivity {
}
