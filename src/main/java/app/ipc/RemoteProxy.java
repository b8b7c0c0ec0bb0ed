/*
 * Client side of a Binder call. newRequest starts a parcel that carries the interface token, and
 * the caller then writes its arguments. transact sends the parcel and hands back the reply, which
 * the caller then owns and must recycle.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder remote;
    public final String token;

    public RemoteProxy(IBinder remoteObj, String debugDescriptor) {
        remote = remoteObj;
        token = debugDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transact(Parcel request, int code) throws RemoteException {
        // Flag 0 makes the call wait for the reply, and readException rethrows any exception the
        // remote side wrote into it. On a runtime failure the reply is recycled here before the
        // exception propagates.
        Parcel response = Parcel.obtain();
        try {
            remote.transact(code, request, response, 0);
            response.readException();
        } catch (RuntimeException rex) {
            response.recycle();
            throw rex;
        } finally {
            request.recycle();
        }
        return response;
    }

    /**
     * Call this first, before writing any arguments, so that the token sits at the start of the
     * parcel where the stub's enforceInterface expects it.
     */
    public final Parcel newRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        return data;
    }
}
