// Stand-in for Google Play services tasks (com.google.android.gms.tasks): the result of an
// asynchronous call; listeners run on the main thread. The location stand-in implements it.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    /** The listener is dropped once the activity stops. */
    public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);
}
