/*
 * Handles clicks for the chip: action 0 is the chip text and any other action is the torch button.
 * Both paths start at the chip's actionableListener and cast it, and objects reached from it, to
 * concrete types, so another implementation causes a ClassCastException. The torch path flips the
 * button's selected state and, separately, the scanner view's torchOn flag, then informs the
 * scanner and the behaviour listener.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.view.View;

import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour;
import com.quanerex.android.scanner.base.ui.ScannerListener;
import com.quanerex.android.scanner.base.ui.ScannerView;
import com.quanerex.android.scanner.base.ui.ScannerViewCallback;

/**
 * Handles clicks on the chip text (action 0) and on the torch button (any other action).
 */
public final class ChipClickListener implements View.OnClickListener {
    public final int action;
    public final ActionableChipView chip;

    public ChipClickListener(ActionableChipView chip, int action) {
        this.action = action;
        this.chip = chip;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                // Any null along listener, frame callback or scanner listener ends the click
                // silently.
                ActionableListener listener = chip.actionableListener;
                if (listener != null) {
                    StyleableFrameView frame = ((ChipActionListener) listener).frame;
                    ScannerCallback callback = frame.getCallback();
                    if (callback != null) {
                        ScannerView scannerView = ((ScannerViewCallback) callback).scannerView;
                        ScannerListener scannerListener = scannerView.scannerListener;
                        if (scannerListener != null) {
                            ((ScannerBehaviour.BehaviourListener) scannerListener).onChipClick();
                        }
                    }
                }
                break;
            default:
                ActionableListener listener2 = chip.actionableListener;
                if (listener2 != null) {
                    // Torch clicks are ignored while a torch hide animation is running.
                    if (!chip.torchAnimating) {
                        StyleableFrameView frame = ((ChipActionListener) listener2).frame;
                        ActionableChipView chipView = frame.chipView;
                        if (chipView != null) {
                            // The next state comes from the button's selected state, and
                            // frame.torchState and the button are updated from it.
                            boolean shouldTorchBeOn = !chipView.torchButton.isSelected();
                            // 1 while the torch is being turned on, 0 otherwise
                            frame.torchState = shouldTorchBeOn ? 1 : 0;
                            chipView.setTorchSelected(shouldTorchBeOn);
                            ScannerCallback callback = frame.getCallback();
                            if (callback != null) {
                                ScannerView scannerView = ((ScannerViewCallback) callback).scannerView;
                                // torchOn is flipped from its own stored value, not from the
                                // button, so the two agree only when they start in sync; for
                                // example, both false become both true. The scanner is told before
                                // the field is stored.
                                boolean torchOn = !scannerView.torchOn;
                                scannerView.scanner.setTorchEnabled(torchOn);
                                scannerView.torchOn = torchOn;
                                ScannerListener scannerListener = scannerView.scannerListener;
                                if (scannerListener != null) {
                                    ((ScannerBehaviour.BehaviourListener) scannerListener).onTorchChanged(torchOn);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
