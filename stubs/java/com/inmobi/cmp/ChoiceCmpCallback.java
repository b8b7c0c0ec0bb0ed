// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): the
// callbacks the SDK hands the app.
package com.inmobi.cmp;

import com.inmobi.cmp.core.model.ACData;
import com.inmobi.cmp.core.model.GDPRData;
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents;
import com.inmobi.cmp.core.model.mspa.USRegulationData;
import com.inmobi.cmp.model.ActionButton;
import com.inmobi.cmp.model.ChoiceError;
import com.inmobi.cmp.model.DisplayInfo;
import com.inmobi.cmp.model.NonIABData;
import com.inmobi.cmp.model.PingReturn;

public interface ChoiceCmpCallback {
    void onActionButtonClicked(ActionButton actionButton);

    void onCCPAConsentGiven(String consentString);

    void onCMPUIStatusChanged(DisplayInfo status);

    void onCmpError(ChoiceError error);

    void onCmpLoaded(PingReturn info);

    void onGoogleBasicConsentChange(GoogleBasicConsents consents);

    void onGoogleVendorConsentGiven(ACData acData);

    void onIABVendorConsentGiven(GDPRData gdprData);

    void onNonIABVendorConsentGiven(NonIABData nonIABData);

    void onReceiveUSRegulationsConsent(USRegulationData usRegulationData);

    void onUserMovedToOtherState();
}
