// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): a Google basic consent value.
package com.inmobi.cmp.core.model.portalconfig;

public enum GBCConsentValue {
    GRANTED,
    DENIED
}
