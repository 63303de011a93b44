/*
 * Lists the Signal entries a manager treats as enabled, keeping Signal.getEntries order. The axis
 * chooses which flag of each FeatureConfig is read. Axis 0 reads primary(), axis 1 reads
 * tertiary(), and any other value reads optional(), where null counts as off. A signal whose flag
 * is off still passes when manager.isSampled is true, and a null config always excludes it.
 */
package com.quanerex.android.app_monitoring.setup.features.featureManager;

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class EnabledSignalsProvider implements Function0 {
        public final AbstractFeatureManager manager;
        /**
         * Fixed at construction; values other than 0 and 1 reach the optional() loop after the
         * switch.
         */
        public final int axis;

        public EnabledSignalsProvider(AbstractFeatureManager featureManager, int n) {
            this.manager = featureManager;
            this.axis = n;
        }

        @Override
        public Object invoke() {
            int i = this.axis;
            AbstractFeatureManager manager = this.manager;
            switch (i) {
                case 0:
                    Iterable entries = Signal.getEntries();
                    ArrayList destination = new ArrayList();
                    for (Object element : entries) {
                        Signal signal = (Signal) element;
                        boolean enabled = false;
                        FeatureConfig featureConfig = manager.configFor(signal);
                        // isSampled is consulted only when the primary flag is off. For example,
                        // primary off with sampling and sampler both on still adds the signal.
                        if (featureConfig != null && (featureConfig.primary().isEnabled() || manager.isSampled(featureConfig))) {
                            enabled = true;
                        }
                        if (!enabled) continue;
                        destination.add(element);
                    }
                    return destination;
                case 1:
                    Iterable entries2 = Signal.getEntries();
                    ArrayList destination2 = new ArrayList();
                    for (Object element : entries2) {
                        Signal signal = (Signal) element;
                        boolean enabled = false;
                        FeatureConfig featureConfig = manager.configFor(signal);
                        if (featureConfig != null && (featureConfig.tertiary().isEnabled() || manager.isSampled(featureConfig))) {
                            enabled = true;
                        }
                        if (!enabled) continue;
                        destination2.add(element);
                    }
                    return destination2;
            }
            // Reached for any axis besides 0 and 1, such as 2 from tertiarySignals.
            Iterable entries3 = Signal.getEntries();
            ArrayList destination3 = new ArrayList();
            for (Object element : entries3) {
                Signal signal = (Signal) element;
                AMFlags flags;
                boolean enabled = false;
                FeatureConfig featureConfig = manager.configFor(signal);
                // A null optional() result counts as off, so only sampling can include the signal.
                if (featureConfig != null && (((flags = featureConfig.optional()) != null ? flags.isEnabled() : false) || manager.isSampled(featureConfig))) {
                    enabled = true;
                }
                if (!enabled) continue;
                destination3.add(element);
            }
            return destination3;
        }
    }
