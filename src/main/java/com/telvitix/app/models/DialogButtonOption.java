/*
 * Immutable pairing of a dialog button's label, its click listener and its ButtonType role. All
 * three are fixed at construction without any checks and are only read back through the getters.
 */
package com.telvitix.app.models;

import android.content.DialogInterface;

public
final
class DialogButtonOption {
    private final String name;
    private final DialogInterface.OnClickListener onClickListener;
    private final ButtonType buttonType;

    public DialogButtonOption(String name, DialogInterface.OnClickListener onClickListener, ButtonType buttonType) {
        this.name = name;
        this.onClickListener = onClickListener;
        this.buttonType = buttonType;
    }

    public final ButtonType getButtonType() {
        return buttonType;
    }

    public final String getName() {
        return name;
    }

    public final DialogInterface.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
