// Stand-in for AppCompat's activity under the name some screens use; the same class as i.h_2.
package compat;

public class BaseActivity extends i.h_2 {
}
