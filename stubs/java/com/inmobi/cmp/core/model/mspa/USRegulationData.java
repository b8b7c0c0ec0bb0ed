// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): a callback argument whose content the app does not read.
package com.inmobi.cmp.core.model.mspa;

public final class USRegulationData {
}
