// Stand-in for the Maps SDK's reply helper: reads a wrapped object out of a reply and recycles it.
package support;

import android.os.Parcel;

import dynamic.WrappedObject;

public final class ReplyReader {
    public static WrappedObject readObjectWrapper(Parcel reply) {
        WrappedObject wrapped = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }
}
