// Stand-in for the AT Internet analytics tag SDK (no registry here serves it): the tag's settings;
// page tags are sent through ATParams.
package com.atinternet.tag;

import android.content.Context;

public final class ATTag {
    private String logDomain;
    private boolean https;
    private boolean debug;

    /**
     * Ignores every argument, unlike the real init, which configures the tag from them.
     */
    public static ATTag init(Context context, String subdomain, String siteId, String subsite) {
        return new ATTag();
    }

    public void setLogDomain(String logDomain) {
        this.logDomain = logDomain;
    }

    public void setModeHttps(boolean https) {
        this.https = https;
    }

    public void setModeDebug(boolean debug) {
        this.debug = debug;
    }
}
