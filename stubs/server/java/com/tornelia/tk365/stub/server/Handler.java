// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

/**
 * One endpoint of the backend stand-in. The returned object is the envelope's data (serialized by
 * Gson; null is allowed); a {@link Raw} is sent as it is. Throw {@link ApiError} for a failure
 * answer.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Request req) throws Exception;

    /** A non-JSON answer (an image, a page). */
    final class Raw {
        public final String contentType;
        public final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }
}
