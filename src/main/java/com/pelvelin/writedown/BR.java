/*
 * Fixed integer ids for bindable properties; DataBinderMapperImpl maps them back to names.
 */
package com.pelvelin.writedown;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int pos = 2;
}
