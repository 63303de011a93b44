/*
 * Converts a landing response into a LandingContent model. It parses the background colour, copies
 * the text fields, builds an optional additional link with its style and tracking, and maps each
 * action response into a LandingAction. For each action, the action type is looked up in the
 * shared ActionRegistry. The content is parsed and the handler attached only when a registered
 * handler and parser both exist and the action has content.
 */
package com.quanerex.android.discounts.payers.landing.domain.mapper;

import com.google.gson.Gson;
import com.quanerex.android.discounts.payers.commons.domain.Tracking;
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2;
import com.quanerex.android.discounts.payers.landing.domain.model.AdditionalLink;
import com.quanerex.android.discounts.payers.landing.domain.model.LandingAction;
import com.quanerex.android.discounts.payers.landing.domain.model.LandingContent;
import com.quanerex.android.discounts.payers.landing.domain.model.LinkStyle;
import com.quanerex.android.discounts.payers.landing.domain.response.AdditionalLinkResponse;
import com.quanerex.android.discounts.payers.landing.domain.response.LandingActionResponse;
import com.quanerex.android.discounts.payers.landing.domain.response.LandingResponse;
import com.quanerex.android.discounts.payers.landing.domain.response.LinkStyleResponse;
import com.quanerex.android.instore_ui_components.core.action.ActionClickHandler;
import com.quanerex.android.instore_ui_components.core.action.ActionHandlerPair;
import com.quanerex.android.instore_ui_components.core.action.ActionParser;
import com.quanerex.android.instore_ui_components.core.action.ActionRegistry;
import com.quanerex.android.instore_ui_components.core.action.ActionResult;

import java.util.ArrayList;
import java.util.List;

public class LandingMapper {
    public final Gson gson;

    public LandingMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns null only for a null response. Otherwise the result always carries a list of
     * actions, which is empty when the response has none.
     */
    public static LandingContent toLandingModel(LandingResponse landingResponse) {
        LandingContent landingContent;
        if (landingResponse == null) {
            landingContent = null;
        } else {
            int backgroundColor = ColorUtils2.parseColor(landingResponse.getBackgroundColor());
            String header = landingResponse.getHeader();
            String image = landingResponse.getImage();
            String illustration = landingResponse.getIllustration();
            String title = landingResponse.getTitle();
            String description = landingResponse.getDescription();
            AdditionalLink additionalLink = null;
            AdditionalLinkResponse additionalLinkResponse = landingResponse.getAdditionalLink();
            // The additional link is built only when the response has one. A response that carries
            // a link must also carry a style, because the style is read without a null check.
            if (additionalLinkResponse != null) {
                String title2 = additionalLinkResponse.getTitle();
                String link = additionalLinkResponse.getLink();
                Boolean keepOnStack = additionalLinkResponse.getKeepOnStack();
                LinkStyleResponse style = additionalLinkResponse.getStyle();
                additionalLink = new AdditionalLink(title2, link, keepOnStack,
                        new LinkStyle(style.getTextColor(), style.getUnderline()), additionalLinkResponse.getTracking());
            }
            Tracking tracking = landingResponse.getTracking();
            List<LandingActionResponse> actions = landingResponse.getActions();
            // The list is created even when actions is null, so LandingContent never receives a
            // null action list.
            ArrayList<LandingAction> arrayList = new ArrayList<>();
            if (actions != null) {
                for (LandingActionResponse landingActionResponse : actions) {
                    String actionType = landingActionResponse.getActionType();
                    ActionRegistry actionRegistry = ActionRegistry.INSTANCE;
                    // An unregistered action type finds no pair, and both the handler and the
                    // parsed result stay null.
                    ActionHandlerPair actionHandlerPair = ActionRegistry.actions.get(actionType);
                    ActionClickHandler actionHandler = null;
                    ActionResult actionResult = null;
                    if (actionHandlerPair != null) {
                        ActionClickHandler handler = actionHandlerPair.handler;
                        ActionParser parser = actionHandlerPair.parser;
                        // Handler, parser and action content are all required. If any is missing,
                        // the action keeps only its title, link, tracking and type, with no
                        // handler or result.
                        if (!(handler == null || parser == null || landingActionResponse.getActionContent() == null)) {
                            actionResult = parser.parse(landingActionResponse.getActionContent());
                            actionHandler = handler;
                        }
                    }
                    // keepOnStack defaults to false when the response leaves it out.
                    Boolean keepOnStack2 = Boolean.FALSE;
                    if (landingActionResponse.getKeepOnStack() != null) {
                        keepOnStack2 = landingActionResponse.getKeepOnStack();
                    }
                    // The type code is 0 only for the exact string "button". Any other value gives
                    // 1; for example, "link" or null maps to 1. The sixth argument is always null
                    // here.
                    arrayList.add(new LandingAction(landingActionResponse.getTitle(), landingActionResponse.getLink(), !"button".equals(landingActionResponse.getType()) ? 1 : 0, landingActionResponse.getTracking(), landingActionResponse.getActionType(), null, actionHandler, actionResult, keepOnStack2));
                }
            }
            landingContent = new LandingContent(backgroundColor, header, image, illustration, title, description, additionalLink, tracking, arrayList);
        }
        return landingContent;
    }
}
