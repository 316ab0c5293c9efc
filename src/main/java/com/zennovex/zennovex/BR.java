/*
 * Integer ids for binding variables, numbered from 0 with _all.
 */
package com.zennovex.zennovex;

public class BR {
  public static final int _all = 0;
  public static final int clickListener = 1;
  public static final int loyaltyVm = 2;
  public static final int vm = 3;
}
