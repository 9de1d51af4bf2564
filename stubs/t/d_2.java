// Stand-in for the Maps SDK's BitmapDescriptorFactory holder: its delegate is set when the map
// initialises.
package t;

public class d_2 {
    public static x5.e_2 a;
}
