/*
 * Lazily supplies one of three objects built by static factories on an AccessControlActivity:
 * index 0 the result of createServiceStore, 1 of createUiStore, anything else of createMenu.
 */
package com.pelmelio.ui.mine;

import kotlin.jvm.functions.Function0;

public final class AccessControlSupplier implements Function0 {
    public final int index;
    public final AccessControlActivity activity;

    public AccessControlSupplier(AccessControlActivity accessControlActivity, int i) {
        this.index = i;
        this.activity = accessControlActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AccessControlActivity.createServiceStore(this.activity);
            case 1:
                return AccessControlActivity.createUiStore(this.activity);
            // Index 2, any larger value and any negative value all build the menu.
            default:
                return AccessControlActivity.createMenu(this.activity);
        }
    }
}
