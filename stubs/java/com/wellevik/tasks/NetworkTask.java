// Stands in for the push SDK's missing NetworkTask (outside code that can't be had): a call to the SDK's server, which ends SUCCEEDED or FAILED with its reason.
package com.wellevik.tasks;

import com.wellevik.WelleVikController;
import com.wellevik.exceptions.PmaDeviceDeletedError;
import com.wellevik.exceptions.PmaNetworkError;
import com.wellevik.exceptions.WelleVikError;
import com.wellevik.network.NetworkManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class NetworkTask<T> {
    public enum Status { SUCCEEDED, FAILED }

    private final WelleVikController mController;
    private Status mStatus;
    private WelleVikError mFailure;

    protected NetworkTask(WelleVikController controller) {
        mController = controller;
    }

    protected WelleVikController getController() {
        return mController;
    }

    protected abstract T onExecute(NetworkManager networkManager);

    public T execute() {
        try {
            T result = onExecute(mController.getNetworkManager());
            mStatus = Status.SUCCEEDED;
            return result;
        } catch (RuntimeException e) {
            mStatus = Status.FAILED;
            mFailure = e instanceof WelleVikError ? (WelleVikError) e : new PmaNetworkError(e.toString());
            return null;
        }
    }

    public Status getStatus() {
        return mStatus;
    }

    public WelleVikError getFailureReason() {
        return mFailure;
    }

    /** The reply's body; a 404 means the server no longer knows the device. */
    public static <R> R send(Call<R> call) {
        Response<R> response;
        try {
            response = call.execute();
        } catch (IOException | RuntimeException e) {
            throw new PmaNetworkError("Call to [" + call.request().url() + "] failed: " + e);
        }
        if (response.code() == 404) {
            throw new PmaDeviceDeletedError("The server does not know this device.");
        }
        if (!response.isSuccessful()) {
            throw new PmaNetworkError("Call to [" + call.request().url() + "] answered " + response.code() + ".");
        }
        return response.body();
    }
}
