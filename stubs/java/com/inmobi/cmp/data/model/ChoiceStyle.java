// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): the consent UI's style (the stand-in's plain dialog has none).
package com.inmobi.cmp.data.model;

public final class ChoiceStyle {
    private ChoiceStyle() {
    }

    public static final class Builder {
        public ChoiceStyle build() {
            return new ChoiceStyle();
        }
    }
}
