// Stand-in for Google Play services (com.google.android.gms.location): the Task the location
// stand-in returns. Its calls finish at once (they only ask LocationManager), so it is made
// complete, and each listener is posted to the main thread; an Activity-scoped listener is dropped
// once that Activity stops.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

class CompletedTask<TResult> extends Task<TResult> {
    private final TResult result;
    private final Exception exception;

    /** Succeeded with {@code result} if {@code exception} is null, else failed with it. */
    CompletedTask(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (exception != null) {
            ActivityScope scope = new ActivityScope(activity);
            activity.getApplication().registerActivityLifecycleCallbacks(scope);
            new Handler(Looper.getMainLooper()).post(() -> {
                activity.getApplication().unregisterActivityLifecycleCallbacks(scope);
                if (!scope.stopped) {
                    listener.onFailure(exception);
                }
            });
        }
        return this;
    }

    private static class ActivityScope implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        boolean stopped;

        ActivityScope(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityStopped(Activity stoppedActivity) {
            if (stoppedActivity == activity) {
                stopped = true;
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }
}
