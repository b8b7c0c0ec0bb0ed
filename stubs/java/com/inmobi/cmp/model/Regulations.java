// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): the regulation a consent screen was shown for.
package com.inmobi.cmp.model;

public enum Regulations {
    NA,
    MSPA
}
