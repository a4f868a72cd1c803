package com.tornelia.tk365.app.network.interceptor.logging;

import okhttp3.internal.platform.Platform;

public interface Logger {
  void log(int priority, String tag, String message);

  /**
   * A {@link Logger} that writes to the current platform's log.
   */
  Logger DEFAULT = new Logger() {
    @Override public void log(int priority, String tag, String message) {
      // The tag is dropped. Only the priority and message reach the platform log, with no
      // throwable.
      Platform.get().log(priority, message, null);
    }
  };
}
