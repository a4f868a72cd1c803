// Stand-in for RxCache (io.rx_cache2): cache providers over Observables, kept in memory. A provider
// interface's method takes the loader Observable first (then optional keys) and returns an
// Observable: the loader's value is stored under the method and keys; when the loader fails, the
// stored value is served instead if useExpiredDataIfLoaderNotAvailable(true) was set.
package io.rx_cache2.internal;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;

public final class RxCache {
    private final boolean mUseExpiredDataIfLoaderNotAvailable;
    private final File mCacheDirectory;
    /**
     * Entries live only in memory here and are lost with the process; RxCache also writes them to
     * the persistence directory.
     */
    private final Map<String, Object> mMemory = new ConcurrentHashMap<>();

    private RxCache(Builder builder, File cacheDirectory) {
        this.mUseExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
        this.mCacheDirectory = cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (args == null || args.length == 0 || !(args[0] instanceof Observable)) {
                throw new IllegalArgumentException(method.getName() + " needs the loader Observable as its first argument");
            }
            final String key = method.getName() + Arrays.toString(Arrays.copyOfRange(args, 1, args.length));
            Observable<Object> loader = (Observable<Object>) args[0];
            // Always subscribes to the loader; RxCache returns a stored, unexpired value without
            // calling it, and honours lifetime annotations, which are ignored here.
            return loader
                    .doOnNext(value -> mMemory.put(key, value))
                    .onErrorResumeNext((Throwable e) -> {
                        Object cached = mMemory.get(key);
                        if (mUseExpiredDataIfLoaderNotAvailable && cached != null) {
                            return Observable.just(cached);
                        }
                        return Observable.error(e);
                    });
        });
    }

    public void evictAll() {
        mMemory.clear();
    }

    public File getCacheDirectory() {
        return mCacheDirectory;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache persistence(File cacheDirectory) {
            return new RxCache(this, cacheDirectory);
        }
    }
}
