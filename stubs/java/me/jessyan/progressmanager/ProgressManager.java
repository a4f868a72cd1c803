// Stand-in for ProgressManager (me.jessyan.progressmanager): reports download progress of
// responses whose URL has listeners, through an interceptor added to the OkHttp client.
package me.jessyan.progressmanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {
    private static volatile ProgressManager sInstance;
    private final Map<String, List<ProgressListener>> mResponseListeners = new ConcurrentHashMap<>();
    private final AtomicLong mLastId = new AtomicLong();
    private final Interceptor mInterceptor = chain -> wrapResponseBody(chain.proceed(chain.request()));

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (!builder.networkInterceptors().contains(mInterceptor)) {
            builder.addNetworkInterceptor(mInterceptor);
        }
        return builder;
    }

    public void addResponseListener(String url, ProgressListener listener) {
        List<ProgressListener> listeners = mResponseListeners.get(key(url));
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            mResponseListeners.put(key(url), listeners);
        }
        listeners.add(listener);
    }

    /** Tells the URL's listeners that a transfer failed outside the response body. */
    public void notifyOnErorr(String url, Exception e) {
        List<ProgressListener> listeners = mResponseListeners.get(key(url));
        if (listeners != null) {
            for (ProgressListener listener : listeners) {
                listener.onError(-1, e);
            }
        }
    }

    private static String key(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed != null ? parsed.toString() : String.valueOf(url);
    }

    /**
     * Only response bodies are wrapped here; the library also wraps request bodies to report
     * upload progress to listeners added with addRequestListener.
     */
    private Response wrapResponseBody(Response response) {
        List<ProgressListener> listeners = mResponseListeners.get(response.request().url().toString());
        if (listeners == null || listeners.isEmpty() || response.body() == null) {
            return response;
        }
        long id = Math.max(System.nanoTime(), mLastId.get() + 1);
        mLastId.set(id);
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listeners, new ProgressInfo(id)))
                .build();
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody mDelegate;
        private final List<ProgressListener> mListeners;
        private final ProgressInfo mInfo;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners, ProgressInfo info) {
            this.mDelegate = delegate;
            this.mListeners = listeners;
            this.mInfo = info;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() {
            return mDelegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (mSource == null) {
                mSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                    private long total;
                    private int lastPercent = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read;
                        try {
                            read = super.read(sink, byteCount);
                        } catch (IOException e) {
                            for (ProgressListener listener : mListeners) {
                                listener.onError(mInfo.getId(), e);
                            }
                            throw e;
                        }
                        long length = contentLength();
                        boolean finish = read == -1;
                        if (!finish) {
                            total += read;
                            finish = length > 0 && total >= length;
                        }
                        if (mInfo.isFinish()) {
                            return read;
                        }
                        mInfo.update(total, length, finish);
                        int percent = mInfo.getPercent();
                        // Progress is reported whenever the whole percent changes, and once on
                        // finish; the ProgressManager library instead spaces its reports by a
                        // refresh interval.
                        if (finish || percent != lastPercent) {
                            lastPercent = percent;
                            // Listeners are called on the thread reading the body, unlike the
                            // library, which posts them to the main thread.
                            for (ProgressListener listener : mListeners) {
                                listener.onProgress(mInfo);
                            }
                        }
                        return read;
                    }
                });
            }
            return mSource;
        }
    }
}
