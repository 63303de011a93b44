/*
 * Lets one Function2 class stand in for many parameterless composable previews. The constructor
 * fixes a branch number and a changed-flags value, and invoke, called with a Composer and an
 * Integer, runs the matching preview against that Composer. Branches 0 to 24 forward changed as is
 * and return whatever the called helper returns. Branches 25 onward set the lowest bit of changed,
 * pass it through RecomposeScopeImplKt.updateChangedFlags and return Unit.INSTANCE themselves. The
 * Integer argument is only cast and touched, never used as a value.
 */
package com.quanerex.android.andes.icons.outlined;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andesui.compose.components.icon.assets.Add20Icon;
import com.quanerex.android.andesui.compose.components.icon.assets.Substract20Icon;
import com.quanerex.android.cardform.restyle.ui.CardFormFeedbackScreenComponentsKt;
import com.quanerex.android.cardform.restyle.ui.FeedbackScreenHeaderKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches to one of several composable previews, chosen by {@code classId}.
 */
public final class OutlinedIconRenderer implements Function2 {
    /**
     * Selects the invoke branch: 0 to 28 each name one preview, and any other value, including
     * negatives, falls to the default branch.
     */
    public final int classId;
    /**
     * Changed-flags mask captured at construction and handed to every preview call, either as is
     * or after the | 1 adjustment in the later branches.
     */
    public final int changed;

    /**
     * Parameter order is (changed, classId), the reverse of the field order, so new
     * OutlinedIconRenderer(0, 2) stores changed 0 and classId 2 and later renders
     * Close.previewWrapper.
     */
    public OutlinedIconRenderer(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if the first argument is not a Composer;
        // otherwise the Composer is handed unchanged to the chosen preview.
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                return ChevronRightKt.invokePreview(composer, this.changed);
            case 1:
                ((Integer) obj2).getClass();
                return ChevronUp.previewWrapper(composer, this.changed);
            case 2:
                ((Integer) obj2).getClass();
                return Close.previewWrapper(composer, this.changed);
            case 3:
                ((Integer) obj2).getClass();
                return ContactNew.invokePreview(composer, this.changed);
            case 4:
                ((Integer) obj2).getClass();
                return Copy.invokePreview(composer, this.changed);
            case 5:
                ((Integer) obj2).getClass();
                return OutlinedDeleteIcon.invokePreview(composer, this.changed);
            case 6:
                ((Integer) obj2).getClass();
                return OutlinedFavoriteIcon.invokePreview(composer, this.changed);
            case 7:
                ((Integer) obj2).getClass();
                return FeedbackCautionIcon.renderFeedbackCaution(composer, this.changed);
            case 8:
                ((Integer) obj2).getClass();
                return FeedbackInfoIcon.renderFeedbackInfo(composer, this.changed);
            case 9:
                ((Integer) obj2).getClass();
                return FeedbackPositiveIcon.FeedbackPositivePreview(composer, this.changed);
            case 10:
                ((Integer) obj2).getClass();
                return FileIcon.FilePreview(composer, this.changed);
            case 11:
                ((Integer) obj2).getClass();
                return HelperIcon.invokePreview(composer, this.changed);
            case 12:
                ((Integer) obj2).getClass();
                return HistoryIcon.invokePreview(composer, this.changed);
            case 13:
                ((Integer) obj2).getClass();
                return MoviesAndSeriesIcon.previewIcon(composer, this.changed);
            case 14:
                ((Integer) obj2).getClass();
                return OverflowMenuVerticalIcon.previewIcon(composer, this.changed);
            case 15:
                ((Integer) obj2).getClass();
                return QrCodeKt.QrCodePreview(composer, this.changed);
            case 16:
                ((Integer) obj2).getClass();
                return SearchIcon.previewWithChangedFlags(composer, this.changed);
            case 17:
                ((Integer) obj2).getClass();
                return SettingsOutlined.previewUpdate(composer, this.changed);
            case 18:
                ((Integer) obj2).getClass();
                return ShareIcon.previewShare(composer, this.changed);
            case 19:
                ((Integer) obj2).getClass();
                return SoundOnIcon.invokePreview(composer, this.changed);
            case 20:
                ((Integer) obj2).getClass();
                return StarHalfFilledIcon.invokePreview(composer, this.changed);
            case 21:
                ((Integer) obj2).getClass();
                return UploadIcon.invokePreview(composer, this.changed);
            case 22:
                ((Integer) obj2).getClass();
                return UserIcon.invokePreview(composer, this.changed);
            case 23:
                ((Integer) obj2).getClass();
                return Add20Icon.Add20Preview(composer, this.changed);
            case 24:
                ((Integer) obj2).getClass();
                return Substract20Icon.Substract20Preview(composer, this.changed);
            case 25:
                ((Integer) obj2).intValue();
                // Unlike the earlier branches, this path ORs in the lowest bit first, so changed 0
                // becomes 1 and changed 6 becomes 7 before updateChangedFlags processes it; the
                // helper's own result is not returned.
                CardFormFeedbackScreenComponentsKt.FeedScreenIcon(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) obj2).intValue();
                CardFormFeedbackScreenComponentsKt.TextSubTitlePreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) obj2).intValue();
                CardFormFeedbackScreenComponentsKt.IconPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) obj2).intValue();
                CardFormFeedbackScreenComponentsKt.TextTitlePreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached for classId 29 and for every value outside 0 to 28, so an unexpected classId
            // still renders the header preview rather than failing.
            default:
                ((Integer) obj2).intValue();
                FeedbackScreenHeaderKt2.HeaderSimpleViewPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
