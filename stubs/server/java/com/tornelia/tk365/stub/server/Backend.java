// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The backend stand-in: the app's HTTP API under /gallerynew/, the chat WebSocket
 * (/app/websocket/...) and the lottery WebSocket (/websocket/lottery), each on a loopback port.
 * Tests: {@code Backend b = Backend.start(); ... b.apiUrl() ... b.stop();}. Alone:
 * {@code mvn -B test-compile exec:exec@server} (prints the URLs).
 */
public class Backend {

    /** Every area that serves endpoints: one line each. */
    private static final List<Consumer<Backend>> AREAS = List.of(
            UserRoutes::register,
            ToolRoutes::register,
            GalleryRoutes::register,
            ChatRoutes::register,
            MarketRoutes::register,
            MainScreenRoutes::register,
            ArticleRoutes::register,
            DrawRoutes::register,
            AccountRoutes::register
    );

    public static final String API_PREFIX = "/gallerynew/";
    public static final String CHAT_PATH = "/app/websocket/";
    public static final String LOTTERY_PATH = "/websocket/lottery";

    private final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private SocketServer chat;
    private SocketServer lottery;

    /** Starts on free ports with the seed data. */
    public static Backend start() {
        return start(0);
    }

    /** Starts with the API on the given port (0: a free one); the sockets take free ports. */
    public static Backend start(int apiPort) {
        Backend b = new Backend();
        b.store.load(Store.readSeed());
        // the sockets exist before the areas register, so that they can add their listeners
        b.chat = new SocketServer(CHAT_PATH, b.store, 0);
        b.lottery = new SocketServer(LOTTERY_PATH, b.store, 0);
        for (Consumer<Backend> area : AREAS) {
            area.accept(b);
        }
        try {
            b.open(apiPort);
        } catch (IOException | InterruptedException e) {
            b.stop();
            throw new IllegalStateException("stand-in did not start", e);
        }
        return b;
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stub-server] port " + b.http.getAddress().getPort());
        System.out.println("[stub-server] API     " + b.apiUrl());
        System.out.println("[stub-server] chat    " + b.chatUrl());
        System.out.println("[stub-server] lottery " + b.lotteryUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }

    // ---- for areas ----

    /** Serves path (under the API base, e.g. "app/auth/login") with the handler, for any method. */
    public void route(String path, Handler handler) {
        routes.put(API_PREFIX + strip(path), handler);
    }

    /** Serves every path that starts with prefix (under the API base); the longest prefix wins. */
    public void routePrefix(String prefix, Handler handler) {
        prefixRoutes.put(API_PREFIX + strip(prefix), handler);
    }

    /** Serves an absolute path outside the API base (e.g. a maintenance JSON). */
    public void routeAbsolute(String absolutePath, Handler handler) {
        routes.put(absolutePath, handler);
    }

    public Store store() {
        return store;
    }

    /** The chat socket; add a SocketServer.Listener to handle its messages. */
    public SocketServer chat() {
        return chat;
    }

    public SocketServer lottery() {
        return lottery;
    }

    // ---- URLs (what the app's line preferences take) ----

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API_PREFIX;
    }

    public String chatUrl() {
        return "ws://127.0.0.1:" + chat.getPort() + CHAT_PATH;
    }

    public String lotteryUrl() {
        return "ws://127.0.0.1:" + lottery.getPort() + LOTTERY_PATH;
    }

    /** The URL at which an uploaded file is served. */
    public String fileUrl(int fileId) {
        return apiUrl() + "files/" + fileId;
    }

    /** The last SMS code issued for the phone (tests read it as a user reads the SMS). */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSmsCode(mobile);
        }
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        for (SocketServer s : new SocketServer[]{chat, lottery}) {
            if (s != null) {
                try {
                    s.stop(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    // ---- serving ----

    private void open(int apiPort) throws IOException, InterruptedException {
        routePrefix("files/", req -> {
            Request.Upload f = store.upload(Integer.parseInt(req.path.substring("files/".length())));
            if (f == null) {
                throw new ApiError(ApiError.NOT_FOUND, "文件不存在");
            }
            return new Handler.Raw(f.contentType == null ? "application/octet-stream" : f.contentType, f.data);
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", apiPort), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        chat.startAndWait();
        lottery.startAndWait();
    }

    private void serve(HttpExchange ex) throws IOException {
        String fullPath = ex.getRequestURI().getPath();
        String relPath = fullPath.startsWith(API_PREFIX) ? fullPath.substring(API_PREFIX.length()) : fullPath;
        Request req = new Request(this, ex.getRequestMethod(), relPath, store);
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        req.parseQuery(ex.getRequestURI().getRawQuery());
        req.parseBody(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());

        Handler handler = routes.get(fullPath);
        if (handler == null) {
            String best = null;
            for (String prefix : prefixRoutes.keySet()) {
                if (fullPath.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
            handler = best == null ? null : prefixRoutes.get(best);
        }
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        String logCode;
        if (handler == null) {
            status = 404;
            logCode = "no route";
            body = Json.error(ApiError.NOT_FOUND, "接口不存在").getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                Object result;
                synchronized (store) {
                    result = handler.handle(req);
                }
                if (result instanceof Handler.Raw) {
                    contentType = ((Handler.Raw) result).contentType;
                    body = ((Handler.Raw) result).body;
                } else {
                    body = Json.ok(result).getBytes(StandardCharsets.UTF_8);
                }
                logCode = String.valueOf(Json.SUCCESS);
            } catch (ApiError e) {
                logCode = e.code + " " + e.getMessage();
                body = Json.error(e.code, e.getMessage()).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace(System.out);
                status = 500;
                logCode = "500 " + e;
                body = Json.error(ApiError.FAIL, "服务器异常").getBytes(StandardCharsets.UTF_8);
            }
        }
        System.out.println("[stub-server] " + req.method + " " + fullPath + " -> " + logCode);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
