// Stands in for the push SDK's missing ModuleTask (outside code that can't be had): a manager's task, run on the caller's thread or on the ThreadPool with a callback on the main thread.
package com.wellevik.tasks;

import android.os.Handler;
import android.os.Looper;

import com.wellevik.Callback;
import com.wellevik.ModuleManager;
import com.wellevik.ResultCallback;
import com.wellevik.ThreadPool;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.exceptions.WelleVikError;

import java.util.concurrent.locks.ReentrantLock;

public abstract class ModuleTask<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ModuleManager mManager;
    private ReentrantLock mLock;
    private T mResult;
    private Throwable mFailure;
    private boolean mCancelled;

    public ModuleTask(ModuleManager manager) {
        mManager = manager;
    }

    public ModuleTask<T> withLock(ReentrantLock lock) {
        mLock = lock;
        return this;
    }

    protected abstract void onExecute(ModuleManager manager);

    /** Runs the task here; the result is null when the task failed before setting one. */
    public T execute() {
        if (mLock != null) {
            mLock.lock();
        }
        try {
            onExecute(mManager);
        } catch (RuntimeException e) {
            failTask(e);
        } finally {
            if (mLock != null) {
                mLock.unlock();
            }
        }
        return mResult;
    }

    public void execute(final Callback callback) {
        ThreadPool.getExecutorService().execute(() -> {
            execute();
            MAIN.post(() -> {
                if (mFailure == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(getError());
                }
            });
        });
    }

    public void execute(final ResultCallback<T> callback) {
        ThreadPool.getExecutorService().execute(() -> {
            final T result = execute();
            MAIN.post(() -> {
                if (mFailure == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(getError());
                }
            });
        });
    }

    protected void setResult(T result) {
        mResult = result;
    }

    protected void failTask(String reason) {
        failTask(new WelleVikError(reason));
    }

    protected void failTask(Throwable reason) {
        mFailure = reason;
        Logger.log(Tag.GENERAL, getClass().getSimpleName() + " failed.", reason);
    }

    protected void cancelTask(String reason) {
        mCancelled = true;
        Logger.i(Tag.GENERAL, getClass().getSimpleName() + " cancelled: " + reason);
    }

    public boolean isSuccessful() {
        return mFailure == null && !mCancelled;
    }

    public Throwable getFailureReason() {
        return mFailure;
    }

    private WelleVikError getError() {
        if (mFailure instanceof WelleVikError) {
            return (WelleVikError) mFailure;
        }
        WelleVikError error = new WelleVikError(String.valueOf(mFailure.getMessage()));
        error.initCause(mFailure);
        return error;
    }
}
