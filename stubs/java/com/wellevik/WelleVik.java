// Stands in for the push SDK's missing WelleVik facade (outside code that can't be had): static access to the controller's managers.
package com.wellevik;

import com.wellevik.sync.SyncManager;

public final class WelleVik {
    private WelleVik() {
    }

    public static SyncManager getSyncManager() {
        return WelleVikController.getInstance().getSyncManager();
    }
}
