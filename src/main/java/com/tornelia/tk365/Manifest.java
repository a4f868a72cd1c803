/*
 * Exposes one custom permission name, JPUSH_MESSAGE, as a string constant.
 */
package com.tornelia.tk365;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.tornelia.tk365.permission.JPUSH_MESSAGE";
  }
}
