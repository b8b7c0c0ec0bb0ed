// Stand-in for the AT Internet analytics tag SDK (no registry here serves it): one page tag. Sending
// it reaches no analytics server here; it is dropped.
package com.atinternet.tag;

public final class ATParams {
    private String page;

    public void setPage(String page) {
        this.page = page;
    }

    public void xt_sendTag() {
    }
}
