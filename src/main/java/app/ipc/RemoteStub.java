/*
 * Server side that pairs with RemoteProxy. Incoming app-level calls must carry the descriptor
 * given at construction, and subclasses handle them by overriding onCustomTransact.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String token) {
        attachInterface(this, token);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, final Parcel data, final Parcel reply, int flags) throws RemoteException {
        if (code <= 0xFFFFFF) { // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder.
            // Throws SecurityException when the parcel does not start with this stub's descriptor,
            // as written by RemoteProxy.newRequest.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return onCustomTransact(code, data, reply);
    }

    /**
     * The default handles nothing, so returning false reports the code as unknown to Binder.
     */
    public boolean onCustomTransact(int code, final Parcel data, final Parcel reply) {
        return false;
    }
}
