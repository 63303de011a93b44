/*
 * Process-wide singleton that holds seven fixed backend environments in a list and tracks which
 * one is current. getInstance creates it lazily, and construction builds the environment objects
 * before the list that is filled from them. Until setCurrentEnvironment picks a list position,
 * getCurrentEnvironmentUrl uses the production environment.
 */
package com.quanerex.android.loyalty.managers.network;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class NetworkEnvironmentRepository {
    private static NetworkEnvironmentRepository instance = null;
    private NetworkEnvironment currentEnvironment;
    private ProdEnvironment prodEnvironment;
    private StageProdEnvironment stageProdEnvironment;
    private TestEnvironment testEnvironment;
    private FuryTestEnvironment furyTestEnvironment;
    private AndroidEmulatorEnvironment androidEmulatorEnvironment;
    private GenymotionEmulatorEnvironment genymotionEmulatorEnvironment;
    private LocalhostEnvironment localhostEnvironment;
    /**
     * The order of this list defines the positions used by setCurrentEnvironment: 0 Prod, 1 Stage
     * Prod, 2 Test, 3 Fury Test, 4 Android Emulator, 5 Genymotion, 6 Localhost.
     */
    private List<NetworkEnvironment> environmentsList;

    private NetworkEnvironmentRepository() {
        init();
    }

    private void initEnvironments() {
        prodEnvironment = new ProdEnvironment();
        stageProdEnvironment = new StageProdEnvironment();
        testEnvironment = new TestEnvironment();
        furyTestEnvironment = new FuryTestEnvironment();
        androidEmulatorEnvironment = new AndroidEmulatorEnvironment();
        genymotionEmulatorEnvironment = new GenymotionEmulatorEnvironment();
        localhostEnvironment = new LocalhostEnvironment();
    }

    /**
     * Must run after initEnvironments, because it adds the environment fields and would otherwise
     * add nulls.
     */
    private void initEnvironmentsList() {
        environmentsList = new ArrayList<>();
        environmentsList.add(prodEnvironment);
        environmentsList.add(stageProdEnvironment);
        environmentsList.add(testEnvironment);
        environmentsList.add(furyTestEnvironment);
        environmentsList.add(androidEmulatorEnvironment);
        environmentsList.add(genymotionEmulatorEnvironment);
        environmentsList.add(localhostEnvironment);
    }

    /**
     * When nothing has been selected, the environments and the list are rebuilt before
     * prodEnvironment becomes current.
     */
    private NetworkEnvironment getCurrentEnvironment() {
        if (currentEnvironment == null) {
            init();
            currentEnvironment = prodEnvironment;
        }
        return currentEnvironment;
    }

    /**
     * Synchronizing on the class ensures that threads racing on the first call get the same single
     * instance.
     */
    public static synchronized NetworkEnvironmentRepository getInstance() {
        if (instance == null) {
            instance = new NetworkEnvironmentRepository();
        }
        return instance;
    }

    private void init() {
        initEnvironments();
        initEnvironmentsList();
    }

    public String getCurrentEnvironmentUrl() {
        return getCurrentEnvironment().getEnvironmentUrl();
    }

    public List<NetworkEnvironment> getEnvironmentsList() {
        // The list is rebuilt when it is null or empty, so callers never receive an empty list.
        if (environmentsList == null || environmentsList.isEmpty())
            init();
        return environmentsList;
    }

    /**
     * The position must be from 0 to 6: 4 selects AndroidEmulatorEnvironment, and any other value
     * makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public void setCurrentEnvironment(final int position) {
        currentEnvironment = getEnvironmentsList().get(position);
    }
}
