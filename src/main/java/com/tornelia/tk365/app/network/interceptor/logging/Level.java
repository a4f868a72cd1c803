/*
 * Four verbosity settings, declared in increasing order from NONE to BODY.
 */
package com.tornelia.tk365.app.network.interceptor.logging;

public enum Level {
  NONE,
  BASIC,
  HEADERS,
  BODY
}
