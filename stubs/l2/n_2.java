// Stand-in for the Facebook SDK's FacebookException (n_2).
package l2;

public class n_2 extends RuntimeException {
    public n_2(String message) {
        super(message);
    }
}
