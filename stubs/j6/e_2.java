// Stand-in for Play services' OnFailureListener.
package j6;

public interface e_2 {
    void D(Exception e);
}
