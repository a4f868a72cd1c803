package com.tornelia.tk365.app.network.interceptor.logging;

class I {
  /**
   * Static-only holder. The constructor throws, so even a subclass cannot be instantiated.
   */
  protected I() {
    throw new UnsupportedOperationException();
  }

  static void log(int priority, String tag, String message) {
    // Irrespective of the priority, we should use the associated logger
    java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
    // 4 is the INFO priority; everything else is logged as a warning
    if (priority != 4) {
      logger.log(java.util.logging.Level.WARNING, message);
    } else {
      logger.log(java.util.logging.Level.INFO, message);
    }
  }
}
