/*
 * Server configuration for the CVU screen: texts, the CVU content (bank selector, content blocks,
 * buttons and modals), an identity-validation value, an optional first-use intro and a
 * pending-state block. toModel() converts it into a CvuScreen and turns the FTU part into its own
 * FtuScreen. CVUCongrat reuses the same CvuContent type, so changes to it affect both screens. All
 * fields are final and are set only by the constructor.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.moneyin.core.domain.screens.models.CvuScreen;
import com.mercadopago.android.moneyin.core.domain.screens.models.FtuScreen;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.FTU;
import com.mercadopago.android.moneyin.fragments.CvuModal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CVUConfiguration implements Serializable {

    /**
     * Screen id stamped on every CvuScreen built by toModel().
     */
    public static final String CVU_SCREEN = "CVU_SCREEN";

    private final HashMap<String, String> texts;
    /**
     * The JSON key cvu maps to cvuContent; renaming the field does not change the key.
     */
    @SerializedName("cvu")
    private final CvuContent cvuContent;
    private final String identityValidation;
    private final FTU ftu;
    /**
     * toModel() does not pass cvuPending to CvuScreen; it is reachable only through
     * getCvuPending().
     */
    @SerializedName("cvuPending")
    private final CvuPending cvuPending;

    public CVUConfiguration(HashMap<String, String> texts,
                            CvuContent cvuContent, String identityValidation,
                            FTU ftu,
                            CvuPending cvuPending) {
        this.texts = texts;
        this.cvuContent = cvuContent;
        this.identityValidation = identityValidation;
        this.ftu = ftu;
        this.cvuPending = cvuPending;
    }

    public HashMap<String, String> getTexts() {
        return texts;
    }

    public String getIdentityValidation() {
        return identityValidation;
    }

    public FTU getFtu() {
        return ftu;
    }

    public CvuPending getCvuPending() {
        return cvuPending;
    }

    /**
     * When ftu is null, the CvuScreen gets a null FTU model rather than an empty one, so consumers
     * must handle null. When ftu is present, its sections and texts go into an FtuScreen tagged
     * CVU_FTU_SCREEN. cvuContent is passed on as the same object, not converted.
     */
    public CvuScreen toModel() {
        FtuScreen ftuModel = null;
        if (ftu != null) {
            ftuModel = new FtuScreen("CVU_FTU_SCREEN", ftu.getSections(), ftu.getTexts());
        }
        return new CvuScreen(CVU_SCREEN, texts, cvuContent, identityValidation, ftuModel);
    }

    public CvuContent getCvuContent() {
        return cvuContent;
    }

    /**
     * Body of the CVU screen: a bank selector, ordered content blocks, action buttons and modal
     * definitions. Each list is kept exactly as the constructor received it, without copying.
     */
    public static class CvuContent implements Serializable {

        private final CvuBankSelector bankSelector;
        private final ArrayList<ContentComponent> contentComponents;
        private final ArrayList<ActionButtonComponent> actionButtons;
        private final List<CvuModal> modals;

        public CvuContent(CvuBankSelector bankSelector,
                          ArrayList<ContentComponent> contentComponents,
                          ArrayList<ActionButtonComponent> actionButtons, List<CvuModal> modals) {
            this.bankSelector = bankSelector;
            this.contentComponents = contentComponents;
            this.actionButtons = actionButtons;
            this.modals = modals;
        }

        public CvuBankSelector getBankSelector() {
            return bankSelector;
        }

        public ArrayList<ContentComponent> getContentComponents() {
            return contentComponents;
        }

        public ArrayList<ActionButtonComponent> getActionButtons() {
            return actionButtons;
        }

        public List<CvuModal> getModals() {
            return modals;
        }

        /**
         * Picker with a label and a title over the list of banks the user can choose from.
         */
        public static class CvuBankSelector implements Serializable {
            private final String label;
            private final String title;
            private final List<CvuBank> items;

            public CvuBankSelector(String label, String title, List<CvuBank> items) {
                this.label = label;
                this.title = title;
                this.items = items;
            }

            public String getLabel() {
                return label;
            }

            public String getTitle() {
                return title;
            }

            public List<CvuBank> getItems() {
                return items;
            }
        }

        /**
         * One selectable bank: its label, id, instructions for that bank and a list of extra
         * information lines.
         */
        public static class CvuBank implements Serializable {
            private final String label;
            /**
             * Pins the key to instructions, which matches the field name.
             */
            @SerializedName("instructions")
            private final CVUInstructions instructions;
            private final List<String> information;
            private final String id;

            public CvuBank(String label,
                           CVUInstructions instructions,
                           List<String> information,
                           String id) {
                this.label = label;
                this.instructions = instructions;
                this.information = information;
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public CVUInstructions getInstructions() {
                return instructions;
            }

            public String getId() {
                return id;
            }

            public List<String> getInformation() {
                return information;
            }
        }
    }
}
