package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
  /**
   * Every parameter here is non-null by default, and the result is also marked non-null on its
   * own.
   */
  void g(@RecentlyNonNull AdError result);
}
