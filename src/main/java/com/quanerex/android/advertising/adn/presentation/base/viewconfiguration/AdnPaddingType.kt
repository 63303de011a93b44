package com.quanerex.android.advertising.adn.presentation.base.viewconfiguration

/**
 * Type of padding that can be set.
 *
 * <h4>Properties</h4>
 * <ul>
 *     <li>{@code INTERNAL}: padding inside the component.</li>
 *     <li>{@code EXTERNAL}: padding outside of the component.</li>
 * </ul>
 */
enum class AdnPaddingType { INTERNAL, EXTERNAL }
