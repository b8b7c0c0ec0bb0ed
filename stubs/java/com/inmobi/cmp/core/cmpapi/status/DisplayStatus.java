// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): whether the consent UI shows.
package com.inmobi.cmp.core.cmpapi.status;

public enum DisplayStatus {
    VISIBLE,
    HIDDEN,
    DISMISSED
}
