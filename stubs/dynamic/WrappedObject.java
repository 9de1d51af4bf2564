// Stand-in for Play services' IObjectWrapper as the map SDK's binder layer names it: the same
// handle as IObjectWrapper, one that crosses a binder. Stub.asInterface gives the object behind a binder.
package dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrappedObject extends IInterface, IObjectWrapper {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends ipc.BinderStub implements WrappedObject {
        protected Stub() {
            super(DESCRIPTOR);
        }

        /** The local handle behind the binder, or a proxy to a remote one; null for null. */
        public static WrappedObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof WrappedObject ? (WrappedObject) local : new Proxy(binder);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            return false;
        }
    }

    final class Proxy extends proxy.BaseProxy implements WrappedObject {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 1);
        }
    }
}
