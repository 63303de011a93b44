/*
 * Exposes the theme's token sets to composables through one object: each of its eight getters
 * returns the current value of one composition local (colours, typography, borders, spacing,
 * sizes, components, glass, shadow). The getters are composable and read-only, so they can only
 * run during composition and emit no group of their own. Each returns the value of the nearest
 * provider above the call site, and the object itself caches nothing.
 */
package com.quanerex.android.andes.components.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.quanerex.android.andes.components.theme.semantictokens.Borders2
import com.quanerex.android.andes.components.theme.semantictokens.BordersTokens2
import com.quanerex.android.andes.components.theme.semantictokens.Colors2
import com.quanerex.android.andes.components.theme.semantictokens.ColorsTokens
import com.quanerex.android.andes.components.theme.semantictokens.Components
import com.quanerex.android.andes.components.theme.semantictokens.ComponentsTokens
import com.quanerex.android.andes.components.theme.semantictokens.ElevationTokens
import com.quanerex.android.andes.components.theme.semantictokens.Glass
import com.quanerex.android.andes.components.theme.semantictokens.GlassTokens
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet
import com.quanerex.android.andes.components.theme.semantictokens.ShadowTokens
import com.quanerex.android.andes.components.theme.semantictokens.Sizes
import com.quanerex.android.andes.components.theme.semantictokens.SizesTokens
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2
import com.quanerex.android.andes.components.theme.semantictokens.SpacingTokens2
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens

/**
 * Single entry point for reading theme tokens inside a composition. Each getter reads one
 * composition local, so the value depends on the nearest [AndesTheme] provider above the caller,
 * or on the local's default when there is none.
 */
object AndesTheme {

    /**
     * Read this during composition instead of storing the result elsewhere: a stored Colors2 keeps
     * the old value after a new one is provided higher up.
     */
    val colors: Colors2
        @Composable @ReadOnlyComposable get() = ColorsTokens.LocalColors.current

    val typography: SemanticTokenSet
        @Composable @ReadOnlyComposable get() = TypographyTokens.LocalTypography.current

    /**
     * With no provider above, BordersTokens2.LocalBorders falls back to the single DefaultBorders
     * instance, so every such caller gets the same Borders2 object.
     */
    val borders: Borders2
        @Composable @ReadOnlyComposable get() = BordersTokens2.LocalBorders.current

    val spacing: Spacing2
        @Composable @ReadOnlyComposable get() = SpacingTokens2.LocalSpacing.current

    val sizes: Sizes
        @Composable @ReadOnlyComposable get() = SizesTokens.LocalSizes.current

    val components: Components
        @Composable @ReadOnlyComposable get() = ComponentsTokens.LocalComponents.current

    val glass: Glass
        @Composable @ReadOnlyComposable get() = GlassTokens.LocalGlass.current

    val shadow: ElevationTokens
        @Composable @ReadOnlyComposable get() = ShadowTokens.LocalShadow.current
}
