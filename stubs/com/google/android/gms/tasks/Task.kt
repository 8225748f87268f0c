// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks API), written from the
// app's callers. A task completes once, with a result or an exception; listeners run on the main
// thread, posted after completion, as with the real API's default executor.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

class Task<TResult> {
    private var complete = false
    private var result: TResult? = null
    private var exception: Exception? = null
    private val pending = mutableListOf<() -> Unit>()

    val isComplete: Boolean get() = complete
    val isSuccessful: Boolean get() = complete && exception == null

    fun getException(): Exception? = exception

    @Suppress("UNCHECKED_CAST")
    fun getResult(): TResult {
        check(complete) { "Task is not yet complete" }
        exception?.let { throw RuntimeException(it) }
        return result as TResult
    }

    /** Completes the task; listeners already added are posted to the main thread. */
    fun setResult(value: TResult) = finish(value, null)

    fun setException(e: Exception) = finish(null, e)

    private fun finish(value: TResult?, e: Exception?) {
        check(!complete) { "Task is already complete" }
        result = value
        exception = e
        complete = true
        pending.forEach { post(it) }
        pending.clear()
    }

    private fun whenComplete(action: () -> Unit): Task<TResult> {
        if (complete) post(action) else pending.add(action)
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<TResult>): Task<TResult> =
        whenComplete { if (isSuccessful) listener.onSuccess(getResult()) }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> =
        whenComplete { exception?.let { listener.onFailure(it) } }

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> =
        whenComplete { listener.onComplete(this) }

    /** The listener is dropped once the activity is destroyed. */
    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<TResult>): Task<TResult> =
        whenComplete { if (!activity.isDestroyed) listener.onComplete(this) }

    companion object {
        private fun post(action: () -> Unit) {
            Handler(Looper.getMainLooper()).post(action)
        }

        fun <T> forResult(value: T): Task<T> = Task<T>().apply { setResult(value) }
        fun <T> forException(e: Exception): Task<T> = Task<T>().apply { setException(e) }
    }
}
