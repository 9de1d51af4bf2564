// Stand-in for Play services' OnSuccessListener.
package j6;

public interface f_2 {
    void f(Object result);
}
