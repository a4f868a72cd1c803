// Stand-in for AndroidEventBus (org.simple.eventbus): delivers each posted event to the
// @Subscriber methods of the registered objects whose tag matches and whose parameter type
// accepts the event (primitive parameters accept the boxed value), on the thread the method asks for.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static volatile EventBus sDefaultBus;

    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
    }

    /** Registered subscriber -> its subscriber methods. */
    private final Map<Object, List<Subscription>> mSubscribers = new IdentityHashMap<>();
    private ExecutorService mAsyncExecutor;

    public static EventBus getDefault() {
        if (sDefaultBus == null) {
            synchronized (EventBus.class) {
                if (sDefaultBus == null) {
                    sDefaultBus = new EventBus();
                }
            }
        }
        return sDefaultBus;
    }

    /** Registering an object that is already registered does nothing. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscribers) {
            if (mSubscribers.containsKey(subscriber)) {
                return;
            }
            mSubscribers.put(subscriber, findSubscriptions(subscriber));
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            Log.e(TAG, "The event object is null");
            return;
        }
        List<Object[]> targets = new ArrayList<>();
        synchronized (mSubscribers) {
            for (Map.Entry<Object, List<Subscription>> entry : mSubscribers.entrySet()) {
                for (Subscription subscription : entry.getValue()) {
                    if (subscription.accepts(event, tag)) {
                        targets.add(new Object[]{entry.getKey(), subscription});
                    }
                }
            }
        }
        for (Object[] target : targets) {
            deliver(target[0], (Subscription) target[1], event);
        }
    }

    private void deliver(final Object subscriber, final Subscription subscription, final Object event) {
        switch (subscription.mode) {
            case POST:
                invoke(subscriber, subscription, event);
                break;
            case ASYNC:
                // Each async event may run on its own pool thread here, so deliveries can overlap;
                // AndroidEventBus hands async events to one background dispatcher thread, which
                // runs them one at a time in order.
                asyncExecutor().execute(() -> invoke(subscriber, subscription, event));
                break;
            case MAIN:
            default:
                // Already on the main thread, this stub calls the method at once; AndroidEventBus
                // always posts main-mode events to the main Handler, so the call runs later.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(subscriber, subscription, event);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> invoke(subscriber, subscription, event));
                }
                break;
        }
    }

    private void invoke(Object subscriber, Subscription subscription, Object event) {
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(subscriber)) {
                return; // unregistered while the event was on its way
            }
        }
        // A failing subscriber method throws back to the poster here; AndroidEventBus catches
        // invocation failures and only prints them.
        try {
            subscription.method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    private synchronized ExecutorService asyncExecutor() {
        if (mAsyncExecutor == null) {
            mAsyncExecutor = Executors.newCachedThreadPool();
        }
        return mAsyncExecutor;
    }

    private static List<Subscription> findSubscriptions(Object subscriber) {
        List<Subscription> subscriptions = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                Class<?> type = method.getParameterTypes()[0];
                String signature = method.getName() + "(" + type.getName() + ")" + annotation.tag();
                if (seen.contains(signature)) {
                    continue; // overridden in a subclass
                }
                seen.add(signature);
                method.setAccessible(true);
                Class<?> boxed = BOXES.get(type);
                subscriptions.add(new Subscription(method, boxed != null ? boxed : type, annotation.tag(), annotation.mode()));
            }
        }
        return subscriptions;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class Subscription {
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }

        boolean accepts(Object event, String postTag) {
            return tag.equals(postTag) && eventType.isInstance(event);
        }
    }
}
