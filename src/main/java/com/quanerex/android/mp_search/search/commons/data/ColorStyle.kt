/*
 * Maps style names to theme colours: each constant resolves its Color from BaseTheme.instance when
 * invoked during composition, and Gson builds the constants through ColorStyleDeserializer.
 */
package com.quanerex.android.mp_search.search.commons.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme

/**
 * Gson sends every ColorStyle read through this adapter, so name matching ignores case and unknown
 * names become PRIMARY.
 */
@JsonAdapter(ColorStyleDeserializer::class)
enum class ColorStyle {
    PRIMARY {
        @Composable
        override operator fun invoke(): Color {
            return BaseTheme.instance.colors.primary
        }
    },
    SECONDARY {
        @Composable
        override operator fun invoke(): Color {
            return BaseTheme.instance.colors.secondary
        }
    },
    DISABLED {
        @Composable
        override operator fun invoke(): Color {
            return BaseTheme.instance.colors.disabled
        }
    },
    /**
     * Unlike most styles, this reads .value from cautionState instead of returning a colour
     * property directly.
     */
    CAUTION {
        @Composable
        override operator fun invoke(): Color {
            return BaseTheme.instance.colors.cautionState.value
        }
    },
    POSITIVE {
        @Composable
        override operator fun invoke(): Color {
            return BaseTheme.instance.colors.positiveState.value
        }
    },
    NEGATIVE {
        @Composable
        override operator fun invoke(): Color {
            return BaseTheme.instance.colors.negative
        }
    };

    /**
     * Marked Composable so the theme lookup runs inside a composition; callers write style() to
     * get the Color.
     */
    @Composable
    abstract operator fun invoke(): Color

    companion object
}
