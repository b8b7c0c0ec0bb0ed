// Stand-in for the Google Mobile Ads SDK (no registry serves it here): the status handed to
// OnInitializationCompleteListener; the stand-in has no mediation adapters to report.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
