/*
 * Packs the arguments of one of five composable calls into a single Function2, so Compose can run
 * that call again when its restart scope recomposes. Each constructor stores a Modifier, one
 * object in target, one in extra, an int, and the changed and default bitmasks, and sets variant.
 * invoke switches on variant, casts target and extra back to the types that branch needs, and
 * calls the matching function with the composer it is given. All fields are final, so each run
 * replays the call with the same captured inputs.
 */
package com.quanerex.android.andes.components.skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;
import com.quanerex.android.instore.framework.ui.screens.ISMoneyInQRScreenKt;
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.MoneyInState;
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenComposeKt;
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener;
import com.quanerex.android.mp_home.home.domain.model.navbar.ButtonModel2;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderButtonsKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputlistform.InputListFormItemKt;
import com.quanerex.android.remedy.dtos.FilteredItemRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Picks the branch in invoke. The first three constructors fix it at 0, 2 and 1, and only the
     * last one takes it from the caller. Any value other than 0 to 3 runs the InputListFormItem
     * branch.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Cast in invoke to AndesThumbnailSize, MoneyInState, ScreenModel, ButtonModel2 or
     * FilteredItemRow according to variant, so a variant that does not fit the stored object
     * throws ClassCastException.
     */
    public final Object target;
    public final int intArg;
    public final Object extra;
    /**
     * Branches 0 and 1 and the default branch OR in bit 0 and pass the result through
     * updateChangedFlags, while branches 2 and 3 pass this mask as stored.
     */
    public final int changed;
    public final int defaults;

    public ComposeLambdaWrapper(Modifier modifier, AndesThumbnailSize thumbnailSize, int i, AndesSkeletonStyle andesSkeletonStyle, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.target = thumbnailSize;
        this.intArg = i;
        this.extra = andesSkeletonStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SkeletonThumbnailKt.AndesSkeletonThumbnail_p1ZDxW4(this.modifier, (AndesThumbnailSize) this.target, this.intArg, (AndesSkeletonStyle) this.extra, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ISMoneyInQRScreenKt.ISMoneyInQRScreen_6x_buPM(this.modifier, (MoneyInState) this.target, (Function1) this.extra, this.intArg, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Returns whatever renderStoriesButtons returns rather than Unit.INSTANCE.
                return StoriesIntroScreenComposeKt.renderStoriesButtons((ScreenModel) this.target, (LoginActionListener) this.extra, this.intArg, this.modifier, composer, this.changed, this.defaults);
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                return HeaderButtonsKt.invokeStandardButton((ButtonModel2) this.target, this.intArg, (Function2) this.extra, this.modifier, composer, this.changed, this.defaults);
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InputListFormItemKt.InputListFormItem((FilteredItemRow) this.target, this.intArg, (Function2) this.extra, this.modifier, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambdaWrapper(ScreenModel screenModel, LoginActionListener loginActionListener, int i, Modifier modifier, int changed, int defaults) {
        this.variant = 2;
        this.target = screenModel;
        this.extra = loginActionListener;
        this.intArg = i;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeLambdaWrapper(Modifier modifier, MoneyInState moneyInState, Function1 function1, int i, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.target = moneyInState;
        this.extra = function1;
        this.intArg = i;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Serves the calls whose extra is a Function2. Variant 3 calls invokeStandardButton and other
     * values call InputListFormItem, so target must be a ButtonModel2 or a FilteredItemRow to
     * match.
     */
    public ComposeLambdaWrapper(Object obj, int i, Function2 function2, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.target = obj;
        this.intArg = i;
        this.extra = function2;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
