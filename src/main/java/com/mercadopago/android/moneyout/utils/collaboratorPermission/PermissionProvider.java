/*
 * Packs many zero-argument factories into one Function0 class. The int id fixed at construction
 * picks which value each invoke produces. Results include a scope check, Unit.INSTANCE, new
 * tracker objects, an avatar image loader, REST service instances and modal dialog default
 * callbacks. The object caches nothing, so every invoke repeats the work of its case.
 */
package com.mercadopago.android.moneyout.utils.collaboratorPermission;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.transferscheckout.commons.utils.TransfersCheckoutUtils;
import com.mercadopago.android.multiplayer.commons.core.model.RestServiceFactory;
import com.mercadopago.android.multiplayer.commons.tracking.kyc.KycTracker;
import com.mercadopago.android.multiplayer.commons.usecase.CheckoutDeeplinkBuilder;
import com.mercadopago.android.multiplayer.commons.utils.AvatarUtils;
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader;
import com.mercadopago.android.multiplayer.crypto.entities.congrats.view.CryptoCongratsActivity;
import com.mercadopago.android.multiplayer.crypto.entities.ryc.view.CryptoRyCActivity;
import com.mercadopago.android.multiplayer.crypto.entities.sendmoney.view.CryptoSendMoneyActivity;
import com.mercadopago.android.multiplayer.crypto.network.CryptoService;
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracker;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions.ReviewAndConfirmActionHandler;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions.ReviewAndConfirmConfigurator;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.endColor;
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepService;
import com.mercadopago.android.multiplayer.fundsmovements.service.FundsMovementsService;
import com.mercadopago.android.multiplayer.fundsmovements.service.HintsService;
import com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.view.UserValidationActivity;
import com.mercadopago.android.multiplayer.tracing.service.TracingService;
import com.mercadopago.android.multiplayer.tracing.service.TracingWrapperService;
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionProvider implements Function0 {
    /**
     * Set once in the constructor, so an instance produces the same kind of result on every call.
     */
    public final int id;

    public PermissionProvider(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            // Case 0 backs CollaboratorPermissions.provider, and its result is whatever hasScope
            // returns for the "account" scope.
            case 0:
                {
                    CollaboratorPermissions collaboratorPermissions = CollaboratorPermissions.Instance;
                    return CollaboratorScopes.hasScope("account");
                }
            // Ids 1, 6, 11, 12–14 and 21–26 produce no value and return Unit.INSTANCE.
            case 1:
                return Unit.INSTANCE;
            case 2:
                {
                    int marker = CheckoutDeeplinkBuilder.INIT_MARKER;
                    // Each call builds a new TransfersCheckoutUtils.
                    return new TransfersCheckoutUtils();
                }
            case 3:
                {
                    AvatarUtils avatarUtils = AvatarUtils.INSTANCE;
                    // ensureInitialized runs before getInstance so that the loader is set up
                    // before it is fetched, and case 5 follows the same order.
                    AvatarImageLoader.Companion.ensureInitialized();
                    return AvatarImageLoader.getInstance();
                }
            case 4:
                {
                    int marker = CryptoCongratsActivity.INIT_MARKER;
                    // Ids 4, 7 and 8 each return a new CryptoTracker, and id 18 returns a new
                    // KycTracker.
                    return new CryptoTracker();
                }
            case 5:
                {
                    int marker = CryptoCongratsActivity.INIT_MARKER;
                    AvatarImageLoader.Companion.ensureInitialized();
                    return AvatarImageLoader.getInstance();
                }
            case 6:
                {
                    int marker = CryptoCongratsActivity.INIT_MARKER;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int marker = CryptoRyCActivity.INIT_MARKER;
                    return new CryptoTracker();
                }
            case 8:
                {
                    int marker = CryptoSendMoneyActivity.INIT_MARKER;
                    return new CryptoTracker();
                }
            case 9:
                // Ids 9, 15, 16, 17 and 19 each create a service from an interface class and a
                // base address. For example, id 9 yields a CryptoService. Ids 16 and 17 share one
                // address, as do 15 and 19, while id 20 calls createDefaultService with no
                // address.
                return (CryptoService) RestServiceFactory.createService(CryptoService.class,
                        "https://api.service.example/multiplayer/crypto_transfer/");
            case 10:
                {
                    int marker = ReviewAndConfirmConfigurator.INIT_MARKER;
                    return new ReviewAndConfirmActionHandler();
                }
            case 11:
                {
                    endColor instance = endColor.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return (DollarMepService) RestServiceFactory.createService(DollarMepService.class,
                        "https://api.service.example/multiplayer/social_wrapper/");
            case 16:
                return (FundsMovementsService) RestServiceFactory.createService(FundsMovementsService.class,
                        "https://api.service.example/fundsmovements/wrapper/");
            case 17:
                return (HintsService) RestServiceFactory.createService(HintsService.class,
                        "https://api.service.example/fundsmovements/wrapper/");
            case 18:
                {
                    int marker = UserValidationActivity.INIT_MARKER;
                    return new KycTracker();
                }
            case 19:
                return (TracingWrapperService) RestServiceFactory.createService(TracingWrapperService.class,
                        "https://api.service.example/multiplayer/social_wrapper/");
            case 20:
                return (TracingService) RestServiceFactory.createDefaultService(TracingService.class);
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                // Ids 27 and 28, plus every id outside 0–28 including negatives, return
                // ModalODRDialogConfig defaults: 27 the close process, 28 the open callback, and
                // the default branch the close callback.
                return ModalODRDialogConfig.defaultCloseProcess();
            case 28:
                return ModalODRDialogConfig.defaultOpenCallback();
            default:
                return ModalODRDialogConfig.defaultCloseCallback();
        }
    }
}
