// Stand-in for the ad SDK's remote mediation listener, written from its callers.
package adsinternal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdd;

public interface MediationListener {
    void onAdFailedToLoadWithError(zzbdd error) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
