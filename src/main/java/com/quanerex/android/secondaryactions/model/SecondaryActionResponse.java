/*
 * Model for a section of tabbed secondary actions, also serving as section content and a trackable
 * model for the wallet home. resetAwareSelection sets each tab's aware marker from the default tab
 * id. mergeTabs walks this response's tabs and copies aware state from tabs of a newer response
 * with the same id. The newTab field is shared by the merge helpers: setAwareAt clears it, and
 * applyNewTabState reads and re-arms it after each tab. Both walks need a non-null tab list, and
 * the reset and merge need non-null tab ids.
 */
package com.quanerex.android.secondaryactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.secondaryactions.view.SecondaryActionsFactory;
import com.quanerex.android.wallet.home.api.model.HomeItem;
import com.quanerex.android.wallet.home.api.model.TrackableModel;
import com.quanerex.android.wallet.home.api.section.SectionContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Model
public class SecondaryActionResponse implements SectionContent, TrackableModel {

    public static final int VERSION = 1;

    /**
     * Tab id that resetAwareSelection compares against each tab's id.
     */
    private String defaultTab;
    private List<Tabs> tabs;
    private Map<String, Object> eventData;
    private Map<String, Object> experiments;
    /**
     * Scratch flag for mergeTabs; because equals and hashCode include it, a merge can change both.
     */
    private boolean newTab;

    public void setTabs(final List<Tabs> tabs) {
        this.tabs = tabs;
    }

    public List<Tabs> getTabs() {
        return tabs;
    }

    public String getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(final String defaultTab) {
        this.defaultTab = defaultTab;
    }

    /**
     * A tab without a marker gets a new one shown. A tab with a marker is shown only if its id
     * equals defaultTab. For example, with defaultTab "pay", tabs "pay" and "send" that both have
     * markers end up shown and hidden. The marker is set back on the tab so that newly created
     * ones are stored.
     */
    public void resetAwareSelection() {
        for (int i = 0; i < getTabs().size(); i++) {
            Tabs item = getTabs().get(i);
            Aware aware = item.getAware();
            if (aware == null) {
                aware = new Aware();
                aware.setShown(true);
            } else {
                aware.setShown(item.getId().equals(getDefaultTab()));
            }
            getTabs().get(i).setAware(aware);
        }
    }

    /**
     * Sets newTab before the first tab; after that, applyNewTabState leaves the flag in place for
     * the next tab.
     */
    public void mergeTabs(final SecondaryActionResponse newResponse) {
        newTab = true;
        for (int i = 0; i < getTabs().size(); i++) {
            Tabs tab = getTabs().get(i);
            mergeTab(newResponse.getTabs(), tab, i);
        }
    }

    /**
     * For each newer tab whose id equals this tab's id, stores a marker through setAwareAt, which
     * also clears newTab. A missing marker is replaced by a new one taking the newer tab's shown
     * flag; an existing one gets the result of keepsAware. The marker is read again on every pass,
     * so a later id match sees the earlier update.
     */
    private void mergeTab(final List<Tabs> tabs, final Tabs toUpdate, final int toUpdateIndex) {
        for (Tabs tab : tabs) {
            Aware newAware = tab.getAware();
            Aware toUpdateAware = toUpdate.getAware();
            if (tab.getId().equals(toUpdate.getId())) {
                if (toUpdateAware == null) {
                    Aware awareToSave = new Aware();
                    setAwareAt(awareToSave, newAware.isShown(), toUpdateIndex);
                } else {
                    boolean newAwareState = keepsAware(toUpdateAware, newAware);
                    setAwareAt(toUpdateAware, newAwareState, toUpdateIndex);
                }
            }
        }
        applyNewTabState(toUpdate, toUpdateIndex);
    }

    /**
     * If newTab is still set, stores the tab's marker, or a new one, as hidden; setAwareAt then
     * clears the flag. Otherwise newTab is set again for the next tab.
     */
    private void applyNewTabState(final Tabs toUpdate, final int toUpdateIndex) {
        if (newTab) {
            Aware awareAux = toUpdate.getAware() == null? new Aware() : toUpdate.getAware();
            setAwareAt(awareAux,false,toUpdateIndex);
        } else {
            newTab = true;
        }
    }

    /**
     * Besides storing the marker at the given index, clears newTab, which is how applyNewTabState
     * notices that a tab was updated.
     */
    private void setAwareAt(final Aware awareToSave, final boolean newState, final int position) {
        newTab = false;
        awareToSave.setShown(newState);
        getTabs().get(position).setAware(awareToSave);
    }

    /**
     * A marker without an id takes the newer marker's shown flag. Otherwise the result is true
     * only when the newer marker has the same non-null id and is shown. Existing id "x" against a
     * shown newer "x" gives true; against "y" it gives false.
     */
    private boolean keepsAware(final Aware toUpdateAware, final Aware newAware) {
        if (toUpdateAware.getId() == null) {
            return newAware.isShown();
        }
        return newAware != null && newAware.getId() != null && newAware.getId().equals(toUpdateAware.getId())
            && newAware.isShown();
    }

    /**
     * Includes newTab alongside the defaultTab, eventData, experiments and tabs data, so the same
     * data compared before and after a merge can differ.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !getClass().equals(object.getClass())) {
            return false;
        }
        final SecondaryActionResponse that = (SecondaryActionResponse) object;
        return newTab == that.newTab
            && !(defaultTab != null ? !defaultTab.equals(that.defaultTab) : that.defaultTab != null)
            && !(eventData != null ? !eventData.equals(that.eventData) : that.eventData != null)
            && !(experiments != null ? !experiments.equals(that.experiments) : that.experiments != null)
            && !(tabs != null ? !tabs.equals(that.tabs) : that.tabs != null);
    }

    @Override
    public int hashCode() {
        int result = defaultTab != null ? defaultTab.hashCode() : 0;
        result = (31 * result) + (tabs != null ? tabs.hashCode() : 0);
        result = (31 * result) + (eventData != null ? eventData.hashCode() : 0);
        result = (31 * result) + (experiments != null ? experiments.hashCode() : 0);
        result = (31 * result) + (newTab ? 1 : 0);
        return result;
    }

    /**
     * Default home items come from SecondaryActionsFactory, not from this response's tabs.
     */
    @Override
    public List<HomeItem> getDefaultItems() {
        return SecondaryActionsFactory.createDefaultItems();
    }

    /**
     * Never returns null. When no data is set, a new empty map is returned each call, and entries
     * put into it are not kept here.
     */
    @Override
    public Map<String, Object> getEventData() {
        return eventData == null ? new HashMap<>() : eventData;
    }

    public void setEventData(Map<String, Object> metadata) {
        this.eventData = metadata;
    }

    @Override
    public Map<String, Object> getExperiments() {
        return experiments;
    }
}
