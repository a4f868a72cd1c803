/*
 * Gives each bindable name used by layouts a fixed int id from 0 (_all) to 10 (bean), which
 * DataBinderMapperImpl's InnerBrLookup maps back to the same strings.
 */
package com.tornelia.tk365;

public class BR {
  public static final int _all = 0;

  public static final int amoyNoticContent = 1;

  public static final int phoneTitle = 2;

  public static final int isPassword = 3;

  public static final int addressTitle = 4;

  public static final int lhNum = 5;

  public static final int lsNum = 6;

  public static final int lsgsNum = 7;

  public static final int click = 8;

  public static final int currentWordCount = 9;

  public static final int bean = 10;
}
