package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.semantictokens.components.Badge
import com.quanerex.android.andes.components.theme.semantictokens.components.ComponentStyle
import com.quanerex.android.andes.components.theme.semantictokens.components.ExtraTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.Fab
import com.quanerex.android.andes.components.theme.semantictokens.components.Header
import com.quanerex.android.andes.components.theme.semantictokens.components.Outline2
import com.quanerex.android.andes.components.theme.semantictokens.components.Pipe
import com.quanerex.android.andes.components.theme.semantictokens.components.SpacingComponent
import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonTokens as ButtonGroupTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.CardTokens as CardGroupTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.SurfaceColor as ComponentSurfaceColor

/**
 * Per-component tokens of the theme, read through AndesTheme.components.
 */
@Immutable
class Components(
    val badge: BadgeTokens = BadgeTokens(),
    val button: ButtonTokens = ButtonTokens(),
    val card: CardTokens = CardTokens(),
    val floatingActionButton: FloatingActionButtonTokens = FloatingActionButtonTokens(),
    val header: HeaderTokens = HeaderTokens(),
    val quiteTransparentBorderColor: Color = Color(0x00000000),
    val secondaryBackgroundColor: Color = Color(0xFFF5F5F5),
    val secondaryBorderColor: Color = Color(0x1F000000),
    val segmentedControl: SegmentedControlTokens = SegmentedControlTokens(),
    val tabs: TabsTokens = TabsTokens(),
    val tagInput: TagInputTokens = TagInputTokens(),
    val textField: TextFieldTokens = TextFieldTokens(),
    val thumbnail: ThumbnailTokens = ThumbnailTokens(),
    val thumbnailOnGrid: ThumbnailOnGridTokens = ThumbnailOnGridTokens(),
    val viewIndicator: ViewIndicatorTokens = ViewIndicatorTokens(),
) {
    /**
     * Builds the component tokens from the grouped tokens of a theme model (the legacy theme of
     * AndesXConfigurator): button hierarchies primary, secondary, tertiary fill loud, quiet, mute
     * (track from the button colour, progress bar from the bar colour); the primary card, badge
     * pill radius, quiet FAB, header colours and view-indicator sizes fill their component; the
     * outline colour is the selected segment's stroke, the first extra line the secondary border
     * and the component padding the grid thumbnail spacing. The pipe height and the status
     * surface colours have no component token here and are not read.
     */
    internal constructor(
        button: ButtonGroupTokens,
        card: CardGroupTokens,
        badge: Badge,
        fab: Fab,
        header: Header,
        indicator: ComponentStyle,
        outline: Outline2,
        pipe: Pipe,
        surface: ComponentSurfaceColor,
        spacing: SpacingComponent,
        extra: ExtraTokens,
    ) : this(
        badge = BadgeTokens(
            pill = BadgeTokens.PillTokens(BadgeTokens.PillTokens.BorderTokens(badge.border.radius.pill)),
        ),
        button = ButtonTokens(
            loud = ButtonTokens.LoudTokens(
                progress = ButtonTokens.LoudTokens.ProgressTokens(
                    ButtonTokens.LoudTokens.ProgressTokens.BarTokens(
                        ButtonTokens.LoudTokens.ProgressTokens.BarTokens.FillTokens(button.primary.bar.color.fill.base),
                    ),
                ),
                track = ButtonTokens.LoudTokens.TrackTokens(
                    ButtonTokens.LoudTokens.TrackTokens.FillTokens(button.primary.color.fill.base),
                ),
            ),
            mute = ButtonTokens.MuteTokens(
                progress = ButtonTokens.MuteTokens.ProgressTokens(
                    ButtonTokens.MuteTokens.ProgressTokens.BarTokens(
                        ButtonTokens.MuteTokens.ProgressTokens.BarTokens.FillTokens(button.tertiary.bar.color.fill.base),
                    ),
                ),
                track = ButtonTokens.MuteTokens.TrackTokens(
                    ButtonTokens.MuteTokens.TrackTokens.FillTokens(button.tertiary.color.fill.base),
                ),
            ),
            quiet = ButtonTokens.QuietTokens(
                progress = ButtonTokens.QuietTokens.ProgressTokens(
                    ButtonTokens.QuietTokens.ProgressTokens.BarTokens(
                        ButtonTokens.QuietTokens.ProgressTokens.BarTokens.FillTokens(button.secondary.bar.color.fill.base),
                    ),
                ),
                track = ButtonTokens.QuietTokens.TrackTokens(
                    ButtonTokens.QuietTokens.TrackTokens.FillTokens(button.secondary.color.fill.base),
                ),
            ),
        ),
        card = CardTokens(
            CardTokens.ContainerTokens(
                border = CardTokens.ContainerTokens.BorderTokens(card.primary.border.defaultSize.value),
                shadow = CardTokens.ContainerTokens.ShadowTokens(
                    color = card.primary.shadow.color.value,
                    elevation = card.primary.shadow.blur.value,
                    offset = card.primary.shadow.offset.y,
                    spacing = card.primary.shadow.spread.value,
                ),
            ),
        ),
        floatingActionButton = FloatingActionButtonTokens(
            FloatingActionButtonTokens.QuietTokens(
                FloatingActionButtonTokens.QuietTokens.BackgroundTokens(
                    FloatingActionButtonTokens.QuietTokens.BackgroundTokens.ColorsTokens(
                        hovered = fab.quiet.color.fill.hovered,
                        normal = fab.quiet.color.fill.idle,
                    ),
                ),
            ),
        ),
        header = HeaderTokens(
            button = HeaderTokens.ButtonTokens(
                HeaderTokens.ButtonTokens.ColorsTokens(
                    background = HeaderTokens.ButtonTokens.ColorsTokens.BackgroundTokens(
                        defaultColor = header.button.color.fill.defaultColor,
                        onFillColor = header.button.color.fill.onFillColor,
                    ),
                    content = HeaderTokens.ButtonTokens.ColorsTokens.ContentTokens(
                        defaultColor = header.button.color.icon.defaultColor,
                        onFillColor = header.button.color.icon.onFillColor,
                    ),
                ),
            ),
            colors = HeaderTokens.ColorsTokens(
                background = HeaderTokens.ColorsTokens.BackgroundTokens(
                    defaultColor = header.color.fill.defaultColor,
                    onFillColor = header.color.fill.onFillColor,
                ),
                content = HeaderTokens.ColorsTokens.ContentTokens(
                    defaultColor = header.color.text.defaultColor,
                    iconColor = header.button.color.icon.defaultColor,
                    titleOnFillColor = header.color.text.onFillColor,
                ),
            ),
        ),
        secondaryBorderColor = extra.primary.color.base,
        segmentedControl = SegmentedControlTokens(
            borderIndicator = SegmentedControlTokens.BorderIndicatorTokens(
                SegmentedControlTokens.BorderIndicatorTokens.StrokeTokens(
                    SegmentedControlTokens.BorderIndicatorTokens.StrokeTokens.ColorTokens(
                        SegmentedControlTokens.BorderIndicatorTokens.StrokeTokens.ColorTokens.EnabledTokens(
                            outline.color.value,
                        ),
                    ),
                ),
            ),
        ),
        thumbnailOnGrid = ThumbnailOnGridTokens(
            ThumbnailOnGridTokens.MediumTokens(
                ThumbnailOnGridTokens.MediumTokens.SpacingTokens2(spacing.padding.padding.horizontal),
            ),
        ),
        viewIndicator = ViewIndicatorTokens(
            ViewIndicatorTokens.SizeTokens(
                ViewIndicatorTokens.SizeTokens.DimensionsTokens(
                    horizontal = ViewIndicatorTokens.SizeTokens.DimensionsTokens.HorizontalTokens(
                        base = ViewIndicatorTokens.SizeTokens.DimensionsTokens.HorizontalTokens.BaseTokens(
                            large = indicator.view.size.width.selected.second,
                            small = indicator.view.size.width.selected.first,
                        ),
                        scale = ViewIndicatorTokens.SizeTokens.DimensionsTokens.HorizontalTokens.ScaleTokens(
                            large = indicator.view.size.width.unselected.third,
                            medium = indicator.view.size.width.unselected.second,
                            small = indicator.view.size.width.unselected.first,
                        ),
                    ),
                    vertical = ViewIndicatorTokens.SizeTokens.DimensionsTokens.VerticalTokens(
                        base = ViewIndicatorTokens.SizeTokens.DimensionsTokens.VerticalTokens.BaseTokens(
                            large = indicator.view.size.height.selected.second,
                            small = indicator.view.size.height.selected.first,
                        ),
                        scale = ViewIndicatorTokens.SizeTokens.DimensionsTokens.VerticalTokens.ScaleTokens(
                            large = indicator.view.size.height.unselected.third,
                            medium = indicator.view.size.height.unselected.second,
                            small = indicator.view.size.height.unselected.first,
                        ),
                    ),
                ),
            ),
        ),
    )

    @Immutable
    class BadgeTokens(
        val pill: PillTokens = PillTokens(),
        val state: StateTokens = StateTokens(),
    ) {
        @Immutable
        class PillTokens(
            val border: BorderTokens = BorderTokens(),
        ) {
            @Immutable
            class BorderTokens(
                val radius: Dp = 6.dp,
            )
        }
        @Immutable
        class StateTokens(
            val state: StateTokens2 = StateTokens2(),
        ) {
            @Immutable
            class StateTokens2(
                val state: Dp = 16.dp,
            )
        }
    }
    @Immutable
    class ButtonTokens(
        val loud: LoudTokens = LoudTokens(),
        val mute: MuteTokens = MuteTokens(),
        val quiet: QuietTokens = QuietTokens(),
    ) {
        @Immutable
        class LoudTokens(
            val progress: ProgressTokens = ProgressTokens(),
            val track: TrackTokens = TrackTokens(),
        ) {
            @Immutable
            class ProgressTokens(
                val bar: BarTokens = BarTokens(),
            ) {
                @Immutable
                class BarTokens(
                    val fill: FillTokens = FillTokens(),
                ) {
                    @Immutable
                    class FillTokens(
                        val idle: Color = Color(0xFF3483FA),
                    )
                }
            }
            @Immutable
            class TrackTokens(
                val fill: FillTokens = FillTokens(),
            ) {
                @Immutable
                class FillTokens(
                    val idle: Color = Color(0xFF3483FA),
                )
            }
        }
        @Immutable
        class MuteTokens(
            val progress: ProgressTokens = ProgressTokens(),
            val track: TrackTokens = TrackTokens(),
        ) {
            @Immutable
            class ProgressTokens(
                val bar: BarTokens = BarTokens(),
            ) {
                @Immutable
                class BarTokens(
                    val fill: FillTokens = FillTokens(),
                ) {
                    @Immutable
                    class FillTokens(
                        val idle: Color = Color(0xFFFFFFFF),
                    )
                }
            }
            @Immutable
            class TrackTokens(
                val fill: FillTokens = FillTokens(),
            ) {
                @Immutable
                class FillTokens(
                    val idle: Color = Color(0xFFFFFFFF),
                )
            }
        }
        @Immutable
        class QuietTokens(
            val progress: ProgressTokens = ProgressTokens(),
            val track: TrackTokens = TrackTokens(),
        ) {
            @Immutable
            class ProgressTokens(
                val bar: BarTokens = BarTokens(),
            ) {
                @Immutable
                class BarTokens(
                    val fill: FillTokens = FillTokens(),
                ) {
                    @Immutable
                    class FillTokens(
                        val idle: Color = Color(0xFFFFFFFF),
                    )
                }
            }
            @Immutable
            class TrackTokens(
                val fill: FillTokens = FillTokens(),
            ) {
                @Immutable
                class FillTokens(
                    val idle: Color = Color(0xFFFFFFFF),
                )
            }
        }
    }
    @Immutable
    class CardTokens(
        val container: ContainerTokens = ContainerTokens(),
    ) {
        @Immutable
        class ContainerTokens(
            val border: BorderTokens = BorderTokens(),
            val shadow: ShadowTokens = ShadowTokens(),
        ) {
            @Immutable
            class BorderTokens(
                val width: Dp = 1.dp,
            )
            @Immutable
            class ShadowTokens(
                val color: Color = Color(0x1A000000),
                val elevation: Dp = 16.dp,
                val offset: Dp = 16.dp,
                val spacing: Dp = 16.dp,
            )
        }
    }
    @Immutable
    class FloatingActionButtonTokens(
        val quiet: QuietTokens = QuietTokens(),
    ) {
        @Immutable
        class QuietTokens(
            val background: BackgroundTokens = BackgroundTokens(),
        ) {
            @Immutable
            class BackgroundTokens(
                val colors: ColorsTokens = ColorsTokens(),
            ) {
                @Immutable
                class ColorsTokens(
                    val disabled: Color = Color(0x40000000),
                    val hovered: Color = Color(0x1AF23D4F),
                    val normal: Color = Color(0x1A3483FA),
                )
            }
        }
    }
    @Immutable
    class HeaderTokens(
        val button: ButtonTokens = ButtonTokens(),
        val colors: ColorsTokens = ColorsTokens(),
    ) {
        @Immutable
        class ButtonTokens(
            val colors: ColorsTokens = ColorsTokens(),
        ) {
            @Immutable
            class ColorsTokens(
                val background: BackgroundTokens = BackgroundTokens(),
                val content: ContentTokens = ContentTokens(),
            ) {
                @Immutable
                class BackgroundTokens(
                    val defaultColor: Color = Color(0xFFFFFFFF),
                    val onFillColor: Color = Color(0xFFFFFFFF),
                )
                @Immutable
                class ContentTokens(
                    val defaultColor: Color = Color(0xE6000000),
                    val onFillColor: Color = Color(0xFFFFFFFF),
                )
            }
        }
        @Immutable
        class ColorsTokens(
            val background: BackgroundTokens = BackgroundTokens(),
            val content: ContentTokens = ContentTokens(),
        ) {
            @Immutable
            class BackgroundTokens(
                val defaultColor: Color = Color(0xFFFFFFFF),
                val onFillColor: Color = Color(0xFFFFFFFF),
            )
            @Immutable
            class ContentTokens(
                val defaultColor: Color = Color(0xE6000000),
                val iconColor: Color = Color(0xE6000000),
                val titleOnFillColor: Color = Color(0xFFFFFFFF),
            )
        }
    }
    @Immutable
    class SegmentedControlTokens(
        val borderIndicator: BorderIndicatorTokens = BorderIndicatorTokens(),
        val container: ContainerTokens = ContainerTokens(),
        val selectedText: SelectedTextTokens = SelectedTextTokens(),
        val style: StyleTokens = StyleTokens(),
    ) {
        @Immutable
        class BorderIndicatorTokens(
            val stroke: StrokeTokens = StrokeTokens(),
        ) {
            @Immutable
            class StrokeTokens(
                val color: ColorTokens = ColorTokens(),
            ) {
                @Immutable
                class ColorTokens(
                    val enabled: EnabledTokens = EnabledTokens(),
                ) {
                    @Immutable
                    class EnabledTokens(
                        val selected: Color = Color(0xFF3483FA),
                    )
                }
            }
        }
        @Immutable
        class ContainerTokens(
            val segment: SegmentTokens = SegmentTokens(),
        ) {
            @Immutable
            class SegmentTokens(
                val spacing: SpacingTokens2 = SpacingTokens2(),
            ) {
                @Immutable
                class SpacingTokens2(
                    val inset: Dp = 16.dp,
                )
            }
        }
        @Immutable
        class SelectedTextTokens(
            val color: Color = Color(0xFF3483FA),
        )
        @Immutable
        class StyleTokens(
            val base: BaseTokens = BaseTokens(),
        ) {
            @Immutable
            class BaseTokens(
                val default: DefaultTokens = DefaultTokens(),
            ) {
                @Immutable
                class DefaultTokens(
                    val sizing: SizingTokens = SizingTokens(),
                ) {
                    @Immutable
                    class SizingTokens(
                        val offset: Dp = 16.dp,
                        val paddingEnd: Dp = 16.dp,
                        val paddingStart: Dp = 16.dp,
                    )
                }
            }
        }
    }
    @Immutable
    class TabsTokens(
        val label: LabelTokens = LabelTokens(),
    ) {
        @Immutable
        class LabelTokens(
            val font: FontTokens = FontTokens(),
        ) {
            @Immutable
            class FontTokens(
                val size: Dp = 16.dp,
            )
        }
    }
    @Immutable
    class TagInputTokens(
        val container: ContainerTokens = ContainerTokens(),
    ) {
        @Immutable
        class ContainerTokens(
            val content: ContentTokens = ContentTokens(),
        ) {
            @Immutable
            class ContentTokens(
                val tags: TagsTokens = TagsTokens(),
            ) {
                @Immutable
                class TagsTokens(
                    val spacing: SpacingTokens2 = SpacingTokens2(),
                ) {
                    @Immutable
                    class SpacingTokens2(
                        val gap: Dp = 16.dp,
                    )
                }
            }
        }
    }
    @Immutable
    class TextFieldTokens(
        val helper: HelperTokens = HelperTokens(),
    ) {
        @Immutable
        class HelperTokens(
            val container: ContainerTokens = ContainerTokens(),
        ) {
            @Immutable
            class ContainerTokens(
                val spacing: SpacingTokens2 = SpacingTokens2(),
            ) {
                @Immutable
                class SpacingTokens2(
                    val vertical: VerticalTokens = VerticalTokens(),
                ) {
                    @Immutable
                    class VerticalTokens(
                        val top: Dp = 16.dp,
                    )
                }
            }
        }
    }
    @Immutable
    class ThumbnailTokens(
        val padding: PaddingTokens = PaddingTokens(),
    ) {
        @Immutable
        class PaddingTokens(
            val values: ValuesTokens = ValuesTokens(),
        ) {
            @Immutable
            class ValuesTokens(
                val huge: Dp = 56.dp,
                val small: Dp = 12.dp,
            )
        }
    }
    @Immutable
    class ThumbnailOnGridTokens(
        val medium: MediumTokens = MediumTokens(),
    ) {
        @Immutable
        class MediumTokens(
            val spacing: SpacingTokens2 = SpacingTokens2(),
        ) {
            @Immutable
            class SpacingTokens2(
                val horizontal: Dp = 16.dp,
            )
        }
    }
    @Immutable
    class ViewIndicatorTokens(
        val size: SizeTokens = SizeTokens(),
    ) {
        @Immutable
        class SizeTokens(
            val dimensions: DimensionsTokens = DimensionsTokens(),
        ) {
            @Immutable
            class DimensionsTokens(
                val horizontal: HorizontalTokens = HorizontalTokens(),
                val vertical: VerticalTokens = VerticalTokens(),
            ) {
                @Immutable
                class HorizontalTokens(
                    val base: BaseTokens = BaseTokens(),
                    val scale: ScaleTokens = ScaleTokens(),
                ) {
                    @Immutable
                    class BaseTokens(
                        val large: Dp = 24.dp,
                        val small: Dp = 12.dp,
                    )
                    @Immutable
                    class ScaleTokens(
                        val large: Dp = 24.dp,
                        val medium: Dp = 16.dp,
                        val small: Dp = 12.dp,
                    )
                }
                @Immutable
                class VerticalTokens(
                    val base: BaseTokens = BaseTokens(),
                    val scale: ScaleTokens = ScaleTokens(),
                ) {
                    @Immutable
                    class BaseTokens(
                        val large: Dp = 24.dp,
                        val small: Dp = 12.dp,
                    )
                    @Immutable
                    class ScaleTokens(
                        val large: Dp = 24.dp,
                        val medium: Dp = 16.dp,
                        val small: Dp = 12.dp,
                    )
                }
            }
        }
    }
}
