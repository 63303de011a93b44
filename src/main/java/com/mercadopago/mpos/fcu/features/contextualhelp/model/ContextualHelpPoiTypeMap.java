/*
 * Empty abstract class with no members, fields or behavior.
 */
package com.mercadopago.mpos.fcu.features.contextualhelp.model;

public abstract class ContextualHelpPoiTypeMap {
}
