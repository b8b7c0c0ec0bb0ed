// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): the consent UI's display state, handed to onCMPUIStatusChanged.
package com.inmobi.cmp.model;

import com.inmobi.cmp.core.cmpapi.status.DisplayStatus;

public final class DisplayInfo {
    private final DisplayStatus displayStatus;

    /**
     * Only the status is kept here; the message, regulation and gbcShown arguments are dropped,
     * unlike the SDK's DisplayInfo, which carries them.
     */
    public DisplayInfo(DisplayStatus displayStatus, String displayMessage, Regulations regulationShown, boolean gbcShown) {
        this.displayStatus = displayStatus;
    }

    public DisplayStatus getDisplayStatus() {
        return displayStatus;
    }
}
