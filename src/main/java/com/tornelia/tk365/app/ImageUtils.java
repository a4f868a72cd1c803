/*
 * Loads server pictures off the main thread and shows them in an ImageView. setImage64 records the
 * path each view wants and shows the placeholder. A pool task then tries the database cache, and
 * otherwise downloads, reverses and stores the text. It decodes the bitmap and posts back to the
 * main thread. There the view is updated only if it still wants that path and its activity is
 * alive. The OkHttp client is built once and shared; the DAO is looked up again on each cache
 * call.
 */
package com.tornelia.tk365.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.green_dao.ImageDecryptionBeanDao;
import com.tornelia.tk365.mvp.model.bean.ImageDecryptionBean;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Pictures served as "encrypted" paths: the server answers with the picture's Base64 text
 * reversed. The text is reversed back, Base64-decoded and shown. Decoded pictures are kept in the
 * ImageDecryptionBean table (MainActivity empties it at each start); a full-size picture is also
 * kept as a data URI in SPUtils under its path, where the picture download reads it.
 */
public final class ImageUtils {
    /**
     * Three worker threads, so at most three pictures download or decode at once; further tasks
     * wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    /**
     * Results are posted through this handler so that the view and SHOWING are touched only on the
     * main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The path each view is to show now (touched on the main thread only). */
    private static final Map<ImageView, String> SHOWING = new WeakHashMap<>();
    /**
     * Built lazily by client() under that method's lock.
     */
    private static OkHttpClient client;

    private ImageUtils() {
    }

    /**
     * Shows the picture at encryptPath in imageView; placeholder while it loads, error if it
     * fails. isThumbnail: a small picture of a list (not kept for download).
     */
    public static void setImage64(Activity activity, Context context, ImageView imageView, String encryptPath,
                                  int placeholder, int error, boolean isThumbnail) {
        if (imageView == null) {
            return;
        }
        // Recorded before the early return. A view switched to an empty path therefore drops a
        // late result for its old path, because the paths no longer match.
        SHOWING.put(imageView, encryptPath);
        // An empty or null path shows the error resource at once and starts no task.
        if (TextUtils.isEmpty(encryptPath)) {
            imageView.setImageResource(error);
            return;
        }
        imageView.setImageResource(placeholder);
        // Runs on a pool thread. The activity, context and view stay referenced until this task
        // and its posted runnable finish.
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                String base64 = cached(encryptPath);
                // On a cache miss the picture is downloaded. Only a non-null answer is stored, so
                // a failed download is tried again the next time the picture is shown.
                if (base64 == null) {
                    base64 = download(context, encryptPath);
                    if (base64 != null) {
                        store(encryptPath, base64);
                    }
                }
                if (base64 != null) {
                    // Base64.decode throws IllegalArgumentException on malformed text; the catch
                    // below turns that into the error picture.
                    byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                    // decodeByteArray returns null for bytes that are not a picture, which also
                    // ends in the error picture.
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // Only full-size pictures that decoded successfully are written to SPUtils,
                    // keyed by the same path.
                    if (bitmap != null && !isThumbnail) {
                        SPUtils.getInstance().put(encryptPath, "data:image/jpg;base64," + base64);
                    }
                }
            } catch (Exception e) {
                // Every failure, including a bad URL or an I/O error, leaves bitmap null.
                e.printStackTrace();
            }
            final Bitmap result = bitmap;
            MAIN.post(() -> {
                // A null activity skips this check, so the view is still updated when the caller
                // passes no activity.
                if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                    return;
                }
                // A recycled row may show another picture by now.
                if (!encryptPath.equals(SHOWING.get(imageView))) {
                    return;
                }
                // A null result covers an empty, failed or undecodable download alike.
                if (result != null) {
                    imageView.setImageBitmap(result);
                } else {
                    imageView.setImageResource(error);
                }
            });
        });
    }

    /** Shows a drawable or mipmap resource. */
    public static void setImageByInt(Context context, ImageView imageView, int resId) {
        // Unlike setImage64, there is no null check, placeholder or error resource here.
        Glide.with(context).load(resId).into(imageView);
    }

    /** The picture's Base64 text: the server's answer, reversed. */
    private static String download(Context context, String url) throws Exception {
        // A plain GET of the path itself, so encryptPath must be a full URL. A malformed one makes
        // url() throw, which ends in the error picture.
        Request request = new Request.Builder().url(url).get().build();
        // try-with-resources closes the response, and releases its connection, on every return
        // path.
        try (Response response = client().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // Trimmed before reversing, so trailing whitespace never ends up at the front of the
            // reversed text.
            String text = response.body().string().trim();
            if (text.isEmpty()) {
                return null;
            }
            // Example: a body of " =gYh\n" trims to "=gYh" and reverses to "hYg=".
            return new StringBuilder(text).reverse().toString();
        }
    }

    /**
     * Synchronized because several pool threads may call it at once; only the first caller builds
     * the client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            BaseApplication app = BaseApplication.getInstance();
            // Prefers the application's client when there is one, so these downloads go through
            // its configuration. Otherwise a default OkHttpClient is used.
            client = app != null && app.getOkHttpClient() != null ? app.getOkHttpClient() : new OkHttpClient();
        }
        return client;
    }

    /**
     * Returns null until BaseApplication has an instance with a DAO session; cached() and store()
     * then skip the database.
     */
    private static ImageDecryptionBeanDao dao() {
        BaseApplication app = BaseApplication.getInstance();
        return app != null && app.getDaoSession() != null ? app.getDaoSession().getImageDecryptionBeanDao() : null;
    }

    private static String cached(String url) {
        ImageDecryptionBeanDao dao = dao();
        if (dao == null) {
            return null;
        }
        // Rows are matched by exact path, and limit(1) takes a single row even if several share
        // the path.
        List<ImageDecryptionBean> list = dao.queryBuilder()
                .where(ImageDecryptionBeanDao.Properties.Url.eq(url)).limit(1).list();
        return list.isEmpty() ? null : list.get(0).getBase64Img();
    }

    private static void store(String url, String base64) {
        ImageDecryptionBeanDao dao = dao();
        if (dao != null) {
            // The id is left null so that the database assigns it.
            dao.insertOrReplace(new ImageDecryptionBean(null, url, base64));
        }
    }
}
