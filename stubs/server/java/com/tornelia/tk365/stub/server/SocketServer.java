// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One WebSocket endpoint of the stand-in (the chat socket or the lottery socket) on its own
 * loopback port. Areas add a {@link Listener}; messages are handled under the store's lock.
 * conn.getResourceDescriptor() gives the path the client opened (e.g. "/app/websocket/12").
 */
public class SocketServer extends WebSocketServer {

    /** What an area does with the socket's traffic. */
    public interface Listener {
        default void onOpen(SocketServer server, WebSocket conn) {
        }

        void onMessage(SocketServer server, WebSocket conn, String message);

        default void onClose(SocketServer server, WebSocket conn) {
        }
    }

    private final String pathPrefix;
    private final Store store;
    private final List<Listener> listeners = new ArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);

    SocketServer(String pathPrefix, Store store, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.pathPrefix = pathPrefix;
        this.store = store;
        setReuseAddr(true);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Sends the text to every open connection. */
    public void broadcastText(String text) {
        broadcast(text);
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("socket " + pathPrefix + " did not start");
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().startsWith(pathPrefix)) {
            conn.close(1008, "unknown path");
            return;
        }
        System.out.println("[stub-server] socket open " + handshake.getResourceDescriptor());
        synchronized (store) {
            for (Listener l : listeners) {
                l.onOpen(this, conn);
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (store) {
            for (Listener l : listeners) {
                l.onMessage(this, conn, message);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (store) {
            for (Listener l : listeners) {
                l.onClose(this, conn);
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stub-server] socket " + pathPrefix + " error: " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
