/*
 * Holds the adapters library's single property id, 0, which stands for all properties.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Property ids of the data-binding adapters library, as the data-binding compiler writes them into
 * the app: the library declares none besides _all.
 */
public class BR {
  public static final int _all = 0;
}
