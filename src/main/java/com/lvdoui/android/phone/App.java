/*
 * Application class holding the process-wide instance, one background thread and a way to post
 * work to the main thread. onCreate stores the instance before setting up Hawk and the HTTP proxy,
 * and App.get() returns null until then.
 */
package com.lvdoui.android.phone;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpManager;
import server.ServerEndpoints;

public class App extends Application {
    /**
     * A single thread, so background jobs run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static App instance;

    public static App get() {
        return instance;
    }

    public static void executeInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Runs on the main thread. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this);
        HttpManager.Holder.INSTANCE.setProxy(ServerEndpoints.getProxy());
    }
}
