/*
 * Wraps a binder to the install referrer service; subclasses build request parcels stamped with
 * its descriptor and send them as transaction code 1.
 */
package installreferrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder proxy for calls to the Play install referrer service.
 */
public class InstallReferrerServiceBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected InstallReferrerServiceBase(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    protected final Parcel createRequestParcel() {
        Parcel result = Parcel.obtain();
        result.writeInterfaceToken(descriptor);
        return result;
    }

    /**
     * Recycles the request on every path; the reply is recycled if a runtime exception escapes,
     * including one readException rethrows from the service, and otherwise goes to the caller, who
     * must recycle it.
     */
    protected final Parcel transactAndRead(Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(1, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
