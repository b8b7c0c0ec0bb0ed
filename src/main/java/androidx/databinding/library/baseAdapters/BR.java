/*
 * Holds only id 0, the value that signals a change to every property.
 */
package androidx.databinding.library.baseAdapters;

/**
 * What the data-binding compiler writes into an app for the adapters library: its BR ids. The
 * library declares no bindable property, so only _all is here.
 */
public class BR {
  public static final int _all = 0;
}
