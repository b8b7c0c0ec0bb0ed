// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): the Google basic consents handed to onGoogleBasicConsentChange.
package com.inmobi.cmp.core.model.gbc;

import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue;

public final class GoogleBasicConsents {
    private final GBCConsentValue adStorage;

    public GoogleBasicConsents(GBCConsentValue adStorage) {
        this.adStorage = adStorage;
    }

    public GBCConsentValue getAdStorage() {
        return adStorage;
    }
}
