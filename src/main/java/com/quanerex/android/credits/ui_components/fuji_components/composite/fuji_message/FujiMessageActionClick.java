/*
 * Resolves one of a message component's configured actions and fires its event through the
 * delegate's action handler. Each instance holds the view and a case number. invoke walks from the
 * view's typed delegate to the brick, its data and the model. It then takes the first button for
 * case 0, the second button for case 1, or the text link for any other case, and passes that
 * action's event to performEvent. A null at any step, or a missing button, ends the call with no
 * event sent.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_message;

import com.quanerex.android.credits.ui_components.flox.fuji.message.FujiMessageDTO;
import com.quanerex.android.credits.ui_components.flox.fuji.message.FujiMessageDelegate;
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FujiMessageActionClick implements Function0 {
    /**
     * Fixed at construction. Only 0 and 1 are matched, so 2, -1 or any other value all fall to the
     * text-link branch.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Read on each invoke, so the delegate and brick data present at click time are the ones used.
     */
    public final /* synthetic */ FujiMessageView component;

    /**
     * The view comes before the case number, the reverse of the field order.
     */
    public /* synthetic */ FujiMessageActionClick(FujiMessageView fujiMessageView, int i) {
        this.caseIndex = i;
        this.component = fujiMessageView;
    }

    @Override
    public final Object invoke() {
        // Stays null unless every lookup below succeeds. The null check after the lookups is what
        // turns a failed lookup into a silent no-op.
        FujiMessageActionModel fujiMessageActionModel = null;
        FujiComponentView fujiComponentView = this.component;
        FujiMessageDTO fujiMessageDTO;
        switch (this.caseIndex) {
            case 0:
                int i = FujiMessageView.stable;
                FujiMessageDelegate fujiMessageDelegate = (FujiMessageDelegate) fujiComponentView.getTypedDelegate();
                if (fujiMessageDelegate != null) {
                    FloxBrick floxBrick = fujiMessageDelegate.brick;
                    // Both the brick and its data must be present. The data is cast to the message
                    // DTO, so a brick carrying another data type would throw a ClassCastException
                    // here.
                    if (!(floxBrick == null || (fujiMessageDTO = (FujiMessageDTO) floxBrick.getData()) == null)) {
                        FujiMessageModel model = fujiMessageDTO.getModel();
                        if (model != null) {
                            List<FujiMessageActionModel> buttons = model.getButtons();
                            if (buttons != null) {
                                // An empty button list gives null, so no event is sent.
                                fujiMessageActionModel = CollectionsKt.firstOrNull(buttons);
                            }
                        }
                    }
                    if (fujiMessageActionModel != null) {
                        fujiMessageDelegate.actionHandler.performEvent(fujiMessageActionModel.getEvent());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                int i2 = FujiMessageView.stable;
                FujiMessageDelegate fujiMessageDelegate2 = (FujiMessageDelegate) fujiComponentView.getTypedDelegate();
                if (fujiMessageDelegate2 != null) {
                    FloxBrick floxBrick2 = fujiMessageDelegate2.brick;
                    if (!(floxBrick2 == null || (fujiMessageDTO = (FujiMessageDTO) floxBrick2.getData()) == null)) {
                        FujiMessageModel model2 = fujiMessageDTO.getModel();
                        if (model2 != null) {
                            List<FujiMessageActionModel> buttons2 = model2.getButtons();
                            if (buttons2 != null) {
                                // Index 1 is the second button. With a list of only one button,
                                // getOrNull returns null and the click does nothing.
                                fujiMessageActionModel = CollectionsKt.getOrNull(buttons2, 1);
                            }
                        }
                    }
                    if (fujiMessageActionModel != null) {
                        fujiMessageDelegate2.actionHandler.performEvent(fujiMessageActionModel.getEvent());
                    }
                }
                return Unit.INSTANCE;
            default:
                int i3 = FujiMessageView.stable;
                FujiMessageDelegate fujiMessageDelegate3 = (FujiMessageDelegate) fujiComponentView.getTypedDelegate();
                if (fujiMessageDelegate3 != null) {
                    FloxBrick floxBrick3 = fujiMessageDelegate3.brick;
                    if (!(floxBrick3 == null || (fujiMessageDTO = (FujiMessageDTO) floxBrick3.getData()) == null)) {
                        FujiMessageModel model3 = fujiMessageDTO.getModel();
                        if (model3 != null) {
                            fujiMessageActionModel = model3.getTextLink();
                        }
                    }
                    if (fujiMessageActionModel != null) {
                        fujiMessageDelegate3.actionHandler.performEvent(fujiMessageActionModel.getEvent());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
