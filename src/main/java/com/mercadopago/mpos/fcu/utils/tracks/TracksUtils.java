/*
 * An empty final class with no members, so it carries no behavior.
 */
package com.mercadopago.mpos.fcu.utils.tracks;

public final class TracksUtils {
}
