/*
 * Receives a finished map snapshot from the remote map and hands the bitmap to the callback held
 * by SnapshotReadyCallbackWrapper. This stub must be that wrapper, or the cast throws.
 */
package maps.rpc;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.google.android.gms.maps.SnapshotReadyCallbackWrapper;
import dynamic.ObjectBox;
import dynamic.WrappedObject;
import ipc.BinderStub;
import ipc.ParcelUtils;

public abstract class SnapshotReadyCallbackStub extends BinderStub implements SnapshotReadyCallback {
   public SnapshotReadyCallbackStub() {
      super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1 && code != 2) {
         return false;
      } else {
         // Either way the bitmap goes to the wrapper's snapshot callback.
         Bitmap bitmap;
         // Code 1 carries the bitmap as a parcelable. Code 2 carries it as a binder to a wrapped
         // object, which ObjectBox.unwrap turns back into a Bitmap.
         if (code == 1) {
            bitmap = ParcelUtils.readParcelable(data, Bitmap.CREATOR);
         } else {
            bitmap = (Bitmap) ObjectBox.unwrap(WrappedObject.Stub.asInterface(data.readStrongBinder()));
         }

         ((SnapshotReadyCallbackWrapper) this).callback.onSnapshotReady(bitmap);
         reply.writeNoException();
         return true;
      }
   }
}
