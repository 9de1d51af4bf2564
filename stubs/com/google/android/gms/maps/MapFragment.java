// Stand-in for the Maps SDK's MapFragment: its view is a MapView (the plain in-process map) with
// the map's my-location button under view id 2. n holds the fragment's map delegate once the view
// exists, and the map-ready callbacks that asked before that.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MapFragment extends Fragment {
    public final MapFragmentDelegateHolder delegateHolder = new MapFragmentDelegateHolder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        MapsInitializer.initialize(context);
        FrameLayout root = new FrameLayout(context);
        final MapView mapView = new MapView(context);
        mapView.onCreate(savedInstanceState);
        root.addView(mapView);
        ImageView myLocation = new ImageView(context);
        myLocation.setId(2);
        myLocation.setContentDescription("My Location");
        myLocation.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocation.setOnClickListener(v -> mapView.map.showMyLocation(context));
        root.addView(myLocation, new FrameLayout.LayoutParams(96, 96, Gravity.TOP | Gravity.END));
        delegateHolder.lifecycleDelegate = new MapFragmentLifecycleDelegate(callback -> mapView.getMapAsync(callback.callback));
        for (OnMapReadyCallback waiting : delegateHolder.waiting) {
            mapView.getMapAsync(waiting);
        }
        delegateHolder.waiting.clear();
        return root;
    }
}
